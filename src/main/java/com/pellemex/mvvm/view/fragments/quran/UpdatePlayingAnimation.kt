/*
 * Shows the playing animation and hides the keyboard while playing is true; otherwise it hides the
 * animation, so each update sets its visibility.
 */
package com.pellemex.mvvm.view.fragments.quran

import android.view.View
import com.pellemex.databinding.CommentsFragmentBinding
import com.pellemex.media.Utilities

private fun CommentsFragment.updatePlayingAnimation(
    binding: CommentsFragmentBinding,
    playing: Boolean
) {
    if (playing) {
        Utilities.hideKeyboard(activity)
        binding.playingAnimation.visibility = View.VISIBLE
    } else {
        binding.playingAnimation.visibility = View.GONE
    }
}
