package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Records that MainActivityViewModel_HiltModules.KeyModule is installed in
 * ActivityRetainedComponent; read only by App_ComponentTreeDeps.
 */
@AggregatedDeps(
    components = "dagger.hilt.android.components.ActivityRetainedComponent",
    modules = "com.pellemex.mvvm.viewmodels.customview.mainscreen.featurecardsviews.MainActivityViewModel_HiltModules.KeyModule"
)
public class _com_pellemex_mvvm_viewmodels_customview_mainscreen_featurecardsviews_MainActivityViewModel_HiltModules_KeyModule {
}
