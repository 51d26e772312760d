/*
 * Dagger's generated graph uses this factory to build CommentsRemoteDataSource. create stores a
 * provider of CommentsRetrofitService, get asks that provider for a service and passes it to
 * newInstance, and newInstance calls the constructor. No instance is kept, so every get call
 * returns a new data source.
 */
package com.pellemex.remote;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class CommentsRemoteDataSource_Factory implements Factory<CommentsRemoteDataSource> {
  private final Provider<CommentsRetrofitService> commentsRetrofitServiceProvider;

  public CommentsRemoteDataSource_Factory(
      Provider<CommentsRetrofitService> commentsRetrofitServiceProvider) {
    this.commentsRetrofitServiceProvider = commentsRetrofitServiceProvider;
  }

  @Override
  public CommentsRemoteDataSource get() {
    // The provider is asked again on each call, so whether successive data sources share one
    // service depends on that provider.
    return newInstance(commentsRetrofitServiceProvider.get());
  }

  public static CommentsRemoteDataSource_Factory create(
      Provider<CommentsRetrofitService> commentsRetrofitServiceProvider) {
    return new CommentsRemoteDataSource_Factory(commentsRetrofitServiceProvider);
  }

  public static CommentsRemoteDataSource newInstance(
      CommentsRetrofitService commentsRetrofitService) {
    return new CommentsRemoteDataSource(commentsRetrofitService);
  }
}
