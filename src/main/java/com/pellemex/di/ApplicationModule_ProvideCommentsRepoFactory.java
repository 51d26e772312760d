/*
 * Builds a CommentsRepo from a CommentsRemoteDataSource via
 * ApplicationModule.INSTANCE.provideCommentsRepo. It is the end of the comments chain of Retrofit,
 * service, data source and repository. The factory adds no caching, so each get() runs the module
 * method once more.
 */
package com.pellemex.di;

import com.pellemex.mvvm.repository.CommentsRepo;
import com.pellemex.remote.CommentsRemoteDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ApplicationModule_ProvideCommentsRepoFactory implements Factory<CommentsRepo> {
  private final Provider<CommentsRemoteDataSource> remoteDataSourceProvider;

  public ApplicationModule_ProvideCommentsRepoFactory(
      Provider<CommentsRemoteDataSource> remoteDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public CommentsRepo get() {
    // The dependency is fetched before the module call, so a failure in the data source binding
    // surfaces here first.
    return provideCommentsRepo(remoteDataSourceProvider.get());
  }

  public static ApplicationModule_ProvideCommentsRepoFactory create(
      Provider<CommentsRemoteDataSource> remoteDataSourceProvider) {
    return new ApplicationModule_ProvideCommentsRepoFactory(remoteDataSourceProvider);
  }

  public static CommentsRepo provideCommentsRepo(CommentsRemoteDataSource remoteDataSource) {
    // The null check makes a null repository an immediate error.
    return Preconditions.checkNotNullFromProvides(ApplicationModule.INSTANCE.provideCommentsRepo(remoteDataSource));
  }
}
