/*
 * Hilt entry point installed in the fragment component. Its one method injects a
 * Gm3yatMainFragment's fields from the bindings that component holds.
 */
package com.pellemex.mvi.good_basket.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = Gm3yatMainFragment.class
)
public interface Gm3yatMainFragment_GeneratedInjector {
  void injectGm3yatMainFragment(Gm3yatMainFragment gm3yatMainFragment);
}
