/*
 * Fragment-component entry point whose one method injects a RepliesFragment, and the annotation
 * ties this interface back to that class.
 */
package com.pellemex.mvvm.view.fragments.quran;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = RepliesFragment.class
)
public interface RepliesFragment_GeneratedInjector {
  void injectRepliesFragment(RepliesFragment repliesFragment);
}
