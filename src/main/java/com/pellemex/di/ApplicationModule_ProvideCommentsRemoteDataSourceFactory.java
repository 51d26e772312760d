/*
 * Supplies a CommentsRemoteDataSource by handing a CommentsRetrofitService to
 * ApplicationModule.INSTANCE. The service is what
 * ApplicationModule_ProvideCommentsRetrofitServiceFactory builds, and the data source becomes the
 * input of ApplicationModule_ProvideCommentsRepoFactory.
 */
package com.pellemex.di;

import com.pellemex.remote.CommentsRemoteDataSource;
import com.pellemex.remote.CommentsRetrofitService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ApplicationModule_ProvideCommentsRemoteDataSourceFactory implements Factory<CommentsRemoteDataSource> {
  /**
   * Resolved lazily inside get(), so constructing this factory creates no service.
   */
  private final Provider<CommentsRetrofitService> repoProvider;

  public ApplicationModule_ProvideCommentsRemoteDataSourceFactory(
      Provider<CommentsRetrofitService> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public CommentsRemoteDataSource get() {
    return provideCommentsRemoteDataSource(repoProvider.get());
  }

  public static ApplicationModule_ProvideCommentsRemoteDataSourceFactory create(
      Provider<CommentsRetrofitService> repoProvider) {
    return new ApplicationModule_ProvideCommentsRemoteDataSourceFactory(repoProvider);
  }

  public static CommentsRemoteDataSource provideCommentsRemoteDataSource(
      CommentsRetrofitService repo) {
    // checkNotNullFromProvides turns a null module result into an exception, so a returned data
    // source is never null.
    return Preconditions.checkNotNullFromProvides(ApplicationModule.INSTANCE.provideCommentsRemoteDataSource(repo));
  }
}
