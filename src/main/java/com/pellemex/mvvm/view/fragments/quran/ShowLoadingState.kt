/*
 * Switches the related-articles area between a loading indicator and a filled pager, building a
 * new adapter each time loading ends with data.
 */
package com.pellemex.mvvm.view.fragments.quran

import android.view.View
import com.pellemex.control_pellemex.ThemesControl
import com.pellemex.mvvm.view.fragments.adapters.RelatedFwa2dAdapter

internal fun ArticleDetailsFragment.showLoadingState(isLoading: Boolean) {
    if (isLoading) {
        binding.loading.visibility = View.VISIBLE
        return
    }
    val articles = mViewModel.articles
    // When the list is null or empty the indicator keeps its current visibility and no adapter is
    // built or attached.
    if (articles == null || articles.isEmpty()) return

    binding.loading.visibility = View.GONE
    mAdapter = RelatedFwa2dAdapter(
        0,
        this.isNightModeEnabled,
        ThemesControl.getThemeNumber(this.context),
        this
    )
    // The data is handed to the new adapter before the pager gets that adapter.
    refreshData(articles)
    binding.indexFragIndexPager.adapter = mAdapter
}
