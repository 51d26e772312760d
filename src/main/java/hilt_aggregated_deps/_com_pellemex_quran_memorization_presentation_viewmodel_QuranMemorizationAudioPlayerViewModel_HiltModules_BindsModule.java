package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Records that QuranMemorizationAudioPlayerViewModel_HiltModules.BindsModule is installed in
 * ViewModelComponent; read only by App_ComponentTreeDeps.
 */
@AggregatedDeps(
    components = "dagger.hilt.android.components.ViewModelComponent",
    modules = "com.pellemex.quran_memorization.presentation.viewmodel.QuranMemorizationAudioPlayerViewModel_HiltModules.BindsModule"
)
public class _com_pellemex_quran_memorization_presentation_viewmodel_QuranMemorizationAudioPlayerViewModel_HiltModules_BindsModule {
}
