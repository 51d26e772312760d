/*
 * Runs a countdown that checks the current player's position every 100 ms and ends the track
 * either when time runs out or early, once little enough remains. The two public constructors turn
 * a readers or sowar fragment into the same three callbacks: player lookup, button toggle and
 * completion listener. Both ways out disable the buttons and then pass isBasmala to the completion
 * listener.
 */
package com.pellemex.mvvm.sounds.player

import android.os.CountDownTimer

import androidx.media3.common.Player

import kotlin.jvm.internal.Ref

/**
 * Ticks every 100 ms, for the readers player or the playlist (sowar) player.
 */
class PlaybackCountDownTimer private constructor(
    private val currentAudioPlayer: () -> Player?,
    private val enableDisableButtons: (Boolean) -> Unit,
    private val setOnCompleteListener: (Boolean) -> Unit,
    private val speedValue: Float,
    private val duration: Float,
    private val timeToPlayNext: Ref.IntRef,
    private val isBasmala: Boolean,
    millis: Long,
) : CountDownTimer(millis, 100) {

    constructor(fragment: ReadersAudioPlayerFragment, speedValue: Float, duration: Float, timeToPlayNext: Ref.IntRef, isBasmala: Boolean, millis: Long) :
        this({ fragment.currentAudioPlayer }, fragment::enableDisableButtons, fragment::setOnCompleteListener, speedValue, duration, timeToPlayNext, isBasmala, millis)

    constructor(fragment: SowarAudioPlayerFragment, speedValue: Float, duration: Float, timeToPlayNext: Ref.IntRef, isBasmala: Boolean, millisInFuture: Long) :
        this({ fragment.getCurrentAudioPlayer() }, fragment::enableDisableButtons, fragment::setOnCompleteListener, speedValue, duration, timeToPlayNext, isBasmala, millisInFuture)

    override fun onFinish() {
        enableDisableButtons(false)
        setOnCompleteListener(isBasmala)
    }

    override fun onTick(millisUntilFinished: Long) {
        // Throws if the fragment has no current player when a tick fires.
        val player: Player = currentAudioPlayer()!!
        // Divides the raw position by the speed, so 10000 ms at speed 2.0 counts as 5000 when
        // compared with duration.
        val scaledPosition = player.currentPosition.toFloat() / speedValue

        // Move on early once the remaining time drops to the configured threshold
        if (duration - scaledPosition <= (timeToPlayNext.element)) {
            // Cancelling stops further ticks and keeps onFinish from running, so the completion
            // steps happen only once. Example: duration 30000, scaled position 28000, threshold
            // 2000 gives 2000 ≤ 2000, so it moves on.
            super.cancel()
            enableDisableButtons(false)
            setOnCompleteListener(isBasmala)
        }
    }
}
