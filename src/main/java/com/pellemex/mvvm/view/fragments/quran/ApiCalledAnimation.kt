/*
 * Hides the playing animation once the comments view model reports its API call; otherwise the
 * visibility is left as it was.
 */
package com.pellemex.mvvm.view.fragments.quran

import android.view.View
import com.pellemex.databinding.CommentsFragmentBinding

private fun CommentsFragment.hideAnimationIfApiCalled(
    binding: CommentsFragmentBinding,
    value: String
) {
    if (mViewModel.apiCalled) {
        binding.playingAnimation.visibility = View.GONE
    }
}
