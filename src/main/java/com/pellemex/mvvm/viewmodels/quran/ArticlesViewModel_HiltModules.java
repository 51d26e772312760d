/*
 * Registers ArticlesViewModel with Hilt's view-model lookup. KeyModule records the class key in
 * the key set of the activity-retained component. BindsModule, in the view-model component, maps
 * that same class key to the view model instance as a ViewModel. Both keys must match for
 * resolution to work.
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
    topLevelClass = ArticlesViewModel.class
)
public final class ArticlesViewModel_HiltModules {
  private ArticlesViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ArticlesViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the key's presence matters; the value is a fixed marker.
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
    @LazyClassKey(ArticlesViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ArticlesViewModel vm);
  }
}
