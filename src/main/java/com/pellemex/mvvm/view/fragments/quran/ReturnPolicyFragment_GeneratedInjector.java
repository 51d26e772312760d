/*
 * Declares a Hilt entry point installed in the fragment component, whose one method lets that
 * component inject dependencies into a ReturnPolicyFragment instance.
 */
package com.pellemex.mvvm.view.fragments.quran;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ReturnPolicyFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ReturnPolicyFragment_GeneratedInjector {
  void injectReturnPolicyFragment(ReturnPolicyFragment returnPolicyFragment);
}
