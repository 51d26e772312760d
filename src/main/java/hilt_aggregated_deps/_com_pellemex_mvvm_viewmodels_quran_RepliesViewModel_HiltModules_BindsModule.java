package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Records that RepliesViewModel_HiltModules.BindsModule is installed in ViewModelComponent; read
 * only by App_ComponentTreeDeps.
 */
@AggregatedDeps(
    components = "dagger.hilt.android.components.ViewModelComponent",
    modules = "com.pellemex.mvvm.viewmodels.quran.RepliesViewModel_HiltModules.BindsModule"
)
public class _com_pellemex_mvvm_viewmodels_quran_RepliesViewModel_HiltModules_BindsModule {
}
