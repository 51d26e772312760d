/*
 * Groups the two Dagger modules that make PellemexSelectionsViewModel reachable through Hilt's
 * view-model map. One contributes the class key to the HiltViewModelMap.KeySet map in
 * ActivityRetainedComponent. The other binds the view model itself into the HiltViewModelMap in
 * ViewModelComponent. Both entries use the same LazyClassKey, PellemexSelectionsViewModel.class.
 */
package com.pellemex.mvvm.pellemex_selections.main;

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
    topLevelClass = PellemexSelectionsViewModel.class
)
public final class PellemexSelectionsViewModel_HiltModules {
  private PellemexSelectionsViewModel_HiltModules() {
  }

  /**
   * Puts PellemexSelectionsViewModel's class key into the activity-retained key set without creating
   * the view model.
   */
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(PellemexSelectionsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  /**
   * Installed in ViewModelComponent, so the binding below is resolved there, separately from the
   * key entry in KeyModule.
   */
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Exposes the injected PellemexSelectionsViewModel as a ViewModel in the map under its class
     * key; Dagger supplies the argument from its own binding.
     */
    @Binds
    @IntoMap
    @LazyClassKey(PellemexSelectionsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(PellemexSelectionsViewModel vm);
  }
}
