/*
 * Supplies an ArticlesRemoteDataSource by taking an ArticlesRetrofitService from the injected
 * provider and passing it to ApplicationModule.INSTANCE. The service type is what
 * ApplicationModule_ProvideCategoryRetrofitServiceFactory yields, and the result is the input type
 * of ApplicationModule_ProvideArticlesRepoFactory.
 */
package com.pellemex.di;

import com.pellemex.remote.ArticlesRemoteDataSource;
import com.pellemex.remote.ArticlesRetrofitService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ApplicationModule_ProvideArticlesRemoteDataSourceFactory implements Factory<ArticlesRemoteDataSource> {
  /**
   * Read afresh on every get(), so this factory keeps no service of its own.
   */
  private final Provider<ArticlesRetrofitService> repoProvider;

  public ApplicationModule_ProvideArticlesRemoteDataSourceFactory(
      Provider<ArticlesRetrofitService> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public ArticlesRemoteDataSource get() {
    return provideArticlesRemoteDataSource(repoProvider.get());
  }

  public static ApplicationModule_ProvideArticlesRemoteDataSourceFactory create(
      Provider<ArticlesRetrofitService> repoProvider) {
    return new ApplicationModule_ProvideArticlesRemoteDataSourceFactory(repoProvider);
  }

  public static ArticlesRemoteDataSource provideArticlesRemoteDataSource(
      ArticlesRetrofitService repo) {
    // checkNotNullFromProvides throws when the module method returns null, so a caller never gets
    // null back.
    return Preconditions.checkNotNullFromProvides(ApplicationModule.INSTANCE.provideArticlesRemoteDataSource(repo));
  }
}
