/*
 * Creates CampaignDetailsViewModel instances from an application Context and a CampaignRepo, each
 * drawn from its own provider. The qualifier metadata marks the context dependency as the
 * application-level context. get fetches both dependencies and hands them to newInstance. create
 * wraps two providers, and newInstance builds the view model from values that are already
 * resolved.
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
public final class CampaignDetailsViewModel_Factory implements Factory<CampaignDetailsViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<CampaignRepo> campaignRepoProvider;

  public CampaignDetailsViewModel_Factory(Provider<Context> contextProvider,
      Provider<CampaignRepo> campaignRepoProvider) {
    this.contextProvider = contextProvider;
    this.campaignRepoProvider = campaignRepoProvider;
  }

  @Override
  public CampaignDetailsViewModel get() {
    // The context is fetched before the repository, in the same order as the constructor's
    // parameters. Both providers are queried on every call.
    return newInstance(contextProvider.get(), campaignRepoProvider.get());
  }

  public static CampaignDetailsViewModel_Factory create(Provider<Context> contextProvider,
      Provider<CampaignRepo> campaignRepoProvider) {
    return new CampaignDetailsViewModel_Factory(contextProvider, campaignRepoProvider);
  }

  public static CampaignDetailsViewModel newInstance(Context context, CampaignRepo campaignRepo) {
    return new CampaignDetailsViewModel(context, campaignRepo);
  }
}
