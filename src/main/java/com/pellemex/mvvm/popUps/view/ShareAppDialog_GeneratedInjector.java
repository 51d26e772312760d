/*
 * A Hilt entry point installed in the FragmentComponent, whose injectShareAppDialog lets that
 * component supply the injected members of a ShareAppDialog.
 */
package com.pellemex.mvvm.popUps.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = ShareAppDialog.class
)
public interface ShareAppDialog_GeneratedInjector {
  void injectShareAppDialog(ShareAppDialog shareAppDialog);
}
