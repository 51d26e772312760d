/*
 * Creates a CampaignRetrofitService from a Retrofit instance by calling
 * ApplicationModule.INSTANCE. Named qualifier metadata means a name takes part in matching this
 * binding. The same metadata appears on both Retrofit factories, and either could supply the
 * input.
 */
package com.pellemex.di;

import com.pellemex.mvi.good_basket.remote.CampaignRetrofitService;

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
public final class ApplicationModule_ProvideCampaignRetrofitServiceFactory implements Factory<CampaignRetrofitService> {
  /**
   * The only input, obtained on each get() rather than stored as a built Retrofit.
   */
  private final Provider<Retrofit> retrofitProvider;

  public ApplicationModule_ProvideCampaignRetrofitServiceFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CampaignRetrofitService get() {
    return provideCampaignRetrofitService(retrofitProvider.get());
  }

  public static ApplicationModule_ProvideCampaignRetrofitServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new ApplicationModule_ProvideCampaignRetrofitServiceFactory(retrofitProvider);
  }

  public static CampaignRetrofitService provideCampaignRetrofitService(Retrofit retrofit) {
    // The module result must be non-null; otherwise checkNotNullFromProvides throws.
    return Preconditions.checkNotNullFromProvides(ApplicationModule.INSTANCE.provideCampaignRetrofitService(retrofit));
  }
}
