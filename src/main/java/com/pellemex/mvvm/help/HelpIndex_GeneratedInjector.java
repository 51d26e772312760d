/*
 * Declares a fragment-scoped Hilt entry point whose one method injects HelpIndex's dependencies;
 * @OriginatingElement ties this interface to HelpIndex.
 */
package com.pellemex.mvvm.help;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = HelpIndex.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface HelpIndex_GeneratedInjector {
  void injectHelpIndex(HelpIndex helpIndex);
}
