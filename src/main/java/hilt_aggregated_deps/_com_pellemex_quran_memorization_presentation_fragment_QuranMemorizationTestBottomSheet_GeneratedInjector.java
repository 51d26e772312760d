package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Records that QuranMemorizationTestBottomSheet_GeneratedInjector is installed in
 * FragmentComponent; read only by App_ComponentTreeDeps.
 */
@AggregatedDeps(
    components = "dagger.hilt.android.components.FragmentComponent",
    entryPoints = "com.pellemex.quran_memorization.presentation.fragment.QuranMemorizationTestBottomSheet_GeneratedInjector"
)
public class _com_pellemex_quran_memorization_presentation_fragment_QuranMemorizationTestBottomSheet_GeneratedInjector {
}
