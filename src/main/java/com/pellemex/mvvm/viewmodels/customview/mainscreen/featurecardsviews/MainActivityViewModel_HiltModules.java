/*
 * Registers MainActivityViewModel with Hilt's view-model lookup in two halves. KeyModule puts the
 * class key into the key set of the activity-retained component. BindsModule maps the same class
 * key to the view model instance inside the view-model component. Both halves use the same class
 * key, so a lookup that finds the key can resolve the binding.
 */
package com.pellemex.mvvm.viewmodels.customview.mainscreen.featurecardsviews;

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
    topLevelClass = MainActivityViewModel.class
)
public final class MainActivityViewModel_HiltModules {
  private MainActivityViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(MainActivityViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value only marks the key. The key being in the map is what counts.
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
    @LazyClassKey(MainActivityViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(MainActivityViewModel vm);
  }
}
