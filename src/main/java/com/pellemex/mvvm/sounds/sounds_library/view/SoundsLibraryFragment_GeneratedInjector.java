package com.pellemex.mvvm.sounds.sounds_library.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point on the fragment component; injectSoundsLibraryFragment fills SoundsLibraryFragment's injected fields.
 */
@OriginatingElement(
    topLevelClass = SoundsLibraryFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SoundsLibraryFragment_GeneratedInjector {
  void injectSoundsLibraryFragment(SoundsLibraryFragment soundsLibraryFragment);
}
