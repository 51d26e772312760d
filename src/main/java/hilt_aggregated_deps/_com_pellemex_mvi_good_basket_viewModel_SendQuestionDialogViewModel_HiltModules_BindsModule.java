package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Records that SendQuestionDialogViewModel_HiltModules.BindsModule is installed in
 * ViewModelComponent; read only by App_ComponentTreeDeps.
 */
@AggregatedDeps(
    components = "dagger.hilt.android.components.ViewModelComponent",
    modules = "com.pellemex.mvi.good_basket.viewModel.SendQuestionDialogViewModel_HiltModules.BindsModule"
)
public class _com_pellemex_mvi_good_basket_viewModel_SendQuestionDialogViewModel_HiltModules_BindsModule {
}
