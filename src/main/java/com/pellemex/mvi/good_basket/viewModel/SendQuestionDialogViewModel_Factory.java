/*
 * Produces SendQuestionDialogViewModel instances from an application Context and a CampaignRepo,
 * each obtained from its own provider. The qualifier metadata identifies the context as the
 * application context. get resolves both and passes them to newInstance. create wraps the
 * providers, and newInstance builds directly from resolved values.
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
public final class SendQuestionDialogViewModel_Factory implements Factory<SendQuestionDialogViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<CampaignRepo> campaignRepoProvider;

  public SendQuestionDialogViewModel_Factory(Provider<Context> contextProvider,
      Provider<CampaignRepo> campaignRepoProvider) {
    this.contextProvider = contextProvider;
    this.campaignRepoProvider = campaignRepoProvider;
  }

  @Override
  public SendQuestionDialogViewModel get() {
    // Each call queries both providers, context before repository as the constructor expects, and
    // returns a new view model.
    return newInstance(contextProvider.get(), campaignRepoProvider.get());
  }

  public static SendQuestionDialogViewModel_Factory create(Provider<Context> contextProvider,
      Provider<CampaignRepo> campaignRepoProvider) {
    return new SendQuestionDialogViewModel_Factory(contextProvider, campaignRepoProvider);
  }

  public static SendQuestionDialogViewModel newInstance(Context context,
      CampaignRepo campaignRepo) {
    return new SendQuestionDialogViewModel(context, campaignRepo);
  }
}
