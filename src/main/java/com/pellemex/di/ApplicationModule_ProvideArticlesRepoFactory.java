/*
 * Builds an ArticlesRepo from an ArticlesRemoteDataSource by delegating to
 * ApplicationModule.INSTANCE.provideArticlesRepo. get() resolves the data source through the
 * provider first and then calls the static provide method. The static provide method can also be
 * called directly with a ready data source.
 */
package com.pellemex.di;

import com.pellemex.mvvm.repository.ArticlesRepo;
import com.pellemex.remote.ArticlesRemoteDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ApplicationModule_ProvideArticlesRepoFactory implements Factory<ArticlesRepo> {
  private final Provider<ArticlesRemoteDataSource> remoteDataSourceProvider;

  public ApplicationModule_ProvideArticlesRepoFactory(
      Provider<ArticlesRemoteDataSource> remoteDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public ArticlesRepo get() {
    // Nothing is cached here: each call asks the provider again and calls the module again,
    // despite the singleton scope metadata.
    return provideArticlesRepo(remoteDataSourceProvider.get());
  }

  public static ApplicationModule_ProvideArticlesRepoFactory create(
      Provider<ArticlesRemoteDataSource> remoteDataSourceProvider) {
    return new ApplicationModule_ProvideArticlesRepoFactory(remoteDataSourceProvider);
  }

  public static ArticlesRepo provideArticlesRepo(ArticlesRemoteDataSource remoteDataSource) {
    // A null from the module raises an exception here instead of being returned.
    return Preconditions.checkNotNullFromProvides(ApplicationModule.INSTANCE.provideArticlesRepo(remoteDataSource));
  }
}
