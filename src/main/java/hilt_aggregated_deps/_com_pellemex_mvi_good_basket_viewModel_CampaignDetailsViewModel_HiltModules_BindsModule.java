package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Records that CampaignDetailsViewModel_HiltModules.BindsModule is installed in ViewModelComponent;
 * read only by App_ComponentTreeDeps.
 */
@AggregatedDeps(
    components = "dagger.hilt.android.components.ViewModelComponent",
    modules = "com.pellemex.mvi.good_basket.viewModel.CampaignDetailsViewModel_HiltModules.BindsModule"
)
public class _com_pellemex_mvi_good_basket_viewModel_CampaignDetailsViewModel_HiltModules_BindsModule {
}
