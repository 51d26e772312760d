package com.pellemex.mvvm.duaa.fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point on the fragment component; injectDuaaKhatmaFragment fills DuaaKhatmaFragment's injected fields.
 */
@OriginatingElement(
    topLevelClass = DuaaKhatmaFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface DuaaKhatmaFragment_GeneratedInjector {
  void injectDuaaKhatmaFragment(DuaaKhatmaFragment duaaKhatmaFragment);
}
