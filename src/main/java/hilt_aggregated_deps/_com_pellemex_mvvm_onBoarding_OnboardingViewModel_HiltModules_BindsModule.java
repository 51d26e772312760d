package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Records that OnboardingViewModel_HiltModules.BindsModule is installed in ViewModelComponent; read
 * only by App_ComponentTreeDeps.
 */
@AggregatedDeps(
    components = "dagger.hilt.android.components.ViewModelComponent",
    modules = "com.pellemex.mvvm.onBoarding.OnboardingViewModel_HiltModules.BindsModule"
)
public class _com_pellemex_mvvm_onBoarding_OnboardingViewModel_HiltModules_BindsModule {
}
