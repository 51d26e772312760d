/*
 * Registers the delete-profile view model with Hilt through two map entries, both keyed by the
 * DeleteProfileViewModel class. KeyModule, in the activity-retained component, adds an entry to
 * the key set that Hilt checks to decide whether a class is an injectable view model. BindsModule,
 * in the view model component, adds the built instance to the map read when that view model is
 * requested.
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
    topLevelClass = DeleteProfileViewModel.class
)
public final class DeleteProfileViewModel_HiltModules {
  private DeleteProfileViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(DeleteProfileViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the presence of the key matters, so the value is a fixed true marker.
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
    @LazyClassKey(DeleteProfileViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(DeleteProfileViewModel vm);
  }
}
