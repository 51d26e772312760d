/*
 * Builds QuranMemorizationLinkedRepetitionHelpViewModel for the Dagger graph. The factory keeps
 * only a DatabaseAdapter provider; get pulls an adapter from it and passes it to newInstance,
 * which invokes the constructor. Because no scope is recorded, each get yields a separate view
 * model.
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
public final class QuranMemorizationLinkedRepetitionHelpViewModel_Factory implements Factory<QuranMemorizationLinkedRepetitionHelpViewModel> {
  private final Provider<DatabaseAdapter> dbProvider;

  public QuranMemorizationLinkedRepetitionHelpViewModel_Factory(Provider<DatabaseAdapter> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public QuranMemorizationLinkedRepetitionHelpViewModel get() {
    // The adapter is requested anew on every call, so sharing of the DatabaseAdapter is decided by
    // that provider's own binding.
    return newInstance(dbProvider.get());
  }

  public static QuranMemorizationLinkedRepetitionHelpViewModel_Factory create(
      Provider<DatabaseAdapter> dbProvider) {
    return new QuranMemorizationLinkedRepetitionHelpViewModel_Factory(dbProvider);
  }

  public static QuranMemorizationLinkedRepetitionHelpViewModel newInstance(DatabaseAdapter db) {
    // Static so callers holding an adapter can construct the view model without a factory
    // instance.
    return new QuranMemorizationLinkedRepetitionHelpViewModel(db);
  }
}
