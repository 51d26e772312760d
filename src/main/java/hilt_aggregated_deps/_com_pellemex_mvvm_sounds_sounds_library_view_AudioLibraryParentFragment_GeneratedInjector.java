package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Records that AudioLibraryParentFragment_GeneratedInjector is installed in FragmentComponent; read
 * only by App_ComponentTreeDeps.
 */
@AggregatedDeps(
    components = "dagger.hilt.android.components.FragmentComponent",
    entryPoints = "com.pellemex.mvvm.sounds.sounds_library.view.AudioLibraryParentFragment_GeneratedInjector"
)
public class _com_pellemex_mvvm_sounds_sounds_library_view_AudioLibraryParentFragment_GeneratedInjector {
}
