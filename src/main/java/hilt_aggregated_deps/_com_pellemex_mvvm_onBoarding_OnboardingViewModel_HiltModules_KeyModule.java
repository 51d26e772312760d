package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Records that OnboardingViewModel_HiltModules.KeyModule is installed in ActivityRetainedComponent;
 * read only by App_ComponentTreeDeps.
 */
@AggregatedDeps(
    components = "dagger.hilt.android.components.ActivityRetainedComponent",
    modules = "com.pellemex.mvvm.onBoarding.OnboardingViewModel_HiltModules.KeyModule"
)
public class _com_pellemex_mvvm_onBoarding_OnboardingViewModel_HiltModules_KeyModule {
}
