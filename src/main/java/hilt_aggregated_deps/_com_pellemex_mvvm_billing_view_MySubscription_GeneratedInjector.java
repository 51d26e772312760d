package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Records that MySubscription_GeneratedInjector is installed in ActivityComponent; read only by
 * App_ComponentTreeDeps.
 */
@AggregatedDeps(
    components = "dagger.hilt.android.components.ActivityComponent",
    entryPoints = "com.pellemex.mvvm.billing.view.MySubscription_GeneratedInjector"
)
public class _com_pellemex_mvvm_billing_view_MySubscription_GeneratedInjector {
}
