/*
 * Builds CampaignRemoteDataSource objects for the dependency-injection graph. A provider of
 * CampaignRetrofitService is stored at construction, and each get call pulls a service from it and
 * passes it to newInstance. The constructor and create both wrap a provider. newInstance can be
 * called directly when a service is already at hand.
 */
package com.pellemex.mvi.good_basket.remote;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CampaignRemoteDataSource_Factory implements Factory<CampaignRemoteDataSource> {
  private final Provider<CampaignRetrofitService> campaignRetrofitServiceProvider;

  public CampaignRemoteDataSource_Factory(
      Provider<CampaignRetrofitService> campaignRetrofitServiceProvider) {
    this.campaignRetrofitServiceProvider = campaignRetrofitServiceProvider;
  }

  @Override
  public CampaignRemoteDataSource get() {
    // The provider is asked again on every call, so whether the same service comes back depends on
    // that provider. A new data source is built each time.
    return newInstance(campaignRetrofitServiceProvider.get());
  }

  public static CampaignRemoteDataSource_Factory create(
      Provider<CampaignRetrofitService> campaignRetrofitServiceProvider) {
    return new CampaignRemoteDataSource_Factory(campaignRetrofitServiceProvider);
  }

  public static CampaignRemoteDataSource newInstance(CampaignRetrofitService campaignRetrofitService) {
    return new CampaignRemoteDataSource(campaignRetrofitService);
  }
}
