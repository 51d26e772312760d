/*
 * Hides a view with GONE when its animation ends; if that view is the fragment's audioPlayerGroup,
 * the parent is also resized to wrap its content.
 */
package com.pellemex.mvvm.sounds.player

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import android.view.ViewGroup

/** Custom AnimatorListenerAdapter for managing visibility and size changes after animations.*/
class VisibilityAnimationEndListener(private val viewToHide: View,private val fragment: ReadersAudioPlayerFragment) :
    AnimatorListenerAdapter() {

    override fun onAnimationEnd(animation: Animator) {
        viewToHide.visibility = View.GONE

        if (viewToHide == fragment.mBinding.audioPlayerGroup) {
            val params: ViewGroup.LayoutParams = fragment.mBinding.parent.layoutParams
            params.width = ViewGroup.LayoutParams.WRAP_CONTENT
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT
            // Setting the params back on the view is what makes it request a new layout at the new
            // size.
            fragment.mBinding.parent.layoutParams = params
        }
    }

}
