/*
 * Supplies QuranMemorizationAudioPlayerViewModel instances to the Dagger graph. create wraps a
 * DatabaseAdapter provider, and each get call asks that provider for an adapter and passes it to
 * newInstance, which calls the constructor directly. No scope is recorded, so nothing is cached
 * here.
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
public final class QuranMemorizationAudioPlayerViewModel_Factory implements Factory<QuranMemorizationAudioPlayerViewModel> {
  private final Provider<DatabaseAdapter> dbProvider;

  public QuranMemorizationAudioPlayerViewModel_Factory(Provider<DatabaseAdapter> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public QuranMemorizationAudioPlayerViewModel get() {
    // Every call builds a new view model; whether successive ones share a DatabaseAdapter depends
    // only on how dbProvider is bound.
    return newInstance(dbProvider.get());
  }

  public static QuranMemorizationAudioPlayerViewModel_Factory create(
      Provider<DatabaseAdapter> dbProvider) {
    return new QuranMemorizationAudioPlayerViewModel_Factory(dbProvider);
  }

  public static QuranMemorizationAudioPlayerViewModel newInstance(DatabaseAdapter db) {
    return new QuranMemorizationAudioPlayerViewModel(db);
  }
}
