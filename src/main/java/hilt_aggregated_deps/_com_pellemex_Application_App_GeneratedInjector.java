package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Records that App_GeneratedInjector is installed in SingletonComponent; read only by
 * App_ComponentTreeDeps.
 */
@AggregatedDeps(
    components = "dagger.hilt.components.SingletonComponent",
    entryPoints = "com.pellemex.Application.App_GeneratedInjector"
)
public class _com_pellemex_Application_App_GeneratedInjector {
}
