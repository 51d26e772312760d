/*
 * Creates a CommentsRetrofitService from a Retrofit instance by calling
 * ApplicationModule.INSTANCE. Its output is the input of
 * ApplicationModule_ProvideCommentsRemoteDataSourceFactory. The Named qualifier metadata means a
 * name, not the type alone, takes part in matching.
 */
package com.pellemex.di;

import com.pellemex.remote.CommentsRetrofitService;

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
public final class ApplicationModule_ProvideCommentsRetrofitServiceFactory implements Factory<CommentsRetrofitService> {
  /**
   * Fetched on each get(); the factory holds only this provider.
   */
  private final Provider<Retrofit> retrofitProvider;

  public ApplicationModule_ProvideCommentsRetrofitServiceFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CommentsRetrofitService get() {
    return provideCommentsRetrofitService(retrofitProvider.get());
  }

  public static ApplicationModule_ProvideCommentsRetrofitServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new ApplicationModule_ProvideCommentsRetrofitServiceFactory(retrofitProvider);
  }

  public static CommentsRetrofitService provideCommentsRetrofitService(Retrofit retrofit) {
    // A null from the module method causes an exception instead of a null return.
    return Preconditions.checkNotNullFromProvides(ApplicationModule.INSTANCE.provideCommentsRetrofitService(retrofit));
  }
}
