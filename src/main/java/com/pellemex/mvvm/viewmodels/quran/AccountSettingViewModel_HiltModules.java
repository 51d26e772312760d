/*
 * Registers AccountSettingViewModel with Hilt's view-model lookup. KeyModule adds the class as a
 * key in the key set held by the activity-retained component. BindsModule, installed in the
 * view-model component, maps that same class key to the constructed view model, typed as
 * ViewModel. The two class keys must match for the lookup to succeed.
 */
package com.pellemex.mvvm.viewmodels.quran;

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
    topLevelClass = AccountSettingViewModel.class
)
public final class AccountSettingViewModel_HiltModules {
  private AccountSettingViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(AccountSettingViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the key's presence matters; the returned value is a fixed marker.
      return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(AccountSettingViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(AccountSettingViewModel vm);
  }
}
