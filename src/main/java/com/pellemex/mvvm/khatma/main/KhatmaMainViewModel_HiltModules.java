/*
 * Registers KhatmaMainViewModel with Hilt's view-model lookup through two modules. KeyModule,
 * living in the activity-retained component, puts the class key into the HiltViewModelMap.KeySet
 * map. BindsModule, living in the view-model component, maps the same class key to the view model
 * as a ViewModel. Both use LazyClassKey on KhatmaMainViewModel so the entries share one key.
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
    topLevelClass = KhatmaMainViewModel.class
)
public final class KhatmaMainViewModel_HiltModules {
  private KhatmaMainViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Contributes a map entry keyed by the view model's class. The returned true is the only value
     * this provider ever yields.
     */
    @Provides
    @IntoMap
    @LazyClassKey(KhatmaMainViewModel.class)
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

    @Binds
    @IntoMap
    @LazyClassKey(KhatmaMainViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(KhatmaMainViewModel vm);
  }
}
