/*
 * Moves playback to the ayah that matches where the user released the seek bar. The progress is
 * read as a percentage of the current sorah's ayah count, and that position is looked up through
 * viewModel. If no ayah is found, only the progress animation is restored. Otherwise playback is
 * paused, mViewModel is retargeted to the new ayah, and audio resumes only if it was playing. The
 * verse labels are then refreshed on the main thread, and isUserSeeking is cleared on every path.
 */
package com.pellemex.mvvm.sounds.player

import android.widget.SeekBar
import com.pellemex.mvvm.data.model.AudioPlayerAyah
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.math.roundToInt

suspend fun SowarAudioPlayerFragment.seekToProgress(seekBar: SeekBar) {
        // For example, progress 50 with 7 ayat gives 3.5, which rounds to 4; if there is no sorah,
        // the count falls back to 1.
        val newAyahPosition = (seekBar.progress / 100f * (viewModel.currentAyah.sorah?.ayatNumber
            ?: 1)).roundToInt()

        when (val newAudioPlayerAyah = viewModel.getAyah(newAyahPosition)) {
            null -> {
                // Animation touches views, so it is switched to the main thread.
                withContext(Dispatchers.Main) {
                    animateProgress()
                }
                isUserSeeking = false
            }
            else -> {

                // The play state is captured before the next lines force it off, so the resume
                // decision below uses the state from before seeking.
                val shouldPlay = mViewModel?.isPlaying() ?: false
                mViewModel?.shouldPlay = (shouldPlay)
                mViewModel!!.isPlaying(false)
                viewModel.resetReadyAyat()

                mViewModel!!.setCurrentAyahAndFindAudio(
                    newAudioPlayerAyah.id,
                    newAudioPlayerAyah.verse,
                    newAudioPlayerAyah.sorahID,
                    newAudioPlayerAyah.audioId!!,
                    newAudioPlayerAyah.sorah!!.ayatNumber
                )
                audioPlayerAyah = AudioPlayerAyah(
                    newAudioPlayerAyah.id,
                    newAudioPlayerAyah.verse,
                    newAudioPlayerAyah.sorahID,
                    newAudioPlayerAyah.audioId!!,
                    newAudioPlayerAyah.sorah!!.ayatNumber
                )
                if (!shouldPlay) {
                    withContext(Dispatchers.Main) {
                        // The stop key falls back to 4 when mViewModel is null.
                        mViewModel?.setIsPlayingState(mViewModel?.STOP_KEY ?: 4)
                    }
                }

                if (shouldPlay) {
                    mViewModel!!.playAudio()
                }

                withContext(Dispatchers.Main) {

                    mBinding.ayatNumberText.setText("/" + newAudioPlayerAyah.sorah?.ayatNumber.toString())
                    mBinding.verseText.setText(newAudioPlayerAyah.verse.toString())

                }
                isUserSeeking = false
            }
        }
        isUserSeeking = false

    }
