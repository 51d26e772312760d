package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Records that KhatmaMainViewModel_HiltModules.KeyModule is installed in ActivityRetainedComponent;
 * read only by App_ComponentTreeDeps.
 */
@AggregatedDeps(
    components = "dagger.hilt.android.components.ActivityRetainedComponent",
    modules = "com.pellemex.mvvm.khatma.main.KhatmaMainViewModel_HiltModules.KeyModule"
)
public class _com_pellemex_mvvm_khatma_main_KhatmaMainViewModel_HiltModules_KeyModule {
}
