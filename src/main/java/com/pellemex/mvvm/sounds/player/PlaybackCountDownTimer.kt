package com.pellemex.mvvm.sounds.player

import android.os.CountDownTimer

import androidx.media3.common.Player

import kotlin.jvm.internal.Ref

class PlaybackCountDownTimer(
    private val fragment: ReadersAudioPlayerFragment,
    private val speedValue: Float,
    private val duration: Float,
    private val timeToPlayNext: Ref.IntRef,
    private val isBasmala: Boolean,
    millis: Long,
) : CountDownTimer(millis, 100) {

    override fun onFinish() {
        fragment.enableDisableButtons(false)
        fragment.setOnCompleteListener(isBasmala)
    }

    /**
     * Ticks every 100 ms. Position is divided by speed, e.g. 9000 ms at 1.5x gives 6000.
     */
    override fun onTick(millisUntilFinished: Long) {
        val player: Player = fragment.currentAudioPlayer!!
        val cp = player.currentPosition.toFloat() / speedValue

        // Move on early once the remaining time drops to the configured threshold
        if (duration - cp <= (timeToPlayNext.element)) {
            // Cancelling stops the timer so onFinish cannot fire the completion handler again.
            super.cancel()
            fragment.enableDisableButtons(false)
            fragment.setOnCompleteListener(isBasmala)
        }
    }
}
