/*
 * Registers NotificationsControlViewModel with Hilt's ViewModel lookup in two parts. BindsModule,
 * in the ViewModelComponent, puts the ViewModel into a map keyed by its class. KeyModule, in the
 * ActivityRetainedComponent, adds the same class key to a key set with the value true, so that set
 * of keys is available at the activity-retained scope.
 */
package com.pellemex.mvvm.notifications_control.main;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
    topLevelClass = NotificationsControlViewModel.class
)
public final class NotificationsControlViewModel_HiltModules {
  /**
   * The private constructor means this class is never instantiated; it only groups the two nested
   * modules.
   */
  private NotificationsControlViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(NotificationsControlViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(NotificationsControlViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(NotificationsControlViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
