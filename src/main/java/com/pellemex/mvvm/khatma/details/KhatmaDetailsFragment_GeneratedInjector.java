/*
 * Hilt entry point, installed in FragmentComponent, that exposes one method for injecting a
 * KhatmaDetailsFragment; its origin is tied to that fragment.
 */
package com.pellemex.mvvm.khatma.details;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = KhatmaDetailsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface KhatmaDetailsFragment_GeneratedInjector {
  void injectKhatmaDetailsFragment(KhatmaDetailsFragment khatmaDetailsFragment);
}
