/*
 * Turns a CampaignRetrofitService into a CampaignRemoteDataSource through
 * ApplicationModule.INSTANCE. The service matches what
 * ApplicationModule_ProvideCampaignRetrofitServiceFactory produces, and the result is the input
 * type of ApplicationModule_ProvideCampaignRepoFactory.
 */
package com.pellemex.di;

import com.pellemex.mvi.good_basket.remote.CampaignRemoteDataSource;
import com.pellemex.mvi.good_basket.remote.CampaignRetrofitService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ApplicationModule_ProvideCampaignRemoteDataSourceFactory implements Factory<CampaignRemoteDataSource> {
  /**
   * Dereferenced only inside get(), not in the constructor, so creating the factory does not build
   * the service.
   */
  private final Provider<CampaignRetrofitService> repoProvider;

  public ApplicationModule_ProvideCampaignRemoteDataSourceFactory(
      Provider<CampaignRetrofitService> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public CampaignRemoteDataSource get() {
    return provideCampaignRemoteDataSource(repoProvider.get());
  }

  public static ApplicationModule_ProvideCampaignRemoteDataSourceFactory create(
      Provider<CampaignRetrofitService> repoProvider) {
    return new ApplicationModule_ProvideCampaignRemoteDataSourceFactory(repoProvider);
  }

  public static CampaignRemoteDataSource provideCampaignRemoteDataSource(
      CampaignRetrofitService repo) {
    // The module result passes a null check here; if the module returns null, an exception is
    // thrown rather than null reaching callers.
    return Preconditions.checkNotNullFromProvides(ApplicationModule.INSTANCE.provideCampaignRemoteDataSource(repo));
  }
}
