package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Records that BookmarksHelpDialog_GeneratedInjector is installed in FragmentComponent; read only
 * by App_ComponentTreeDeps.
 */
@AggregatedDeps(
    components = "dagger.hilt.android.components.FragmentComponent",
    entryPoints = "com.pellemex.mvvm.popUps.view.BookmarksHelpDialog_GeneratedInjector"
)
public class _com_pellemex_mvvm_popUps_view_BookmarksHelpDialog_GeneratedInjector {
}
