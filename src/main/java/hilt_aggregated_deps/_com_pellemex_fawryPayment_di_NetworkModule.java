package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Records that NetworkModule is installed in SingletonComponent; read only by
 * App_ComponentTreeDeps.
 */
@AggregatedDeps(
    components = "dagger.hilt.components.SingletonComponent",
    modules = "com.pellemex.fawryPayment.di.NetworkModule"
)
public class _com_pellemex_fawryPayment_di_NetworkModule {
}
