package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Records that KhatmaMainFragment_GeneratedInjector is installed in FragmentComponent; read only by
 * App_ComponentTreeDeps.
 */
@AggregatedDeps(
    components = "dagger.hilt.android.components.FragmentComponent",
    entryPoints = "com.pellemex.mvvm.khatma.main.KhatmaMainFragment_GeneratedInjector"
)
public class _com_pellemex_mvvm_khatma_main_KhatmaMainFragment_GeneratedInjector {
}
