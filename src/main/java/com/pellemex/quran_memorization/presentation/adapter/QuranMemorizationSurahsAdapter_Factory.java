/*
 * Produces QuranMemorizationSurahsAdapter objects for Dagger by calling the adapter's no-argument
 * constructor. The factory needs no providers, so a single stateless instance from InstanceHolder
 * is reused for every create() call.
 */
package com.pellemex.quran_memorization.presentation.adapter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class QuranMemorizationSurahsAdapter_Factory implements Factory<QuranMemorizationSurahsAdapter> {
  @Override
  public QuranMemorizationSurahsAdapter get() {
    // A fresh adapter is constructed each time; any sharing must come from component scoping.
    return newInstance();
  }

  public static QuranMemorizationSurahsAdapter_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static QuranMemorizationSurahsAdapter newInstance() {
    return new QuranMemorizationSurahsAdapter();
  }

  /**
   * Lazy holder: the single factory is built when getInstance first touches this class.
   */
  public static final class InstanceHolder {
    private static final QuranMemorizationSurahsAdapter_Factory INSTANCE = new QuranMemorizationSurahsAdapter_Factory();

    private InstanceHolder() {
    }

    public static QuranMemorizationSurahsAdapter_Factory getInstance() {
      return INSTANCE;
    }
  }
}
