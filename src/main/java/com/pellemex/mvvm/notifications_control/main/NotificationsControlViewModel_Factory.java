/*
 * Supplies NotificationsControlViewModel objects to Dagger. Both get() and newInstance() call the
 * no-argument constructor, so each call makes a new ViewModel, while create() always hands back
 * one shared factory.
 */
package com.pellemex.mvvm.notifications_control.main;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NotificationsControlViewModel_Factory implements Factory<NotificationsControlViewModel> {
  @Override
  public NotificationsControlViewModel get() {
    return newInstance();
  }

  public static NotificationsControlViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NotificationsControlViewModel newInstance() {
    return new NotificationsControlViewModel();
  }

  /**
   * The JVM builds INSTANCE the first time create() touches this holder, and builds it only once,
   * with no explicit locking.
   */
  private static final class InstanceHolder {
    private static final NotificationsControlViewModel_Factory INSTANCE = new NotificationsControlViewModel_Factory();
  }
}
