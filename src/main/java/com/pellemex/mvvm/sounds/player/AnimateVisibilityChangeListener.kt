/*
 * Once a hide animation ends, sets the given view to GONE. If that view is the fragment's audio
 * player group, the parent container is also shrunk to wrap its content.
 */
package com.pellemex.mvvm.sounds.player

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import android.view.ViewGroup

internal class AnimateVisibilityChangeListener(
    private val viewToHide: View,
    private val fragment: SowarAudioPlayerFragment,
) : AnimatorListenerAdapter() {

    override fun onAnimationEnd(animation: Animator) {
        viewToHide.visibility = View.GONE
        if (viewToHide === fragment.mBinding.audioPlayerGroup) {
            val layoutParams = fragment.mBinding.parent.layoutParams
            layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            fragment.mBinding.parent.layoutParams = layoutParams
        }
    }
}
