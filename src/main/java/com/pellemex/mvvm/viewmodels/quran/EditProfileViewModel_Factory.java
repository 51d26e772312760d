/*
 * Builds the edit-profile view model from a Context and a UserRepo. The constructor stores both
 * Providers; each get call resolves them and passes the results to newInstance, which calls the
 * view model constructor. The qualifier metadata records that the Context is the application
 * context.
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
public final class EditProfileViewModel_Factory implements Factory<EditProfileViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<UserRepo> userRepoProvider;

  public EditProfileViewModel_Factory(Provider<Context> contextProvider,
      Provider<UserRepo> userRepoProvider) {
    this.contextProvider = contextProvider;
    this.userRepoProvider = userRepoProvider;
  }

  @Override
  public EditProfileViewModel get() {
    // There is no scope metadata, so each call resolves both providers again and returns a new
    // view model. The context is passed first and the repository second, matching the constructor.
    return newInstance(contextProvider.get(), userRepoProvider.get());
  }

  public static EditProfileViewModel_Factory create(Provider<Context> contextProvider,
      Provider<UserRepo> userRepoProvider) {
    // This only wraps the providers; nothing is resolved until get runs.
    return new EditProfileViewModel_Factory(contextProvider, userRepoProvider);
  }

  public static EditProfileViewModel newInstance(Context context, UserRepo userRepo) {
    return new EditProfileViewModel(context, userRepo);
  }
}
