/*
 * Entry point in the fragment component whose only method fills the injected fields of a
 * QuranSoundsSwarFragment, the class named as its originating element.
 */
package com.pellemex.mvvm.view.fragments.quran;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = QuranSoundsSwarFragment.class
)
public interface QuranSoundsSwarFragment_GeneratedInjector {
  void injectQuranSoundsSwarFragment(QuranSoundsSwarFragment quranSoundsSwarFragment);
}
