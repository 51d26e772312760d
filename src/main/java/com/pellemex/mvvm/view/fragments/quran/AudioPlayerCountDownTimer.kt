/*
 * Checks playback every 100 ms and ends the current clip once the time left is within
 * timeToPlayNext, or when the countdown runs out. Either way it disables the fragment's buttons
 * and calls setOnCompleteListener with isBasmala.
 */
package com.pellemex.mvvm.view.fragments.quran

import android.os.CountDownTimer
import kotlin.jvm.internal.Ref

internal class AudioPlayerCountDownTimer(
	private val fragment: AudioPlayerFragment,
	private val speedValue: Float,
	private val duration: Float,
	private val timeToPlayNext: Ref.IntRef,
	private val isBasmala: Boolean,
	millisInFuture: Long,
) : CountDownTimer(millisInFuture, 100L) {

	override fun onTick(millisUntilFinished: Long) {
		val currentPosition = (fragment.currentAudioPlayer!!.currentPosition / (speedValue))
		// Example: duration 10000, position 9600 and threshold 500 give 400 <= 500, so it fires.
		// cancel() then stops further ticks, so this fires only once.
		if ((duration - currentPosition.toFloat()) <= timeToPlayNext.element) {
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
