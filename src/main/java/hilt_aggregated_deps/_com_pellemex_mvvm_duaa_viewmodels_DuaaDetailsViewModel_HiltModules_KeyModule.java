package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Records that DuaaDetailsViewModel_HiltModules.KeyModule is installed in
 * ActivityRetainedComponent; read only by App_ComponentTreeDeps.
 */
@AggregatedDeps(
    components = "dagger.hilt.android.components.ActivityRetainedComponent",
    modules = "com.pellemex.mvvm.duaa.viewmodels.DuaaDetailsViewModel_HiltModules.KeyModule"
)
public class _com_pellemex_mvvm_duaa_viewmodels_DuaaDetailsViewModel_HiltModules_KeyModule {
}
