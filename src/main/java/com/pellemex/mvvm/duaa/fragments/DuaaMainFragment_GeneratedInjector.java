package com.pellemex.mvvm.duaa.fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point on the fragment component; injectDuaaMainFragment fills DuaaMainFragment's injected fields.
 */
@OriginatingElement(
    topLevelClass = DuaaMainFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface DuaaMainFragment_GeneratedInjector {
  void injectDuaaMainFragment(DuaaMainFragment duaaMainFragment);
}
