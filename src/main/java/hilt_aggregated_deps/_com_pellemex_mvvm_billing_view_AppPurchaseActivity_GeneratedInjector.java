package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Records that AppPurchaseActivity_GeneratedInjector is installed in ActivityComponent; read only
 * by App_ComponentTreeDeps.
 */
@AggregatedDeps(
    components = "dagger.hilt.android.components.ActivityComponent",
    entryPoints = "com.pellemex.mvvm.billing.view.AppPurchaseActivity_GeneratedInjector"
)
public class _com_pellemex_mvvm_billing_view_AppPurchaseActivity_GeneratedInjector {
}
