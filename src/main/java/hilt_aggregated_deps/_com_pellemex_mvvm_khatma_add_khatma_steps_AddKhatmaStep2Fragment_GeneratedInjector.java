package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Records that AddKhatmaStep2Fragment_GeneratedInjector is installed in FragmentComponent; read
 * only by App_ComponentTreeDeps.
 */
@AggregatedDeps(
    components = "dagger.hilt.android.components.FragmentComponent",
    entryPoints = "com.pellemex.mvvm.khatma.add_khatma.steps.AddKhatmaStep2Fragment_GeneratedInjector"
)
public class _com_pellemex_mvvm_khatma_add_khatma_steps_AddKhatmaStep2Fragment_GeneratedInjector {
}
