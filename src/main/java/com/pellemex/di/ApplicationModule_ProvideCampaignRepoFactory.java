/*
 * Produces a CampaignRepo by passing a CampaignRemoteDataSource to
 * ApplicationModule.INSTANCE.provideCampaignRepo, the last step of the campaign chain that starts
 * from a Retrofit instance. The binding carries singleton scope metadata, yet the factory itself
 * holds no instance between calls.
 */
package com.pellemex.di;

import com.pellemex.mvi.good_basket.remote.CampaignRemoteDataSource;
import com.pellemex.mvi.good_basket.repository.CampaignRepo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ApplicationModule_ProvideCampaignRepoFactory implements Factory<CampaignRepo> {
  private final Provider<CampaignRemoteDataSource> remoteDataSourceProvider;

  public ApplicationModule_ProvideCampaignRepoFactory(
      Provider<CampaignRemoteDataSource> remoteDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public CampaignRepo get() {
    // The data source is resolved first, so any failure while building it propagates before the
    // module is reached.
    return provideCampaignRepo(remoteDataSourceProvider.get());
  }

  public static ApplicationModule_ProvideCampaignRepoFactory create(
      Provider<CampaignRemoteDataSource> remoteDataSourceProvider) {
    return new ApplicationModule_ProvideCampaignRepoFactory(remoteDataSourceProvider);
  }

  public static CampaignRepo provideCampaignRepo(CampaignRemoteDataSource remoteDataSource) {
    // A null result fails here instead of leaking to callers.
    return Preconditions.checkNotNullFromProvides(ApplicationModule.INSTANCE.provideCampaignRepo(remoteDataSource));
  }
}
