/*
 * Creates the FinishTahfiz view model for the container from a Context and a UserRepo. The two
 * Providers are kept as fields. get resolves them in constructor order and hands the results to
 * newInstance, which runs the constructor. The qualifier metadata ties the Context to the
 * application context.
 */
package com.pellemex.mvvm.viewmodels.quran;

import android.content.Context;

import com.pellemex.mvvm.repository.UserRepo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@ScopeMetadata
@DaggerGenerated
public final class FinishTahfizViewModel_Factory implements Factory<FinishTahfizViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<UserRepo> userRepoProvider;

  public FinishTahfizViewModel_Factory(Provider<Context> contextProvider,
      Provider<UserRepo> userRepoProvider) {
    this.contextProvider = contextProvider;
    this.userRepoProvider = userRepoProvider;
  }

  @Override
  public FinishTahfizViewModel get() {
    // No scope is recorded, so every call yields a fresh view model built from newly resolved
    // dependencies.
    return newInstance(contextProvider.get(), userRepoProvider.get());
  }

  public static FinishTahfizViewModel_Factory create(Provider<Context> contextProvider,
      Provider<UserRepo> userRepoProvider) {
    // Only stores the providers; it resolves none of them.
    return new FinishTahfizViewModel_Factory(contextProvider, userRepoProvider);
  }

  public static FinishTahfizViewModel newInstance(Context context, UserRepo userRepo) {
    return new FinishTahfizViewModel(context, userRepo);
  }
}
