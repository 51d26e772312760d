/*
 * Fills two adapter fields of QuranMemorizationBottomSheet: surahsAdapter receives a
 * QuranMemorizationSurahsAdapter and ayatNumbersAdapter receives a QuranMemorizationAyatAdapter.
 * injectMembers draws one instance from each stored provider and passes it to a static setter that
 * assigns the field directly. Both fields therefore need package-level visibility.
 */
package com.pellemex.quran_memorization.presentation.fragment;

import com.pellemex.quran_memorization.presentation.adapter.QuranMemorizationAyatAdapter;
import com.pellemex.quran_memorization.presentation.adapter.QuranMemorizationSurahsAdapter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class QuranMemorizationBottomSheet_MembersInjector implements MembersInjector<QuranMemorizationBottomSheet> {
  /**
   * Provider for the surahsAdapter field; it is asked once per injectMembers call.
   */
  private final Provider<QuranMemorizationSurahsAdapter> surahsAdapterProvider;

  /**
   * The provider's name follows the field it serves, ayatNumbersAdapter, while the type it yields
   * is QuranMemorizationAyatAdapter.
   */
  private final Provider<QuranMemorizationAyatAdapter> ayatNumbersAdapterProvider;

  public QuranMemorizationBottomSheet_MembersInjector(
      Provider<QuranMemorizationSurahsAdapter> surahsAdapterProvider,
      Provider<QuranMemorizationAyatAdapter> ayatNumbersAdapterProvider) {
    this.surahsAdapterProvider = surahsAdapterProvider;
    this.ayatNumbersAdapterProvider = ayatNumbersAdapterProvider;
  }

  public static MembersInjector<QuranMemorizationBottomSheet> create(
      Provider<QuranMemorizationSurahsAdapter> surahsAdapterProvider,
      Provider<QuranMemorizationAyatAdapter> ayatNumbersAdapterProvider) {
    return new QuranMemorizationBottomSheet_MembersInjector(surahsAdapterProvider, ayatNumbersAdapterProvider);
  }

  @Override
  public void injectMembers(QuranMemorizationBottomSheet instance) {
    // The two fields are assigned one after the other with no link between them. If the first
    // provider throws, the second field is left unset.
    injectSurahsAdapter(instance, surahsAdapterProvider.get());
    injectAyatNumbersAdapter(instance, ayatNumbersAdapterProvider.get());
  }

  @InjectedFieldSignature("com.pellemex.quran_memorization.presentation.fragment.QuranMemorizationBottomSheet.surahsAdapter")
  public static void injectSurahsAdapter(QuranMemorizationBottomSheet instance,
      QuranMemorizationSurahsAdapter surahsAdapter) {
    // Overwrites any earlier value, so a second injection replaces the adapter.
    instance.surahsAdapter = surahsAdapter;
  }

  @InjectedFieldSignature("com.pellemex.quran_memorization.presentation.fragment.QuranMemorizationBottomSheet.ayatNumbersAdapter")
  public static void injectAyatNumbersAdapter(QuranMemorizationBottomSheet instance,
      QuranMemorizationAyatAdapter ayatNumbersAdapter) {
    // The same direct write as above: no null check, and the previous value is replaced.
    instance.ayatNumbersAdapter = ayatNumbersAdapter;
  }
}
