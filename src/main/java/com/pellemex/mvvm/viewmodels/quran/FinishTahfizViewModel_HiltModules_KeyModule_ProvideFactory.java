/*
 * Exposes the FinishTahfiz key-set marker as a Factory of Boolean. get and the static provide both
 * return what KeyModule.provide returns, which is always true. create returns the shared instance
 * from InstanceHolder rather than building a new one.
 */
package com.pellemex.mvvm.viewmodels.quran;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class FinishTahfizViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static FinishTahfizViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return FinishTahfizViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * The holder class is initialised once, on first call to getInstance. The JVM locks during
     * that initialisation, so no explicit synchronisation is written here.
     */
    private static final FinishTahfizViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FinishTahfizViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static FinishTahfizViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
