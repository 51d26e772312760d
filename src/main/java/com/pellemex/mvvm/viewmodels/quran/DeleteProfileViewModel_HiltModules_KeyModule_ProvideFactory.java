/*
 * Hands KeyModule's marker value to the container as a Factory of Boolean. Both get and the static
 * provide forward to KeyModule.provide, so the result is always true. create does not build a new
 * object; it returns the single instance kept by InstanceHolder.
 */
package com.pellemex.mvvm.viewmodels.quran;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class DeleteProfileViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static DeleteProfileViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return DeleteProfileViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * The JVM sets this up once, when InstanceHolder is first initialised, under its
     * class-initialisation lock. The factory has no fields, so one instance serves every caller.
     */
    private static final DeleteProfileViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DeleteProfileViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static DeleteProfileViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
