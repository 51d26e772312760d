/*
 * Makes RepliesViewModel injectable through Hilt's view model maps, using its class as the key.
 * KeyModule, in the activity-retained component, contributes a key-set entry that marks the class
 * as known. BindsModule, in the view model component, maps the same key to the instance built from
 * the view model's injected constructor.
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
    topLevelClass = RepliesViewModel.class
)
public final class RepliesViewModel_HiltModules {
  private RepliesViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(RepliesViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The stored value is a fixed true; what counts is that the key is present.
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
    @LazyClassKey(RepliesViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(RepliesViewModel vm);
  }
}
