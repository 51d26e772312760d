package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Records that LoginViewModel_HiltModules.BindsModule is installed in ViewModelComponent; read only
 * by App_ComponentTreeDeps.
 */
@AggregatedDeps(
    components = "dagger.hilt.android.components.ViewModelComponent",
    modules = "com.pellemex.mvvm.viewmodels.quran.LoginViewModel_HiltModules.BindsModule"
)
public class _com_pellemex_mvvm_viewmodels_quran_LoginViewModel_HiltModules_BindsModule {
}
