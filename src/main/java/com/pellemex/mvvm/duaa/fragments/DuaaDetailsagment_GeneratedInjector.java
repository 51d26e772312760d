package com.pellemex.mvvm.duaa.fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point on the fragment component; injectDuaaDetailsagment fills DuaaDetailsagment's injected fields.
 */
@OriginatingElement(
    topLevelClass = DuaaDetailsagment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface DuaaDetailsagment_GeneratedInjector {
  void injectDuaaDetailsagment(DuaaDetailsagment duaaDetailsagment);
}
