package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Records that DuaaViewModel_HiltModules.KeyModule is installed in ActivityRetainedComponent; read
 * only by App_ComponentTreeDeps.
 */
@AggregatedDeps(
    components = "dagger.hilt.android.components.ActivityRetainedComponent",
    modules = "com.pellemex.mvvm.duaa.viewmodels.DuaaViewModel_HiltModules.KeyModule"
)
public class _com_pellemex_mvvm_duaa_viewmodels_DuaaViewModel_HiltModules_KeyModule {
}
