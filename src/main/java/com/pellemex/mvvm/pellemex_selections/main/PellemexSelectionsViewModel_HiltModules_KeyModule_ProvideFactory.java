/*
 * Turns PellemexSelectionsViewModel_HiltModules.KeyModule.provide() into a Factory<Boolean> usable
 * by Dagger. No dependencies or fields exist, so create() hands out the one instance stored in
 * InstanceHolder. get() boxes the boolean returned by the static provide(), which calls the module
 * method directly.
 */
package com.pellemex.mvvm.pellemex_selections.main;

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
public final class PellemexSelectionsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxes the primitive result to satisfy Factory<Boolean>.
    return provide();
  }

  public static PellemexSelectionsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return PellemexSelectionsViewModel_HiltModules.KeyModule.provide();
  }

  // INSTANCE is set during this holder's class initialisation, which the JVM runs once, on the
  // first getInstance() call.
  public static final class InstanceHolder {
    private static final PellemexSelectionsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PellemexSelectionsViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static PellemexSelectionsViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
