/*
 * Fills the db field of QuranMemorizationLinkedRepetitionHelpBottomSheet with a DatabaseAdapter.
 * injectMembers takes one value from the stored provider and passes it to injectDb, which assigns
 * the field directly. The field must therefore be visible within this package.
 */
package com.pellemex.quran_memorization.presentation.fragment;

import com.pellemex.database.DatabaseAdapter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class QuranMemorizationLinkedRepetitionHelpBottomSheet_MembersInjector implements MembersInjector<QuranMemorizationLinkedRepetitionHelpBottomSheet> {
  /**
   * Held for the injector's lifetime and queried on every injection rather than once.
   */
  private final Provider<DatabaseAdapter> dbProvider;

  public QuranMemorizationLinkedRepetitionHelpBottomSheet_MembersInjector(
      Provider<DatabaseAdapter> dbProvider) {
    this.dbProvider = dbProvider;
  }

  public static MembersInjector<QuranMemorizationLinkedRepetitionHelpBottomSheet> create(
      Provider<DatabaseAdapter> dbProvider) {
    return new QuranMemorizationLinkedRepetitionHelpBottomSheet_MembersInjector(dbProvider);
  }

  @Override
  public void injectMembers(QuranMemorizationLinkedRepetitionHelpBottomSheet instance) {
    // Each injected sheet gets whatever the provider returns at call time; this class keeps no
    // copy.
    injectDb(instance, dbProvider.get());
  }

  @InjectedFieldSignature("com.pellemex.quran_memorization.presentation.fragment.QuranMemorizationLinkedRepetitionHelpBottomSheet.db")
  public static void injectDb(QuranMemorizationLinkedRepetitionHelpBottomSheet instance,
      DatabaseAdapter db) {
    // A direct assignment that replaces any adapter the sheet already held.
    instance.db = db;
  }
}
