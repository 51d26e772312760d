/*
 * Hooks QuranMemorizationReadersViewModel into Hilt's view-model lookup. BindsModule, installed in
 * ViewModelComponent, maps the class key to the injected instance as a ViewModel. KeyModule,
 * installed in ActivityRetainedComponent, records a true entry under the same key, marking the
 * class as a Hilt view model before any instance is built. The two class keys must match.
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
    topLevelClass = QuranMemorizationReadersViewModel.class
)
public final class QuranMemorizationReadersViewModel_HiltModules {
  private QuranMemorizationReadersViewModel_HiltModules() {}

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @LazyClassKey(QuranMemorizationReadersViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(QuranMemorizationReadersViewModel vm);
  }

  /**
   * Lives in ActivityRetainedComponent, a wider scope than ViewModelComponent, so the key set is
   * known before any view model is requested.
   */
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoMap
    @LazyClassKey(QuranMemorizationReadersViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
