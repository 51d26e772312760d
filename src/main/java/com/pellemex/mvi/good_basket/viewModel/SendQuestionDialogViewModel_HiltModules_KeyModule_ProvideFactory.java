/*
 * Presents KeyModule.provide for SendQuestionDialogViewModel as a Factory of Boolean. With no
 * state to hold, create returns one shared instance stored in InstanceHolder. Class loading builds
 * that instance lazily, the first time getInstance runs.
 */
package com.pellemex.mvi.good_basket.viewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SendQuestionDialogViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxes the primitive from provide, which always returns true.
    return provide();
  }

  public static SendQuestionDialogViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return SendQuestionDialogViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    private static final SendQuestionDialogViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SendQuestionDialogViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static SendQuestionDialogViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
