/*
 * Declares the single call through which the fragment component injects
 * AudioLibraryParentFragment; the Hilt base class casts its component to this interface when the
 * fragment attaches.
 */
package com.pellemex.mvvm.sounds.sounds_library.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point on the fragment component; injectAudioLibraryParentFragment fills AudioLibraryParentFragment's injected fields.
 */
@OriginatingElement(
    topLevelClass = AudioLibraryParentFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AudioLibraryParentFragment_GeneratedInjector {
  /**
   * Each call fills the injected fields of the fragment it is given.
   */
  void injectAudioLibraryParentFragment(AudioLibraryParentFragment audioLibraryParentFragment);
}
