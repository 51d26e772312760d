/*
 * Exposes KeyModule.provide() to Dagger as a Factory<Boolean> for the key-set entry. get() boxes
 * the constant true returned there, and create() always returns one shared factory.
 */
package com.pellemex.mvvm.notifications_control.main;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class NotificationsControlViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static NotificationsControlViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return NotificationsControlViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder defers building INSTANCE until create() is first called, and class initialisation
   * keeps it to a single object.
   */
  private static final class InstanceHolder {
    private static final NotificationsControlViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NotificationsControlViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
