/*
 * Registers FinishTahfizViewModel with Hilt under its class key, using two modules. KeyModule,
 * installed in the activity-retained component, contributes to the key set that tells Hilt the
 * class is an injectable view model. BindsModule, installed in the view model component,
 * contributes the instance itself to the map consulted when the view model is created.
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
    topLevelClass = FinishTahfizViewModel.class
)
public final class FinishTahfizViewModel_HiltModules {
  private FinishTahfizViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(FinishTahfizViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // This is a marker entry: the key is what counts, and true is the fixed value stored under
      // it.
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
    @LazyClassKey(FinishTahfizViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(FinishTahfizViewModel vm);
  }
}
