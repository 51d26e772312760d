/*
 * Builds OnboardingViewModel for Dagger, passing it a Context from the provider qualified as the
 * application context. The provider is stored and read again on every get(), so each call makes a
 * new ViewModel, and create() makes a new factory rather than returning a shared one.
 */
package com.pellemex.mvvm.onBoarding;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class OnboardingViewModel_Factory implements Factory<OnboardingViewModel> {
  private final Provider<Context> contextProvider;

  public OnboardingViewModel_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public OnboardingViewModel get() {
    return newInstance(contextProvider.get());
  }

  public static OnboardingViewModel_Factory create(Provider<Context> contextProvider) {
    return new OnboardingViewModel_Factory(contextProvider);
  }

  public static OnboardingViewModel newInstance(Context context) {
    return new OnboardingViewModel(context);
  }
}
