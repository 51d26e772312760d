/*
 * Makes QuranMemorizationLinkedRepetitionHelpViewModel available through Hilt's view-model map.
 * BindsModule, in ViewModelComponent, binds the injected view model into a map of ViewModel under
 * its class key. KeyModule, in ActivityRetainedComponent, contributes a true entry under that same
 * key to a separate key set, which lets Hilt recognise the class as injectable before creating it.
 * Both class keys must match.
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
    topLevelClass = QuranMemorizationLinkedRepetitionHelpViewModel.class
)
public final class QuranMemorizationLinkedRepetitionHelpViewModel_HiltModules {
  /**
   * The private constructor keeps this holder class from being instantiated; it only groups the
   * two modules.
   */
  private QuranMemorizationLinkedRepetitionHelpViewModel_HiltModules() {}

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @LazyClassKey(QuranMemorizationLinkedRepetitionHelpViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(QuranMemorizationLinkedRepetitionHelpViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoMap
    @LazyClassKey(QuranMemorizationLinkedRepetitionHelpViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
