/*
 * Builds MainActivityViewModel objects for Dagger. The constructor stores three providers for the
 * context, UserRepo and ArticlesRepo. Each get() call asks every provider for a value and passes
 * the three values to newInstance, which calls the view model constructor. The class-level
 * qualifier metadata marks the Context as the application context.
 */
package com.pellemex.mvvm.viewmodels.customview.mainscreen.featurecardsviews;

import android.content.Context;

import com.pellemex.mvvm.repository.ArticlesRepo;
import com.pellemex.mvvm.repository.UserRepo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class MainActivityViewModel_Factory implements Factory<MainActivityViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<UserRepo> userRepoProvider;

  private final Provider<ArticlesRepo> articlesRepoProvider;

  public MainActivityViewModel_Factory(Provider<Context> contextProvider,
      Provider<UserRepo> userRepoProvider, Provider<ArticlesRepo> articlesRepoProvider) {
    this.contextProvider = contextProvider;
    this.userRepoProvider = userRepoProvider;
    this.articlesRepoProvider = articlesRepoProvider;
  }

  @Override
  public MainActivityViewModel get() {
    // The providers are queried on every call, so each get() builds a new view model. Whether the
    // context and repositories are shared depends on how those providers are scoped.
    return newInstance(contextProvider.get(), userRepoProvider.get(), articlesRepoProvider.get());
  }

  public static MainActivityViewModel_Factory create(Provider<Context> contextProvider,
      Provider<UserRepo> userRepoProvider, Provider<ArticlesRepo> articlesRepoProvider) {
    return new MainActivityViewModel_Factory(contextProvider, userRepoProvider, articlesRepoProvider);
  }

  /**
   * This static path skips the providers, for callers that already hold all three dependencies.
   */
  public static MainActivityViewModel newInstance(Context context, UserRepo userRepo,
      ArticlesRepo articlesRepo) {
    return new MainActivityViewModel(context, userRepo, articlesRepo);
  }
}
