/*
 * Wraps KeyModule.provide() for KhatmaMainViewModel as a Factory<Boolean>. The factory has no
 * fields, so create() always hands back the single instance kept in InstanceHolder. get() boxes
 * the boolean from the static provide(), which just forwards to the module.
 */
package com.pellemex.mvvm.khatma.main;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class KhatmaMainViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  // Returns the shared instance rather than a new object; with no state there is nothing to differ
  // between copies.
  public static KhatmaMainViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return KhatmaMainViewModel_HiltModules.KeyModule.provide();
  }

  // INSTANCE is built when this nested class is first initialised, which the JVM does once even
  // with concurrent callers.
  public static final class InstanceHolder {
    private static final KhatmaMainViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new KhatmaMainViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static KhatmaMainViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
