/*
 * Puts KhatmaViewModel into Hilt's view-model map using two modules under one LazyClassKey.
 * KeyModule is installed in ActivityRetainedComponent and adds a boolean entry to the
 * HiltViewModelMap.KeySet map for the class. BindsModule is installed in ViewModelComponent and
 * binds the constructed KhatmaViewModel into the HiltViewModelMap as a ViewModel.
 */
package com.pellemex.mvvm.khatma.main;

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
    topLevelClass = KhatmaViewModel.class
)
public final class KhatmaViewModel_HiltModules {
  private KhatmaViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The entry's key, the KhatmaViewModel class, is what this provider adds; the value is always
     * true.
     */
    @Provides
    @IntoMap
    @LazyClassKey(KhatmaViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Abstract binding: the argument is the KhatmaViewModel Dagger already knows how to build,
     * exposed here as a ViewModel under its class key.
     */
    @Binds
    @IntoMap
    @LazyClassKey(KhatmaViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(KhatmaViewModel vm);
  }
}
