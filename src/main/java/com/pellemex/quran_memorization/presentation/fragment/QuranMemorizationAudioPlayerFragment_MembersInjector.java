/*
 * Fills the db field of QuranMemorizationAudioPlayerFragment with a DatabaseAdapter. injectMembers
 * fetches one adapter from the stored provider and hands it to injectDb, which writes the field
 * directly. For that write to compile, the field must be visible within this package.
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
public final class QuranMemorizationAudioPlayerFragment_MembersInjector implements MembersInjector<QuranMemorizationAudioPlayerFragment> {
  /**
   * This is the only dependency source; it is queried once per injectMembers call.
   */
  private final Provider<DatabaseAdapter> dbProvider;

  public QuranMemorizationAudioPlayerFragment_MembersInjector(
      Provider<DatabaseAdapter> dbProvider) {
    this.dbProvider = dbProvider;
  }

  public static MembersInjector<QuranMemorizationAudioPlayerFragment> create(
      Provider<DatabaseAdapter> dbProvider) {
    return new QuranMemorizationAudioPlayerFragment_MembersInjector(dbProvider);
  }

  @Override
  public void injectMembers(QuranMemorizationAudioPlayerFragment instance) {
    // get() runs on every injection, so each fragment instance receives whatever the provider
    // yields at that moment.
    injectDb(instance, dbProvider.get());
  }

  @InjectedFieldSignature("com.pellemex.quran_memorization.presentation.fragment.QuranMemorizationAudioPlayerFragment.db")
  public static void injectDb(QuranMemorizationAudioPlayerFragment instance, DatabaseAdapter db) {
    // A plain assignment that overwrites any adapter already held, so injecting twice replaces the
    // first value.
    instance.db = db;
  }
}
