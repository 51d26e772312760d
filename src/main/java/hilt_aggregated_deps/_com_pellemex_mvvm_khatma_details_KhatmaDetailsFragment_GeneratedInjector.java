package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Records that KhatmaDetailsFragment_GeneratedInjector is installed in FragmentComponent; read only
 * by App_ComponentTreeDeps.
 */
@AggregatedDeps(
    components = "dagger.hilt.android.components.FragmentComponent",
    entryPoints = "com.pellemex.mvvm.khatma.details.KhatmaDetailsFragment_GeneratedInjector"
)
public class _com_pellemex_mvvm_khatma_details_KhatmaDetailsFragment_GeneratedInjector {
}
