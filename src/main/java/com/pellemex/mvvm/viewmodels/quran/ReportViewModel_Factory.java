/*
 * Builds ReportViewModel instances for Dagger. Each get() pulls a Context and a CommentsRepo from
 * two providers and passes them to the ReportViewModel constructor. The qualifier metadata names
 * Hilt's ApplicationContext, so the Context dependency carries that qualifier. create() wraps
 * existing providers, and newInstance() builds a view model from values that are already at hand.
 */
package com.pellemex.mvvm.viewmodels.quran;

import android.content.Context;

import com.pellemex.mvvm.repository.CommentsRepo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class ReportViewModel_Factory implements Factory<ReportViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<CommentsRepo> commentsRepoProvider;

  public ReportViewModel_Factory(Provider<Context> contextProvider,
      Provider<CommentsRepo> commentsRepoProvider) {
    this.contextProvider = contextProvider;
    this.commentsRepoProvider = commentsRepoProvider;
  }

  @Override
  public ReportViewModel get() {
    // Both providers are asked again on every call, so any reuse of the Context or repository
    // comes from the providers' own scoping, not from this factory.
    return newInstance(contextProvider.get(), commentsRepoProvider.get());
  }

  public static ReportViewModel_Factory create(Provider<Context> contextProvider,
      Provider<CommentsRepo> commentsRepoProvider) {
    return new ReportViewModel_Factory(contextProvider, commentsRepoProvider);
  }

  public static ReportViewModel newInstance(Context context, CommentsRepo commentsRepo) {
    return new ReportViewModel(context, commentsRepo);
  }
}
