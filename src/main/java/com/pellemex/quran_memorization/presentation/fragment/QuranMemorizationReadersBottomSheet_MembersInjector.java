/*
 * Fills two fields of QuranMemorizationReadersBottomSheet: readersAdapter gets a
 * QuranMemorizationReadersAdapter and db gets a DatabaseAdapter. injectMembers pulls one value
 * from each stored provider and passes it to a static setter that writes the field directly. Both
 * fields therefore need package-level visibility.
 */
package com.pellemex.quran_memorization.presentation.fragment;

import com.pellemex.database.DatabaseAdapter;
import com.pellemex.quran_memorization.presentation.adapter.QuranMemorizationReadersAdapter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class QuranMemorizationReadersBottomSheet_MembersInjector implements MembersInjector<QuranMemorizationReadersBottomSheet> {
  /**
   * Provider for the readersAdapter field; it is queried once per injection.
   */
  private final Provider<QuranMemorizationReadersAdapter> readersAdapterProvider;

  /**
   * Provider for the db field; it is queried once per injection, after the adapter provider.
   */
  private final Provider<DatabaseAdapter> dbProvider;

  public QuranMemorizationReadersBottomSheet_MembersInjector(
      Provider<QuranMemorizationReadersAdapter> readersAdapterProvider,
      Provider<DatabaseAdapter> dbProvider) {
    this.readersAdapterProvider = readersAdapterProvider;
    this.dbProvider = dbProvider;
  }

  public static MembersInjector<QuranMemorizationReadersBottomSheet> create(
      Provider<QuranMemorizationReadersAdapter> readersAdapterProvider,
      Provider<DatabaseAdapter> dbProvider) {
    return new QuranMemorizationReadersBottomSheet_MembersInjector(readersAdapterProvider, dbProvider);
  }

  @Override
  public void injectMembers(QuranMemorizationReadersBottomSheet instance) {
    // The adapter is set first, then db. The writes are independent, so an exception from the
    // adapter provider leaves db unset.
    injectReadersAdapter(instance, readersAdapterProvider.get());
    injectDb(instance, dbProvider.get());
  }

  @InjectedFieldSignature("com.pellemex.quran_memorization.presentation.fragment.QuranMemorizationReadersBottomSheet.readersAdapter")
  public static void injectReadersAdapter(QuranMemorizationReadersBottomSheet instance,
      QuranMemorizationReadersAdapter readersAdapter) {
    // Plain field write that replaces any earlier adapter.
    instance.readersAdapter = readersAdapter;
  }

  @InjectedFieldSignature("com.pellemex.quran_memorization.presentation.fragment.QuranMemorizationReadersBottomSheet.db")
  public static void injectDb(QuranMemorizationReadersBottomSheet instance, DatabaseAdapter db) {
    // Plain field write that replaces any earlier DatabaseAdapter.
    instance.db = db;
  }
}
