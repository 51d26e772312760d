package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Records that QuranMemorizationReadersViewModel_HiltModules.KeyModule is installed in
 * ActivityRetainedComponent; read only by App_ComponentTreeDeps.
 */
@AggregatedDeps(
    components = "dagger.hilt.android.components.ActivityRetainedComponent",
    modules = "com.pellemex.quran_memorization.presentation.viewmodel.QuranMemorizationReadersViewModel_HiltModules.KeyModule"
)
public class _com_pellemex_quran_memorization_presentation_viewmodel_QuranMemorizationReadersViewModel_HiltModules_KeyModule {
}
