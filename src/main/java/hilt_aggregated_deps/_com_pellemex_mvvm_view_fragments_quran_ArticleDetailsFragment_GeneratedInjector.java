package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Records that ArticleDetailsFragment_GeneratedInjector is installed in FragmentComponent; read
 * only by App_ComponentTreeDeps.
 */
@AggregatedDeps(
    components = "dagger.hilt.android.components.FragmentComponent",
    entryPoints = "com.pellemex.mvvm.view.fragments.quran.ArticleDetailsFragment_GeneratedInjector"
)
public class _com_pellemex_mvvm_view_fragments_quran_ArticleDetailsFragment_GeneratedInjector {
}
