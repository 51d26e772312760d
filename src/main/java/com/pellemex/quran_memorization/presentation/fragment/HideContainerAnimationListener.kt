/*
 * Listens to the hide animation and sets the fragment's container to GONE only when it ends, so
 * the container stays shown while animating out.
 */
package com.pellemex.quran_memorization.presentation.fragment

import android.view.View
import android.view.animation.Animation

/**
 * Animation listener for hiding container
 */
internal class HideContainerAnimationListener(
    private val fragment: QuranMemorizationAudioPlayerFragment
) : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation?) {}

    override fun onAnimationEnd(animation: Animation?) {
        fragment.mBinding.container.visibility = View.GONE
    }

    override fun onAnimationRepeat(animation: Animation?) {}
}
