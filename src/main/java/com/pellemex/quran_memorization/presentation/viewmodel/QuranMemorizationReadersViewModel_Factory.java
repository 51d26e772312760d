/*
 * Produces QuranMemorizationReadersViewModel instances for Dagger. create stores a DatabaseAdapter
 * provider; get asks it for an adapter and hands that to newInstance, which calls the constructor.
 * No scope is recorded, so this factory caches nothing.
 */
package com.pellemex.quran_memorization.presentation.viewmodel;

import com.pellemex.database.DatabaseAdapter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class QuranMemorizationReadersViewModel_Factory implements Factory<QuranMemorizationReadersViewModel> {
  private final Provider<DatabaseAdapter> dbProvider;

  public QuranMemorizationReadersViewModel_Factory(Provider<DatabaseAdapter> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public QuranMemorizationReadersViewModel get() {
    // A new view model is made per call; whether they share a DatabaseAdapter rests on how
    // dbProvider is bound.
    return newInstance(dbProvider.get());
  }

  public static QuranMemorizationReadersViewModel_Factory create(
      Provider<DatabaseAdapter> dbProvider) {
    return new QuranMemorizationReadersViewModel_Factory(dbProvider);
  }

  public static QuranMemorizationReadersViewModel newInstance(DatabaseAdapter db) {
    return new QuranMemorizationReadersViewModel(db);
  }
}
