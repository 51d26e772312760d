/*
 * A Hilt entry point in the FragmentComponent, through which the component injects the
 * dependencies of the OnboardingScreen passed to injectOnboardingScreen.
 */
package com.pellemex.mvvm.onBoarding;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = OnboardingScreen.class
)
public interface OnboardingScreen_GeneratedInjector {
  void injectOnboardingScreen(OnboardingScreen onboardingScreen);
}
