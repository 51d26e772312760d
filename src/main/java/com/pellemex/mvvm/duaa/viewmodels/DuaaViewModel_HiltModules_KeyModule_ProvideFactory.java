/*
 * Stateless Dagger factory for DuaaViewModel's key-set marker. create hands out a single shared
 * instance, and get forwards to KeyModule.provide.
 */
package com.pellemex.mvvm.duaa.viewmodels;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class DuaaViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static DuaaViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Always true, forwarded from KeyModule.provide.
   */
  public static boolean provide() {
    return DuaaViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The nested holder class defers building INSTANCE until create first touches it, and the JVM's
   * class initialization makes that thread-safe.
   */
  private static final class InstanceHolder {
    private static final DuaaViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DuaaViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
