package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Records that PellemexSelectionsViewModel_HiltModules.KeyModule is installed in
 * ActivityRetainedComponent; read only by App_ComponentTreeDeps.
 */
@AggregatedDeps(
    components = "dagger.hilt.android.components.ActivityRetainedComponent",
    modules = "com.pellemex.mvvm.pellemex_selections.main.PellemexSelectionsViewModel_HiltModules.KeyModule"
)
public class _com_pellemex_mvvm_pellemex_selections_main_PellemexSelectionsViewModel_HiltModules_KeyModule {
}
