/*
 * Registers DuaaViewModel with Hilt in two parts. BindsModule, in the ViewModel component, maps
 * the class key to the instance. KeyModule, in the activity-retained component, puts the same
 * class key into the key set Hilt uses to tell which ViewModels it can build.
 */
package com.pellemex.mvvm.duaa.viewmodels;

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
    topLevelClass = DuaaViewModel.class
)
public final class DuaaViewModel_HiltModules {
  /**
   * Private constructor, because the outer class only holds the two modules.
   */
  private DuaaViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map entry is keyed by the ViewModel class so Hilt's ViewModel factory can find this
     * binding.
     */
    @Binds
    @IntoMap
    @LazyClassKey(DuaaViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(DuaaViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Only the map key carries meaning here. The returned true is a placeholder value.
     */
    @Provides
    @IntoMap
    @LazyClassKey(DuaaViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
