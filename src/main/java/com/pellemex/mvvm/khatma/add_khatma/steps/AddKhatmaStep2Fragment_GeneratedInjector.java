/*
 * Fragment-component entry point through which Hilt fills the injected members of an
 * AddKhatmaStep2Fragment. @OriginatingElement links it to that fragment class.
 */
package com.pellemex.mvvm.khatma.add_khatma.steps;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AddKhatmaStep2Fragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AddKhatmaStep2Fragment_GeneratedInjector {
  void injectAddKhatmaStep2Fragment(AddKhatmaStep2Fragment addKhatmaStep2Fragment);
}
