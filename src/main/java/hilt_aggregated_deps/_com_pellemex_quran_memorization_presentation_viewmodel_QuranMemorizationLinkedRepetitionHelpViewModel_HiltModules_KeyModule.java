package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Records that QuranMemorizationLinkedRepetitionHelpViewModel_HiltModules.KeyModule is installed in
 * ActivityRetainedComponent; read only by App_ComponentTreeDeps.
 */
@AggregatedDeps(
    components = "dagger.hilt.android.components.ActivityRetainedComponent",
    modules = "com.pellemex.quran_memorization.presentation.viewmodel.QuranMemorizationLinkedRepetitionHelpViewModel_HiltModules.KeyModule"
)
public class _com_pellemex_quran_memorization_presentation_viewmodel_QuranMemorizationLinkedRepetitionHelpViewModel_HiltModules_KeyModule {
}
