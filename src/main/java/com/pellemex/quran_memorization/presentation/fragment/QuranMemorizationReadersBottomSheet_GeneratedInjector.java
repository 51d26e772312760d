/*
 * Declares the Hilt FragmentComponent entry point whose implementation injects the fields of a
 * given QuranMemorizationReadersBottomSheet.
 */
package com.pellemex.quran_memorization.presentation.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = QuranMemorizationReadersBottomSheet.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface QuranMemorizationReadersBottomSheet_GeneratedInjector {
  void injectQuranMemorizationReadersBottomSheet(
      QuranMemorizationReadersBottomSheet quranMemorizationReadersBottomSheet);
}
