/*
 * Creates a UserRetrofitService from a Retrofit instance by calling ApplicationModule.INSTANCE.
 * Its result feeds ApplicationModule_ProvideUserRemoteDataSourceFactory. With Named qualifier
 * metadata, a name takes part in matching the binding.
 */
package com.pellemex.di;

import com.pellemex.remote.UserRetrofitService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class ApplicationModule_ProvideUserRetrofitServiceFactory implements Factory<UserRetrofitService> {
  /**
   * Kept only as a provider; the Retrofit is requested on each get().
   */
  private final Provider<Retrofit> retrofitProvider;

  public ApplicationModule_ProvideUserRetrofitServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UserRetrofitService get() {
    return provideUserRetrofitService(retrofitProvider.get());
  }

  public static ApplicationModule_ProvideUserRetrofitServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new ApplicationModule_ProvideUserRetrofitServiceFactory(retrofitProvider);
  }

  public static UserRetrofitService provideUserRetrofitService(Retrofit retrofit) {
    // A null service returned by the module triggers an exception here.
    return Preconditions.checkNotNullFromProvides(ApplicationModule.INSTANCE.provideUserRetrofitService(retrofit));
  }
}
