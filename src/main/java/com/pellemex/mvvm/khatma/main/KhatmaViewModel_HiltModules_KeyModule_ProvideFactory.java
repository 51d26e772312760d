/*
 * Exposes KhatmaViewModel_HiltModules.KeyModule.provide() as a Factory<Boolean>. Because nothing
 * is injected and no state is kept, create() returns one instance from InstanceHolder. get()
 * returns the boxed value of the static provide(), which forwards straight to the module method.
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
public final class KhatmaViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  // Every call yields the same object, built once in InstanceHolder.
  public static KhatmaViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return KhatmaViewModel_HiltModules.KeyModule.provide();
  }

  // The nested holder delays creating INSTANCE until getInstance() first runs; JVM class
  // initialisation makes that happen once.
  public static final class InstanceHolder {
    private static final KhatmaViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new KhatmaViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static KhatmaViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
