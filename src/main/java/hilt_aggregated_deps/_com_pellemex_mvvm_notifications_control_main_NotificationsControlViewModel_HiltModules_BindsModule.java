package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Records that NotificationsControlViewModel_HiltModules.BindsModule is installed in
 * ViewModelComponent; read only by App_ComponentTreeDeps.
 */
@AggregatedDeps(
    components = "dagger.hilt.android.components.ViewModelComponent",
    modules = "com.pellemex.mvvm.notifications_control.main.NotificationsControlViewModel_HiltModules.BindsModule"
)
public class _com_pellemex_mvvm_notifications_control_main_NotificationsControlViewModel_HiltModules_BindsModule {
}
