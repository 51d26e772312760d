package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Records that LoginViewModel_HiltModules.KeyModule is installed in ActivityRetainedComponent; read
 * only by App_ComponentTreeDeps.
 */
@AggregatedDeps(
    components = "dagger.hilt.android.components.ActivityRetainedComponent",
    modules = "com.pellemex.mvvm.viewmodels.quran.LoginViewModel_HiltModules.KeyModule"
)
public class _com_pellemex_mvvm_viewmodels_quran_LoginViewModel_HiltModules_KeyModule {
}
