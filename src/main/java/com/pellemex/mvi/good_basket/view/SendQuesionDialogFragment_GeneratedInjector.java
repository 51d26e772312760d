/*
 * Hilt entry point installed in the fragment component. Its only method supplies a
 * SendQuesionDialogFragment's injected fields from that component's bindings.
 */
package com.pellemex.mvi.good_basket.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = SendQuesionDialogFragment.class
)
public interface SendQuesionDialogFragment_GeneratedInjector {
  void injectSendQuesionDialogFragment(SendQuesionDialogFragment sendQuesionDialogFragment);
}
