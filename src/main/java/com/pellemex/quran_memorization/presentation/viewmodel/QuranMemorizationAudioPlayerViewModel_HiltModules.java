/*
 * Registers QuranMemorizationAudioPlayerViewModel with Hilt's view-model lookup in two halves.
 * BindsModule, installed in ViewModelComponent, puts the injected instance into a map of ViewModel
 * keyed by its class. KeyModule, installed in ActivityRetainedComponent, adds a true entry under
 * the same key, so the class is listed as a Hilt view model before any instance exists. Both keys
 * must name the same class for the lookup to match.
 */
package com.pellemex.quran_memorization.presentation.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
    topLevelClass = QuranMemorizationAudioPlayerViewModel.class
)
public final class QuranMemorizationAudioPlayerViewModel_HiltModules {
  private QuranMemorizationAudioPlayerViewModel_HiltModules() {}

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @LazyClassKey(QuranMemorizationAudioPlayerViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(QuranMemorizationAudioPlayerViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoMap
    @LazyClassKey(QuranMemorizationAudioPlayerViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
