/*
 * Hilt entry point installed in the fragment component. Its single method fills the injected
 * fields of a Gm3yatDetailsFragment from that component's bindings.
 */
package com.pellemex.mvi.good_basket.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = Gm3yatDetailsFragment.class
)
public interface Gm3yatDetailsFragment_GeneratedInjector {
  void injectGm3yatDetailsFragment(Gm3yatDetailsFragment gm3yatDetailsFragment);
}
