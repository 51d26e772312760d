/*
 * Constructs ArticlesViewModel objects using an application Context provider and an ArticlesRepo
 * provider, both fixed at construction. Each get() takes one value from each provider and forwards
 * them to newInstance, which calls the constructor.
 */
package com.pellemex.mvvm.viewmodels.quran;

import android.content.Context;

import com.pellemex.mvvm.repository.ArticlesRepo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class ArticlesViewModel_Factory implements Factory<ArticlesViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<ArticlesRepo> articleRepoProvider;

  public ArticlesViewModel_Factory(Provider<Context> contextProvider,
      Provider<ArticlesRepo> articleRepoProvider) {
    this.contextProvider = contextProvider;
    this.articleRepoProvider = articleRepoProvider;
  }

  @Override
  public ArticlesViewModel get() {
    // The providers are read anew per call, so every get() creates a separate view model. Sharing
    // of its arguments is decided by the providers' scopes.
    return newInstance(contextProvider.get(), articleRepoProvider.get());
  }

  public static ArticlesViewModel_Factory create(Provider<Context> contextProvider,
      Provider<ArticlesRepo> articleRepoProvider) {
    return new ArticlesViewModel_Factory(contextProvider, articleRepoProvider);
  }

  /**
   * Builds the view model directly when the caller already has the context and repository.
   */
  public static ArticlesViewModel newInstance(Context context, ArticlesRepo articleRepo) {
    return new ArticlesViewModel(context, articleRepo);
  }
}
