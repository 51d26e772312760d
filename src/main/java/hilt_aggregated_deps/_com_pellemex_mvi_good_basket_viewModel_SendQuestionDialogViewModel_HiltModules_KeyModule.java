package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Records that SendQuestionDialogViewModel_HiltModules.KeyModule is installed in
 * ActivityRetainedComponent; read only by App_ComponentTreeDeps.
 */
@AggregatedDeps(
    components = "dagger.hilt.android.components.ActivityRetainedComponent",
    modules = "com.pellemex.mvi.good_basket.viewModel.SendQuestionDialogViewModel_HiltModules.KeyModule"
)
public class _com_pellemex_mvi_good_basket_viewModel_SendQuestionDialogViewModel_HiltModules_KeyModule {
}
