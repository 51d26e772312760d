/*
 * Creates AccountSettingViewModel objects from an application Context provider and a UserRepo
 * provider, both captured at construction. get() reads both providers and hands the values to
 * newInstance, which runs the view model constructor.
 */
package com.pellemex.mvvm.viewmodels.quran;

import android.content.Context;

import com.pellemex.mvvm.repository.UserRepo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class AccountSettingViewModel_Factory implements Factory<AccountSettingViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<UserRepo> userRepoProvider;

  public AccountSettingViewModel_Factory(Provider<Context> contextProvider,
      Provider<UserRepo> userRepoProvider) {
    this.contextProvider = contextProvider;
    this.userRepoProvider = userRepoProvider;
  }

  @Override
  public AccountSettingViewModel get() {
    // Both providers are asked again on each call, so every get() returns a newly constructed view
    // model. The context and repository still follow their own scoping.
    return newInstance(contextProvider.get(), userRepoProvider.get());
  }

  public static AccountSettingViewModel_Factory create(Provider<Context> contextProvider,
      Provider<UserRepo> userRepoProvider) {
    return new AccountSettingViewModel_Factory(contextProvider, userRepoProvider);
  }

  /**
   * Builds the view model directly when both dependencies are already at hand.
   */
  public static AccountSettingViewModel newInstance(Context context, UserRepo userRepo) {
    return new AccountSettingViewModel(context, userRepo);
  }
}
