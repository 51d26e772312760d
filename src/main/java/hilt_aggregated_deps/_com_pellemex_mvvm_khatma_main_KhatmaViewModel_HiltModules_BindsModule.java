package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Records that KhatmaViewModel_HiltModules.BindsModule is installed in ViewModelComponent; read
 * only by App_ComponentTreeDeps.
 */
@AggregatedDeps(
    components = "dagger.hilt.android.components.ViewModelComponent",
    modules = "com.pellemex.mvvm.khatma.main.KhatmaViewModel_HiltModules.BindsModule"
)
public class _com_pellemex_mvvm_khatma_main_KhatmaViewModel_HiltModules_BindsModule {
}
