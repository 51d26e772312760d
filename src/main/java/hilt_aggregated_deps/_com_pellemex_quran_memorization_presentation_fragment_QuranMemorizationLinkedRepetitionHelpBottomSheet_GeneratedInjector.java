package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Records that QuranMemorizationLinkedRepetitionHelpBottomSheet_GeneratedInjector is installed in
 * FragmentComponent; read only by App_ComponentTreeDeps.
 */
@AggregatedDeps(
    components = "dagger.hilt.android.components.FragmentComponent",
    entryPoints = "com.pellemex.quran_memorization.presentation.fragment.QuranMemorizationLinkedRepetitionHelpBottomSheet_GeneratedInjector"
)
public class _com_pellemex_quran_memorization_presentation_fragment_QuranMemorizationLinkedRepetitionHelpBottomSheet_GeneratedInjector {
}
