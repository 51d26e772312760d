package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Records that NotificationsControlViewModel_HiltModules.KeyModule is installed in
 * ActivityRetainedComponent; read only by App_ComponentTreeDeps.
 */
@AggregatedDeps(
    components = "dagger.hilt.android.components.ActivityRetainedComponent",
    modules = "com.pellemex.mvvm.notifications_control.main.NotificationsControlViewModel_HiltModules.KeyModule"
)
public class _com_pellemex_mvvm_notifications_control_main_NotificationsControlViewModel_HiltModules_KeyModule {
}
