/*
 * Produces PellemexSelectionsViewModel objects for Dagger. The factory keeps a Provider of
 * DatabaseAdapter; each get() pulls an adapter from it and hands it to newInstance(), the only
 * place the constructor is called. create() builds a factory around a supplied provider, and
 * newInstance() can be used directly when an adapter is already at hand.
 */
package com.pellemex.mvvm.pellemex_selections.main;

import com.pellemex.database.DatabaseAdapter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PellemexSelectionsViewModel_Factory implements Factory<PellemexSelectionsViewModel> {
  private final Provider<DatabaseAdapter> dbProvider;

  public PellemexSelectionsViewModel_Factory(Provider<DatabaseAdapter> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public PellemexSelectionsViewModel get() {
    // Each call builds a new view model and asks the provider for an adapter again.
    return newInstance(dbProvider.get());
  }

  public static PellemexSelectionsViewModel_Factory create(Provider<DatabaseAdapter> dbProvider) {
    return new PellemexSelectionsViewModel_Factory(dbProvider);
  }

  public static PellemexSelectionsViewModel newInstance(DatabaseAdapter db) {
    return new PellemexSelectionsViewModel(db);
  }
}
