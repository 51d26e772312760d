/*
 * Creates KhatmaMainViewModel instances for Dagger, taking a DatabaseAdapter from the held
 * Provider on each get(). create() wraps a provider in a new factory, and newInstance() is the one
 * place the constructor runs, so both paths build the view model the same way.
 */
package com.pellemex.mvvm.khatma.main;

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
public final class KhatmaMainViewModel_Factory implements Factory<KhatmaMainViewModel> {
  private final Provider<DatabaseAdapter> dbProvider;

  public KhatmaMainViewModel_Factory(Provider<DatabaseAdapter> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public KhatmaMainViewModel get() {
    // The provider is asked again on every call, so each view model gets whatever adapter the
    // provider returns at that moment.
    return newInstance(dbProvider.get());
  }

  public static KhatmaMainViewModel_Factory create(Provider<DatabaseAdapter> dbProvider) {
    return new KhatmaMainViewModel_Factory(dbProvider);
  }

  // Static so a caller that already holds an adapter can build the view model without a factory
  // instance.
  public static KhatmaMainViewModel newInstance(DatabaseAdapter db) {
    return new KhatmaMainViewModel(db);
  }
}
