package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Records that HelpIndex_GeneratedInjector is installed in FragmentComponent; read only by
 * App_ComponentTreeDeps.
 */
@AggregatedDeps(
    components = "dagger.hilt.android.components.FragmentComponent",
    entryPoints = "com.pellemex.mvvm.help.HelpIndex_GeneratedInjector"
)
public class _com_pellemex_mvvm_help_HelpIndex_GeneratedInjector {
}
