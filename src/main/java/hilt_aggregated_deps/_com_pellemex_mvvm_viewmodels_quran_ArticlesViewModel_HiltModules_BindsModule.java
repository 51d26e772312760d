package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Records that ArticlesViewModel_HiltModules.BindsModule is installed in ViewModelComponent; read
 * only by App_ComponentTreeDeps.
 */
@AggregatedDeps(
    components = "dagger.hilt.android.components.ViewModelComponent",
    modules = "com.pellemex.mvvm.viewmodels.quran.ArticlesViewModel_HiltModules.BindsModule"
)
public class _com_pellemex_mvvm_viewmodels_quran_ArticlesViewModel_HiltModules_BindsModule {
}
