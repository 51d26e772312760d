/*
 * Hides a view once its animation ends. If the hidden view is the fragment's audio player group,
 * it also shrinks the parent container to wrap its remaining content.
 */
package com.pellemex.mvvm.view.fragments.quran

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import android.view.ViewGroup

class AnimateVisibilityChangeListener(
    private val viewToHide: View,
    private val fragment: AudioPlayerFragment
) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        viewToHide.visibility = View.GONE
        // Only the audio player group triggers the resize; any other view is just set to GONE.
        if (viewToHide == fragment.mBinding.audioPlayerGroup) {
            val params = fragment.mBinding.parent.layoutParams
            params.width = ViewGroup.LayoutParams.WRAP_CONTENT
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT
            // Reassigning layoutParams makes the view request a new layout with the wrap-content
            // sizes.
            fragment.mBinding.parent.layoutParams = params
        }
    }
}
