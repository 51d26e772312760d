package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Records that DuaaViewModel_HiltModules.BindsModule is installed in ViewModelComponent; read only
 * by App_ComponentTreeDeps.
 */
@AggregatedDeps(
    components = "dagger.hilt.android.components.ViewModelComponent",
    modules = "com.pellemex.mvvm.duaa.viewmodels.DuaaViewModel_HiltModules.BindsModule"
)
public class _com_pellemex_mvvm_duaa_viewmodels_DuaaViewModel_HiltModules_BindsModule {
}
