/*
 * Builds the replies view model from a Context and a CommentsRepo. The constructor keeps both
 * Providers. get resolves the context first, then the repository, and passes them to newInstance,
 * which calls the view model constructor. The qualifier metadata marks the Context as the
 * application context.
 */
package com.pellemex.mvvm.viewmodels.quran;

import android.content.Context;

import com.pellemex.mvvm.repository.CommentsRepo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@ScopeMetadata
@DaggerGenerated
public final class RepliesViewModel_Factory implements Factory<RepliesViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<CommentsRepo> commentsRepoProvider;

  public RepliesViewModel_Factory(Provider<Context> contextProvider,
      Provider<CommentsRepo> commentsRepoProvider) {
    this.contextProvider = contextProvider;
    this.commentsRepoProvider = commentsRepoProvider;
  }

  @Override
  public RepliesViewModel get() {
    // Without a scope, every call resolves both providers again and returns a separate view model.
    return newInstance(contextProvider.get(), commentsRepoProvider.get());
  }

  public static RepliesViewModel_Factory create(Provider<Context> contextProvider,
      Provider<CommentsRepo> commentsRepoProvider) {
    // Only wraps the providers; resolution waits for get.
    return new RepliesViewModel_Factory(contextProvider, commentsRepoProvider);
  }

  public static RepliesViewModel newInstance(Context context, CommentsRepo commentsRepo) {
    return new RepliesViewModel(context, commentsRepo);
  }
}
