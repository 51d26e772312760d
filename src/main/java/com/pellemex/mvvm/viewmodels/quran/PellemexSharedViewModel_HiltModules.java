/*
 * Registers the shared view model with Hilt through two map entries under the
 * PellemexSharedViewModel class key. KeyModule, installed in the activity-retained component, adds
 * the class to the key set Hilt uses to recognise injectable view models. BindsModule, installed
 * in the view model component, supplies the instance under the same key. Changing one key without
 * the other would break lookup.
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
    topLevelClass = PellemexSharedViewModel.class
)
public final class PellemexSharedViewModel_HiltModules {
  private PellemexSharedViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(PellemexSharedViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // A constant marker value; the entry's key carries the information, not this boolean.
      return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * This abstract module is never instantiated; the private constructor blocks direct creation
     * too.
     */
    private BindsModule() {
    }

    /**
     * Exposes the instance through the view model map under the PellemexSharedViewModel class key.
     */
    @Binds
    @IntoMap
    @LazyClassKey(PellemexSharedViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(PellemexSharedViewModel vm);
  }
}
