/*
 * Turns a seek bar position into an ayah and moves playback there. If no ayah matches, it resets
 * the indicator and stops. Otherwise it remembers whether audio was playing, pauses, sets the new
 * ayah, and then either resumes or sets the stop state. Seek-bar and text updates run on the main
 * dispatcher, and isUserSeeking is cleared on both exits.
 */
package com.pellemex.mvvm.sounds.player

import android.widget.SeekBar

import com.pellemex.mvvm.data.model.AudioPlayerAyah

import kotlin.math.roundToInt

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun ReadersAudioPlayerFragment.seekToTouchedPosition(
    seekBar: SeekBar
) {
    val ayatNumber = viewModel.currentAyah.sorah?.ayatNumber ?: 1
    // Reads progress as a percentage of the sorah's ayat, e.g. 50 with 7 ayat gives 3.5, which
    // rounds to 4.
    val progress = (seekBar.progress / 100f * ayatNumber).roundToInt()

    val newAyah = viewModel.getAyah(progress)
    if (newAyah == null) {
        withContext(Dispatchers.Main) {
            mBinding.progressIndicator.setProgress(0,false)
        }
        // Clears the flag here too so that an unmatched seek does not leave seeking switched on.
        isUserSeeking = false
        return // Exit if the new ayah is not found
    }

    // Pause playback
    val isPlaying = mViewModel?.isPlaying() ?: false
    // Stores the earlier play state before pausing, so playback can resume after the switch.
    mViewModel?.shouldPlay = isPlaying
    mViewModel!!.isPlaying(false)

    viewModel.resetReadyAyat()

    // Update ViewModel with the new ayah details
    mViewModel!!.setCurrentAyahAndFindAudio(
        newAyah.id,
        newAyah.verse,
        newAyah.sorahID,
        newAyah.audioId!!,
        newAyah.sorah!!.ayatNumber!!
    )
    audioPlayerAyah = AudioPlayerAyah(
        newAyah.id,
        newAyah.verse,
        newAyah.sorahID,
        newAyah.audioId!!,
        newAyah.sorah!!.ayatNumber!!
    )

    if (!isPlaying) {
        withContext(Dispatchers.Main) {
            // Uses 4 as the stop key if the view model is null.
            mViewModel?.setIsPlayingState(mViewModel?.STOP_KEY ?: 4)
        }
    }

    if (isPlaying) {
        // Resume playback
        mViewModel!!.playAudio()
    }

    // Update UI with the correct ayah details

    withContext(Dispatchers.Main) {
        // Shows the sorah's total ayat count after a slash.
        val finalAyah = "/${newAyah.sorah?.ayatNumber}"
        mBinding.ayatNumberText.text = finalAyah
        mBinding.verseText.text = newAyah.verse.toString()
    }

    // Allow seek updates again
    isUserSeeking = false
}
