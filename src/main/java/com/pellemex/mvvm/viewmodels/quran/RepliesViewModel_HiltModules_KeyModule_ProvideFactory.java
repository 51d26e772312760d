/*
 * Turns RepliesViewModel's KeyModule marker into a Factory of Boolean. Both get and provide
 * delegate to KeyModule.provide and return true. create returns the one shared instance from
 * InstanceHolder.
 */
package com.pellemex.mvvm.viewmodels.quran;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class RepliesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static RepliesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return RepliesViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * Initialised once, on first access to the holder class. The factory has no fields, so one
     * instance is enough for all callers.
     */
    private static final RepliesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RepliesViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static RepliesViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
