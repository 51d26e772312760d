package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Records that DuaaDetailsViewModel_HiltModules.BindsModule is installed in ViewModelComponent;
 * read only by App_ComponentTreeDeps.
 */
@AggregatedDeps(
    components = "dagger.hilt.android.components.ViewModelComponent",
    modules = "com.pellemex.mvvm.duaa.viewmodels.DuaaDetailsViewModel_HiltModules.BindsModule"
)
public class _com_pellemex_mvvm_duaa_viewmodels_DuaaDetailsViewModel_HiltModules_BindsModule {
}
