/*
 * Declares the Hilt FragmentComponent entry point whose implementation fills the injected fields
 * of a QuranMemorizationBottomSheet passed to it.
 */
package com.pellemex.quran_memorization.presentation.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = QuranMemorizationBottomSheet.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface QuranMemorizationBottomSheet_GeneratedInjector {
  void injectQuranMemorizationBottomSheet(QuranMemorizationBottomSheet quranMemorizationBottomSheet);
}
