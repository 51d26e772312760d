/*
 * Yields an ArticlesRetrofitService, under the method name provideCategoryRetrofitService, built
 * from a Retrofit instance by ApplicationModule.INSTANCE. Its output is the input type of
 * ApplicationModule_ProvideArticlesRemoteDataSourceFactory. Named qualifier metadata marks a name
 * as part of the match.
 */
package com.pellemex.di;

import com.pellemex.remote.ArticlesRetrofitService;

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
public final class ApplicationModule_ProvideCategoryRetrofitServiceFactory implements Factory<ArticlesRetrofitService> {
  /**
   * Looked up per get(); the factory never keeps the Retrofit it receives.
   */
  private final Provider<Retrofit> retrofitProvider;

  public ApplicationModule_ProvideCategoryRetrofitServiceFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ArticlesRetrofitService get() {
    return provideCategoryRetrofitService(retrofitProvider.get());
  }

  public static ApplicationModule_ProvideCategoryRetrofitServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new ApplicationModule_ProvideCategoryRetrofitServiceFactory(retrofitProvider);
  }

  public static ArticlesRetrofitService provideCategoryRetrofitService(Retrofit retrofit) {
    // A null service from the module is rejected with an exception here.
    return Preconditions.checkNotNullFromProvides(ApplicationModule.INSTANCE.provideCategoryRetrofitService(retrofit));
  }
}
