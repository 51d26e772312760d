/*
 * Dagger's generated graph uses this factory to build ArticlesRemoteDataSource. create stores a
 * provider of ArticlesRetrofitService, get asks that provider for a service and passes it to
 * newInstance, and newInstance calls the constructor. Nothing is cached, so every get call returns
 * a new data source.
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
public final class ArticlesRemoteDataSource_Factory implements Factory<ArticlesRemoteDataSource> {
  private final Provider<ArticlesRetrofitService> articlesRetrofitServiceProvider;

  public ArticlesRemoteDataSource_Factory(
      Provider<ArticlesRetrofitService> articlesRetrofitServiceProvider) {
    this.articlesRetrofitServiceProvider = articlesRetrofitServiceProvider;
  }

  @Override
  public ArticlesRemoteDataSource get() {
    // The provider is asked again on each call rather than once in the constructor, so its own
    // scoping decides whether data sources share one service.
    return newInstance(articlesRetrofitServiceProvider.get());
  }

  public static ArticlesRemoteDataSource_Factory create(
      Provider<ArticlesRetrofitService> articlesRetrofitServiceProvider) {
    return new ArticlesRemoteDataSource_Factory(articlesRetrofitServiceProvider);
  }

  public static ArticlesRemoteDataSource newInstance(
      ArticlesRetrofitService articlesRetrofitService) {
    return new ArticlesRemoteDataSource(articlesRetrofitService);
  }
}
