/*
 * Makes the container VISIBLE as the show animation starts, so it is seen while animating in; end
 * and repeat do nothing.
 */
package com.pellemex.quran_memorization.presentation.fragment

import android.view.View
import android.view.animation.Animation

/**
 * Animation listener for showing container
 */
internal class ShowContainerAnimationListener(
    private val fragment: QuranMemorizationAudioPlayerFragment
) : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation?) {
        fragment.mBinding.container.visibility = View.VISIBLE
    }

    override fun onAnimationEnd(animation: Animation?) {}

    override fun onAnimationRepeat(animation: Animation?) {}
}
