/*
 * Declares the Hilt FragmentComponent entry point whose implementation performs field injection on
 * a given QuranMemorizationTestBottomSheet.
 */
package com.pellemex.quran_memorization.presentation.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = QuranMemorizationTestBottomSheet.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface QuranMemorizationTestBottomSheet_GeneratedInjector {
  void injectQuranMemorizationTestBottomSheet(
      QuranMemorizationTestBottomSheet quranMemorizationTestBottomSheet);
}
