/*
 * Builds CommentsViewModel objects from three providers captured at construction: an application
 * Context, a CommentsRepo and an ArticlesRepo. get() reads the providers in that order and passes
 * the values to newInstance, which calls the constructor with the same argument order. Reordering
 * these parameters must keep the factory, create() and newInstance in step.
 */
package com.pellemex.mvvm.viewmodels.quran;

import android.content.Context;

import com.pellemex.mvvm.repository.ArticlesRepo;
import com.pellemex.mvvm.repository.CommentsRepo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class CommentsViewModel_Factory implements Factory<CommentsViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<CommentsRepo> commentsRepoProvider;

  private final Provider<ArticlesRepo> articlesRepoProvider;

  public CommentsViewModel_Factory(Provider<Context> contextProvider,
      Provider<CommentsRepo> commentsRepoProvider, Provider<ArticlesRepo> articlesRepoProvider) {
    this.contextProvider = contextProvider;
    this.commentsRepoProvider = commentsRepoProvider;
    this.articlesRepoProvider = articlesRepoProvider;
  }

  @Override
  public CommentsViewModel get() {
    // Every get() makes a new view model. The context and repositories are fresh or shared
    // according to each provider's scope.
    return newInstance(contextProvider.get(), commentsRepoProvider.get(), articlesRepoProvider.get());
  }

  public static CommentsViewModel_Factory create(Provider<Context> contextProvider,
      Provider<CommentsRepo> commentsRepoProvider, Provider<ArticlesRepo> articlesRepoProvider) {
    return new CommentsViewModel_Factory(contextProvider, commentsRepoProvider, articlesRepoProvider);
  }

  /**
   * Static constructor path for callers that already hold all three dependencies, bypassing the
   * providers.
   */
  public static CommentsViewModel newInstance(Context context, CommentsRepo commentsRepo,
      ArticlesRepo articlesRepo) {
    return new CommentsViewModel(context, commentsRepo, articlesRepo);
  }
}
