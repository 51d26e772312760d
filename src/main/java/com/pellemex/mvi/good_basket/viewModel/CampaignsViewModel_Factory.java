/*
 * Builds CampaignsViewModel instances from an application Context and a CampaignRepo, each taken
 * from its own provider. The qualifier metadata tags the context as the application context. get
 * resolves both dependencies and forwards them to newInstance. create only wraps the providers,
 * and newInstance accepts values that are already resolved.
 */
package com.pellemex.mvi.good_basket.viewModel;

import android.content.Context;

import com.pellemex.mvi.good_basket.repository.CampaignRepo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CampaignsViewModel_Factory implements Factory<CampaignsViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<CampaignRepo> campaignRepoProvider;

  public CampaignsViewModel_Factory(Provider<Context> contextProvider,
      Provider<CampaignRepo> campaignRepoProvider) {
    this.contextProvider = contextProvider;
    this.campaignRepoProvider = campaignRepoProvider;
  }

  @Override
  public CampaignsViewModel get() {
    // Both providers are consulted on each call, context first, so a new view model is built every
    // time.
    return newInstance(contextProvider.get(), campaignRepoProvider.get());
  }

  public static CampaignsViewModel_Factory create(Provider<Context> contextProvider,
      Provider<CampaignRepo> campaignRepoProvider) {
    return new CampaignsViewModel_Factory(contextProvider, campaignRepoProvider);
  }

  public static CampaignsViewModel newInstance(Context context, CampaignRepo campaignRepo) {
    return new CampaignsViewModel(context, campaignRepo);
  }
}
