package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Records that DuaaMainFragment_GeneratedInjector is installed in FragmentComponent; read only by
 * App_ComponentTreeDeps.
 */
@AggregatedDeps(
    components = "dagger.hilt.android.components.FragmentComponent",
    entryPoints = "com.pellemex.mvvm.duaa.fragments.DuaaMainFragment_GeneratedInjector"
)
public class _com_pellemex_mvvm_duaa_fragments_DuaaMainFragment_GeneratedInjector {
}
