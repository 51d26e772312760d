/*
 * Dagger factory for KhatmaViewModel with one dependency, a DatabaseAdapter supplied by a
 * Provider. get() fetches a fresh adapter reference from the provider and passes it to
 * newInstance(), which alone calls the constructor. create() just builds a factory around the
 * given provider.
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
public final class KhatmaViewModel_Factory implements Factory<KhatmaViewModel> {
  private final Provider<DatabaseAdapter> dbProvider;

  public KhatmaViewModel_Factory(Provider<DatabaseAdapter> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public KhatmaViewModel get() {
    // The adapter is looked up per call, not cached in the factory.
    return newInstance(dbProvider.get());
  }

  public static KhatmaViewModel_Factory create(Provider<DatabaseAdapter> dbProvider) {
    return new KhatmaViewModel_Factory(dbProvider);
  }

  public static KhatmaViewModel newInstance(DatabaseAdapter db) {
    return new KhatmaViewModel(db);
  }
}
