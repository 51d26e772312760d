/*
 * Turns KeyModule.provide into a Dagger Factory of Boolean for the key-set binding. Holding no
 * state, the factory is shared: create always returns the one instance stored in InstanceHolder.
 */
package com.pellemex.quran_memorization.presentation.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class QuranMemorizationReadersViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the constant true from provide; the entry's presence, not its value, marks the key.
    return provide();
  }

  public static QuranMemorizationReadersViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.instance();
  }

  public static boolean provide() {
    return QuranMemorizationReadersViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * Initialised once, lazily, when InstanceHolder is first touched; the JVM guarantees this
     * happens a single time across threads.
     */
    private static final QuranMemorizationReadersViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new QuranMemorizationReadersViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}

    public static QuranMemorizationReadersViewModel_HiltModules_KeyModule_ProvideFactory instance() {
      return INSTANCE;
    }
  }
}
