package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Records that SendQuesionDialogFragment_GeneratedInjector is installed in FragmentComponent; read
 * only by App_ComponentTreeDeps.
 */
@AggregatedDeps(
    components = "dagger.hilt.android.components.FragmentComponent",
    entryPoints = "com.pellemex.mvi.good_basket.view.SendQuesionDialogFragment_GeneratedInjector"
)
public class _com_pellemex_mvi_good_basket_view_SendQuesionDialogFragment_GeneratedInjector {
}
