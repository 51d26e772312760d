/*
 * Adapts KeyModule.provide to Dagger's Factory of Boolean so the key-set map can request it. Since
 * the factory has no fields, create returns a single instance held by InstanceHolder instead of
 * allocating one per request.
 */
package com.pellemex.quran_memorization.presentation.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class QuranMemorizationLinkedRepetitionHelpViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Returns the boxed constant true; only the presence of the key matters, not the value.
    return provide();
  }

  public static QuranMemorizationLinkedRepetitionHelpViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.instance();
  }

  public static boolean provide() {
    return QuranMemorizationLinkedRepetitionHelpViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * Created once during InstanceHolder's class initialization, which the JVM performs lazily and
     * only once, even under concurrent access.
     */
    private static final QuranMemorizationLinkedRepetitionHelpViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new QuranMemorizationLinkedRepetitionHelpViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}

    public static QuranMemorizationLinkedRepetitionHelpViewModel_HiltModules_KeyModule_ProvideFactory instance() {
      return INSTANCE;
    }
  }
}
