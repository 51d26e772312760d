/*
 * Dagger's generated graph uses this factory to build UserRemoteDataSource. create stores a
 * provider of UserRetrofitService, get asks that provider for a service and passes it to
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
public final class UserRemoteDataSource_Factory implements Factory<UserRemoteDataSource> {
  private final Provider<UserRetrofitService> userRetrofitServiceProvider;

  public UserRemoteDataSource_Factory(Provider<UserRetrofitService> userRetrofitServiceProvider) {
    this.userRetrofitServiceProvider = userRetrofitServiceProvider;
  }

  @Override
  public UserRemoteDataSource get() {
    // The provider is asked again on each call, so its own scoping decides whether data sources
    // share one service.
    return newInstance(userRetrofitServiceProvider.get());
  }

  public static UserRemoteDataSource_Factory create(
      Provider<UserRetrofitService> userRetrofitServiceProvider) {
    return new UserRemoteDataSource_Factory(userRetrofitServiceProvider);
  }

  public static UserRemoteDataSource newInstance(UserRetrofitService userRetrofitService) {
    return new UserRemoteDataSource(userRetrofitService);
  }
}
