/*
 * Wraps KeyModule.provide for CampaignsViewModel as a Factory of Boolean. It carries no state, so
 * create returns one shared instance from InstanceHolder. Java initializes that holder class only
 * when getInstance is first called.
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
public final class CampaignsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the primitive result of provide, which is always true.
    return provide();
  }

  public static CampaignsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return CampaignsViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    private static final CampaignsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CampaignsViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static CampaignsViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
