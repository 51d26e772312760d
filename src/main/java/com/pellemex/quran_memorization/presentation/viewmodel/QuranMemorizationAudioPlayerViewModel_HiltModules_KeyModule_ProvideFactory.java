/*
 * Exposes KeyModule.provide as a Dagger Factory of Boolean, so the key-set entry can be requested
 * like any other binding. The factory holds no state, so create hands out one shared instance kept
 * in InstanceHolder.
 */
package com.pellemex.quran_memorization.presentation.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class QuranMemorizationAudioPlayerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the constant true from KeyModule.provide; the value carries no data, only the presence
    // of the key.
    return provide();
  }

  public static QuranMemorizationAudioPlayerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.instance();
  }

  public static boolean provide() {
    return QuranMemorizationAudioPlayerViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * Built during InstanceHolder's class initialization, which the JVM runs once, on first use,
     * even across threads.
     */
    private static final QuranMemorizationAudioPlayerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new QuranMemorizationAudioPlayerViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}

    public static QuranMemorizationAudioPlayerViewModel_HiltModules_KeyModule_ProvideFactory instance() {
      return INSTANCE;
    }
  }
}
