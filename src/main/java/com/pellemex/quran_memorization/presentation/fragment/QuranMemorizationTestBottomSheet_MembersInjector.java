/*
 * Fills the db field of QuranMemorizationTestBottomSheet with a DatabaseAdapter. injectMembers
 * takes one value from the stored provider and hands it to injectDb, which assigns the field
 * directly. The field must be visible within this package.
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
public final class QuranMemorizationTestBottomSheet_MembersInjector implements MembersInjector<QuranMemorizationTestBottomSheet> {
  /**
   * This is the single dependency source; it is asked again on every injection.
   */
  private final Provider<DatabaseAdapter> dbProvider;

  public QuranMemorizationTestBottomSheet_MembersInjector(Provider<DatabaseAdapter> dbProvider) {
    this.dbProvider = dbProvider;
  }

  public static MembersInjector<QuranMemorizationTestBottomSheet> create(
      Provider<DatabaseAdapter> dbProvider) {
    return new QuranMemorizationTestBottomSheet_MembersInjector(dbProvider);
  }

  @Override
  public void injectMembers(QuranMemorizationTestBottomSheet instance) {
    // No caching happens here, so each sheet receives the provider's current result.
    injectDb(instance, dbProvider.get());
  }

  @InjectedFieldSignature("com.pellemex.quran_memorization.presentation.fragment.QuranMemorizationTestBottomSheet.db")
  public static void injectDb(QuranMemorizationTestBottomSheet instance, DatabaseAdapter db) {
    // The assignment overwrites any value already present in the field.
    instance.db = db;
  }
}
