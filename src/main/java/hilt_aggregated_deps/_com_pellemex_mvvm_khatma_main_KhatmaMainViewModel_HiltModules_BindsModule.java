package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Records that KhatmaMainViewModel_HiltModules.BindsModule is installed in ViewModelComponent; read
 * only by App_ComponentTreeDeps.
 */
@AggregatedDeps(
    components = "dagger.hilt.android.components.ViewModelComponent",
    modules = "com.pellemex.mvvm.khatma.main.KhatmaMainViewModel_HiltModules.BindsModule"
)
public class _com_pellemex_mvvm_khatma_main_KhatmaMainViewModel_HiltModules_BindsModule {
}
