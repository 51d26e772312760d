package com.pellemex.mvvm.sounds.player

import android.os.CountDownTimer
import kotlin.jvm.internal.Ref

/**
 * Ticks every 100 ms.
 */
class PlaybackCountDownTimer(private val fragment: SowarAudioPlayerFragment, private val speedValue: Float, private val duration: Float, private val timeToPlayNext: Ref.IntRef, private val isBasmala: Boolean, millisInFuture: Long) : CountDownTimer(millisInFuture, 100) {
    override fun onTick(millisUntilFinished: Long) {
        // Dividing by speedValue puts the position on duration's scale.
        val currentPosition = fragment.currentAudioPlayer!!.currentPosition / speedValue
        var remaining = duration - currentPosition
        if (remaining <= timeToPlayNext.element) {
            // Cancelling prevents onFinish, so completion runs only once.
            cancel()
            fragment.enableDisableButtons(false)
            fragment.setOnCompleteListener(isBasmala)
        }
    }

    override fun onFinish() {
        fragment.enableDisableButtons(false)
        fragment.setOnCompleteListener(isBasmala)
    }
}
