/*
 * Declares an entry point installed in Hilt's FragmentComponent. The component implements
 * injectQuranMemorizationAudioPlayerFragment to fill that fragment's injected fields.
 */
package com.pellemex.quran_memorization.presentation.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = QuranMemorizationAudioPlayerFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface QuranMemorizationAudioPlayerFragment_GeneratedInjector {
  void injectQuranMemorizationAudioPlayerFragment(
      QuranMemorizationAudioPlayerFragment quranMemorizationAudioPlayerFragment);
}
