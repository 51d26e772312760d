/*
 * Builds the shared view model from an ArticlesRepo, a DatabaseAdapter and a CampaignRepo. The
 * three Providers are stored as fields. get resolves each one in that order and passes the results
 * to newInstance, which calls the constructor. The qualifier metadata is empty, so unlike the
 * Context-based factories shown here, none of these dependencies is qualified.
 */
package com.pellemex.mvvm.viewmodels.quran;

import com.pellemex.database.DatabaseAdapter;
import com.pellemex.mvi.good_basket.repository.CampaignRepo;
import com.pellemex.mvvm.repository.ArticlesRepo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PellemexSharedViewModel_Factory implements Factory<PellemexSharedViewModel> {
  /**
   * Resolved on every get call; the factory keeps no resolved value.
   */
  private final Provider<ArticlesRepo> articlesRepoProvider;

  private final Provider<DatabaseAdapter> dbProvider;

  private final Provider<CampaignRepo> campaignRepoProvider;

  public PellemexSharedViewModel_Factory(Provider<ArticlesRepo> articlesRepoProvider,
      Provider<DatabaseAdapter> dbProvider, Provider<CampaignRepo> campaignRepoProvider) {
    this.articlesRepoProvider = articlesRepoProvider;
    this.dbProvider = dbProvider;
    this.campaignRepoProvider = campaignRepoProvider;
  }

  @Override
  public PellemexSharedViewModel get() {
    // Each call resolves all three providers again and returns a new view model. The arguments go
    // articles repository, database adapter, then campaign repository, the order newInstance
    // expects.
    return newInstance(articlesRepoProvider.get(), dbProvider.get(), campaignRepoProvider.get());
  }

  public static PellemexSharedViewModel_Factory create(Provider<ArticlesRepo> articlesRepoProvider,
      Provider<DatabaseAdapter> dbProvider, Provider<CampaignRepo> campaignRepoProvider) {
    // Only stores the three providers; they are resolved later, when get is called.
    return new PellemexSharedViewModel_Factory(articlesRepoProvider, dbProvider, campaignRepoProvider);
  }

  /**
   * Builds the view model without a factory instance. The parameter order must stay identical to
   * the PellemexSharedViewModel constructor.
   */
  public static PellemexSharedViewModel newInstance(ArticlesRepo articlesRepo,
      DatabaseAdapter db, CampaignRepo campaignRepo) {
    return new PellemexSharedViewModel(articlesRepo, db, campaignRepo);
  }
}
