/*
 * Lets the fragment component inject a KhatmaMainFragment through a single entry-point method,
 * installed in FragmentComponent and linked to KhatmaMainFragment.
 */
package com.pellemex.mvvm.khatma.main;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = KhatmaMainFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface KhatmaMainFragment_GeneratedInjector {
  void injectKhatmaMainFragment(KhatmaMainFragment khatmaMainFragment);
}
