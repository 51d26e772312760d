package com.pellemex.mvvm.duaa.fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point on the fragment component; injectDuaaHelpDialog fills DuaaHelpDialog's injected fields.
 */
@OriginatingElement(
    topLevelClass = DuaaHelpDialog.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface DuaaHelpDialog_GeneratedInjector {
  void injectDuaaHelpDialog(DuaaHelpDialog duaaHelpDialog);
}
