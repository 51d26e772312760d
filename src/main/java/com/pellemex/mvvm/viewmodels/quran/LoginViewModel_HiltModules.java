/*
 * Registers LoginViewModel with Hilt through two map entries keyed by its class. The
 * activity-retained KeyModule adds the class to the key set Hilt uses to recognise injectable view
 * models. The view-model-scoped BindsModule maps the same key to the instance the container
 * builds.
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
    topLevelClass = LoginViewModel.class
)
public final class LoginViewModel_HiltModules {
  private LoginViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(LoginViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the key's presence matters, so the value stored under it is a constant true.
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
    @LazyClassKey(LoginViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(LoginViewModel vm);
  }
}
