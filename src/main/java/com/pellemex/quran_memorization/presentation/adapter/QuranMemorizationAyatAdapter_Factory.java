/*
 * Creates QuranMemorizationAyatAdapter objects for Dagger. The adapter takes no dependencies, so
 * newInstance() calls its no-argument constructor, and the factory keeps no fields of its own.
 */
package com.pellemex.quran_memorization.presentation.adapter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class QuranMemorizationAyatAdapter_Factory implements Factory<QuranMemorizationAyatAdapter> {
  @Override
  public QuranMemorizationAyatAdapter get() {
    // Each get() returns a brand-new adapter; this factory caches nothing.
    return newInstance();
  }

  public static QuranMemorizationAyatAdapter_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static QuranMemorizationAyatAdapter newInstance() {
    return new QuranMemorizationAyatAdapter();
  }

  /**
   * Because the factory is stateless, one lazily built instance answers every create() call.
   */
  public static final class InstanceHolder {
    private static final QuranMemorizationAyatAdapter_Factory INSTANCE = new QuranMemorizationAyatAdapter_Factory();

    private InstanceHolder() {
    }

    public static QuranMemorizationAyatAdapter_Factory getInstance() {
      return INSTANCE;
    }
  }
}
