/*
 * Entry point installed in the fragment component whose single method injects an
 * AccountSettingFragment, which the originating-element annotation names as its source class.
 */
package com.pellemex.mvvm.view.fragments.quran;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = AccountSettingFragment.class
)
public interface AccountSettingFragment_GeneratedInjector {
  void injectAccountSettingFragment(AccountSettingFragment accountSettingFragment);
}
