/*
 * Supplies a UserRemoteDataSource by passing a UserRetrofitService to ApplicationModule.INSTANCE.
 * The service is what ApplicationModule_ProvideUserRetrofitServiceFactory produces, and the result
 * is the input type of ApplicationModule_ProvideUserRepoFactory.
 */
package com.pellemex.di;

import com.pellemex.remote.UserRemoteDataSource;
import com.pellemex.remote.UserRetrofitService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ApplicationModule_ProvideUserRemoteDataSourceFactory implements Factory<UserRemoteDataSource> {
  /**
   * Dereferenced only when get() runs, so the service is not built at factory creation.
   */
  private final Provider<UserRetrofitService> repoProvider;

  public ApplicationModule_ProvideUserRemoteDataSourceFactory(
      Provider<UserRetrofitService> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public UserRemoteDataSource get() {
    return provideUserRemoteDataSource(repoProvider.get());
  }

  public static ApplicationModule_ProvideUserRemoteDataSourceFactory create(
      Provider<UserRetrofitService> repoProvider) {
    return new ApplicationModule_ProvideUserRemoteDataSourceFactory(repoProvider);
  }

  public static UserRemoteDataSource provideUserRemoteDataSource(UserRetrofitService repo) {
    // The module's return value is checked, and null raises an exception rather than being handed
    // on.
    return Preconditions.checkNotNullFromProvides(ApplicationModule.INSTANCE.provideUserRemoteDataSource(repo));
  }
}
