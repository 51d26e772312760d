/*
 * Supplies CampaignRepo instances to the dependency-injection graph. It holds a provider of
 * CampaignRemoteDataSource, and on each get it builds a new repository around whatever data source
 * that provider returns. The static create and newInstance methods expose those two steps
 * separately.
 */
package com.pellemex.mvi.good_basket.repository;

import com.pellemex.mvi.good_basket.remote.CampaignRemoteDataSource;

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
public final class CampaignRepo_Factory implements Factory<CampaignRepo> {
  private final Provider<CampaignRemoteDataSource> remoteProvider;

  public CampaignRepo_Factory(Provider<CampaignRemoteDataSource> remoteProvider) {
    this.remoteProvider = remoteProvider;
  }

  @Override
  public CampaignRepo get() {
    // Nothing is cached here, so every call yields a distinct CampaignRepo.
    return newInstance(remoteProvider.get());
  }

  public static CampaignRepo_Factory create(Provider<CampaignRemoteDataSource> remoteProvider) {
    return new CampaignRepo_Factory(remoteProvider);
  }

  public static CampaignRepo newInstance(CampaignRemoteDataSource remote) {
    return new CampaignRepo(remote);
  }
}
