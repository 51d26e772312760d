/*
 * Produces the login view model from a Context and a UserRepo. Providers for both are captured in
 * the constructor. get resolves the context and then the repository, and passes them to
 * newInstance, which forwards them to the view model constructor. The qualifier metadata marks the
 * Context as the application context.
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
public final class LoginViewModel_Factory implements Factory<LoginViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<UserRepo> userRepoProvider;

  public LoginViewModel_Factory(Provider<Context> contextProvider,
      Provider<UserRepo> userRepoProvider) {
    this.contextProvider = contextProvider;
    this.userRepoProvider = userRepoProvider;
  }

  @Override
  public LoginViewModel get() {
    // The factory has no scope, so each call resolves the providers again and returns a new view
    // model.
    return newInstance(contextProvider.get(), userRepoProvider.get());
  }

  public static LoginViewModel_Factory create(Provider<Context> contextProvider,
      Provider<UserRepo> userRepoProvider) {
    // Nothing is resolved here; the providers are kept for later get calls.
    return new LoginViewModel_Factory(contextProvider, userRepoProvider);
  }

  public static LoginViewModel newInstance(Context context, UserRepo userRepo) {
    return new LoginViewModel(context, userRepo);
  }
}
