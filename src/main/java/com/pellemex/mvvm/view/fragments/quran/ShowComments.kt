/*
 * Once the comments have loaded, hides the animation and copies the count and time offset into the
 * article and the replies view model. It then builds a themed CommentsAdapter over the comments
 * and binds it to the list.
 */
package com.pellemex.mvvm.view.fragments.quran

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.pellemex.control_pellemex.ThemesControl
import com.pellemex.databinding.CommentsFragmentBinding
import com.pellemex.mvvm.view.fragments.adapters.CommentsAdapter

internal fun CommentsFragment.showComments(
    binding: CommentsFragmentBinding,
    isNightModeEnabled: Boolean,
    loaded: Boolean
) {
    // While loaded is false, nothing here runs.
    if (loaded) {
        binding.playingAnimation.visibility = View.GONE
        mArticle.commentsCount = mViewModel.commentsCount
        repliesViewModel.timeOffset = mViewModel.timeOffset
        // Indexing [0] throws if the loaded comment list is empty.
        repliesViewModel.initArticleData(mViewModel.comments[0])
        val themeNumber = ThemesControl.getThemeNumber(context)
        // The !! on timeOffset throws if the view model has no offset when loading ends.
        adapter = CommentsAdapter(
            isNightModeEnabled,
            themeNumber,
            mViewModel,
            repliesViewModel,
            true,
            mViewModel.timeOffset!!,
            onGoldMedalClick
        )
        binding.expandableView.layoutManager = LinearLayoutManager(context)
        adapter.submitList(mViewModel.comments)
        binding.expandableView.adapter = adapter
    }
}
