package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Records that QuranSoundsActivity_GeneratedInjector is installed in ActivityComponent; read only
 * by App_ComponentTreeDeps.
 */
@AggregatedDeps(
    components = "dagger.hilt.android.components.ActivityComponent",
    entryPoints = "com.pellemex.mvvm.view.activities.QuranSoundsActivity_GeneratedInjector"
)
public class _com_pellemex_mvvm_view_activities_QuranSoundsActivity_GeneratedInjector {
}
