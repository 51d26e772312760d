/*
 * Produces ArticleDetailsViewModel objects from two providers stored at construction: an
 * application Context and an ArticlesRepo. get() pulls a value from each and passes them to
 * newInstance, which calls the constructor. The qualifier metadata marks the Context as the
 * application context.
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
public final class ArticleDetailsViewModel_Factory implements Factory<ArticleDetailsViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<ArticlesRepo> articleRepoProvider;

  public ArticleDetailsViewModel_Factory(Provider<Context> contextProvider,
      Provider<ArticlesRepo> articleRepoProvider) {
    this.contextProvider = contextProvider;
    this.articleRepoProvider = articleRepoProvider;
  }

  @Override
  public ArticleDetailsViewModel get() {
    // A new view model is built on every get(). The argument objects may be shared, depending on
    // how their providers are scoped.
    return newInstance(contextProvider.get(), articleRepoProvider.get());
  }

  public static ArticleDetailsViewModel_Factory create(Provider<Context> contextProvider,
      Provider<ArticlesRepo> articleRepoProvider) {
    return new ArticleDetailsViewModel_Factory(contextProvider, articleRepoProvider);
  }

  /**
   * A static entry that skips the providers for callers that already have both arguments.
   */
  public static ArticleDetailsViewModel newInstance(Context context, ArticlesRepo articleRepo) {
    return new ArticleDetailsViewModel(context, articleRepo);
  }
}
