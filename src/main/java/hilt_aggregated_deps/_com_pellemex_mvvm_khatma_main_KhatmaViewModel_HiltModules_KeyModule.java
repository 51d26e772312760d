package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Records that KhatmaViewModel_HiltModules.KeyModule is installed in ActivityRetainedComponent;
 * read only by App_ComponentTreeDeps.
 */
@AggregatedDeps(
    components = "dagger.hilt.android.components.ActivityRetainedComponent",
    modules = "com.pellemex.mvvm.khatma.main.KhatmaViewModel_HiltModules.KeyModule"
)
public class _com_pellemex_mvvm_khatma_main_KhatmaViewModel_HiltModules_KeyModule {
}
