/*
 * Creates DeleteProfileViewModel objects from an application Context provider and a UserRepo
 * provider, stored when the factory is constructed. Each get() asks both providers for values and
 * hands them to newInstance, which runs the view model constructor.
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
public final class DeleteProfileViewModel_Factory implements Factory<DeleteProfileViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<UserRepo> userRepoProvider;

  public DeleteProfileViewModel_Factory(Provider<Context> contextProvider,
      Provider<UserRepo> userRepoProvider) {
    this.contextProvider = contextProvider;
    this.userRepoProvider = userRepoProvider;
  }

  @Override
  public DeleteProfileViewModel get() {
    // Providers are queried on each call, so every get() yields a new view model. The repository
    // and context follow their own scoping rules.
    return newInstance(contextProvider.get(), userRepoProvider.get());
  }

  public static DeleteProfileViewModel_Factory create(Provider<Context> contextProvider,
      Provider<UserRepo> userRepoProvider) {
    return new DeleteProfileViewModel_Factory(contextProvider, userRepoProvider);
  }

  /**
   * Builds the view model directly when the caller already has both dependencies, without touching
   * the providers.
   */
  public static DeleteProfileViewModel newInstance(Context context, UserRepo userRepo) {
    return new DeleteProfileViewModel(context, userRepo);
  }
}
