package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Records that ApplicationModule is installed in SingletonComponent; read only by
 * App_ComponentTreeDeps.
 */
@AggregatedDeps(
    components = "dagger.hilt.components.SingletonComponent",
    modules = "com.pellemex.di.ApplicationModule"
)
public class _com_pellemex_di_ApplicationModule {
}
