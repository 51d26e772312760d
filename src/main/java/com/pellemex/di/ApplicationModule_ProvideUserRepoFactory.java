/*
 * Builds a UserRepo from a UserRemoteDataSource via ApplicationModule.INSTANCE.provideUserRepo,
 * the final link of the user chain that begins with a Retrofit instance. Despite the singleton
 * scope metadata, this class holds no repository between calls.
 */
package com.pellemex.di;

import com.pellemex.mvvm.repository.UserRepo;
import com.pellemex.remote.UserRemoteDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ApplicationModule_ProvideUserRepoFactory implements Factory<UserRepo> {
  private final Provider<UserRemoteDataSource> remoteDataSourceProvider;

  public ApplicationModule_ProvideUserRepoFactory(
      Provider<UserRemoteDataSource> remoteDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public UserRepo get() {
    // The data source is obtained first, so its errors appear before the module runs.
    return provideUserRepo(remoteDataSourceProvider.get());
  }

  public static ApplicationModule_ProvideUserRepoFactory create(
      Provider<UserRemoteDataSource> remoteDataSourceProvider) {
    return new ApplicationModule_ProvideUserRepoFactory(remoteDataSourceProvider);
  }

  public static UserRepo provideUserRepo(UserRemoteDataSource remoteDataSource) {
    // A null repository from the module fails here with an exception.
    return Preconditions.checkNotNullFromProvides(ApplicationModule.INSTANCE.provideUserRepo(remoteDataSource));
  }
}
