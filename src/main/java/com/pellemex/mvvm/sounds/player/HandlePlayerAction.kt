/*
 * Dispatches a player state code from the view model to the fragment's player. PLAY and BASMALA
 * load audio, and NEXT and PREVIOUS rebuild the current ayah and then load it. RESUME and PAUSE
 * toggle playback, the timer and the play/pause icon, and STOP releases the player. The load paths
 * reset the state to IDLE whether or not loading succeeds, and the playback toggles report the
 * playing flag back to the view model.
 */
package com.pellemex.mvvm.sounds.player

import android.net.Uri
import com.pellemex.R
import android.util.Log
import com.pellemex.mvvm.data.model.AudioPlayerAyah

internal fun SowarAudioPlayerFragment.handlePlayerAction(playerState: Int) {
    if (playerState == mViewModel!!.PLAY_KEY || playerState == mViewModel!!.BASMALA_KEY) {
        try {
            // Only PLAY with a current ayah URI plays the ayah. BASMALA, or PLAY without a URI,
            // falls back to the bundled basmala sound, so BASMALA still plays the basmala even
            // when a URI is set.
            if (mViewModel == null || mViewModel!!.currentAyahUri == null ||
                playerState != mViewModel!!.PLAY_KEY || requireContext().applicationContext == null
            ) {
                // Bundled raw audio resource
                val uri = Uri.parse("android.resource://" + requireContext().packageName + "/" + R.raw.basmala_sound)
                setAudioPlayer(true, uri)
            } else {
                setAudioPlayer(false, mViewModel!!.currentAyahUri!!)
            }
            // Not reached if setAudioPlayer throws; the catch then resets the state.
            mViewModel!!.setIsPlayingState(mViewModel!!.IDLE_KEY)
        } catch (e: Exception) {
            Log.e("AudioPlayer", "PLAY|BASMALA: " + e.message)
            mViewModel!!.setIsPlayingState(mViewModel!!.IDLE_KEY)
        }
    } else if (playerState == mViewModel!!.NEXT_KEY || playerState == mViewModel!!.PREVIOUS_KEY) {
        // The rebuilt AudioPlayerAyah is stored on the fragment before the view model's current
        // URI is loaded.
        try {
            // NEXT and PREVIOUS reload the view model's current ayah; a null audioId or sorah
            // throws, is logged and resets the state.
            audioPlayerAyah = (
                AudioPlayerAyah(
                    mViewModel!!.currentAyah.iD,
                    mViewModel!!.currentAyah.verse,
                    mViewModel!!.currentAyah.sorahID,
                    mViewModel!!.currentAyah.audioId!!,
                    mViewModel!!.currentAyah.sorah!!.ayatNumber
                )
            )
            setAudioPlayer(false, mViewModel!!.currentAyahUri!!)
            mViewModel!!.setIsPlayingState(mViewModel!!.IDLE_KEY)
        } catch (e: Exception) {
            Log.e("AudioPlayer", "NEXT|PREVIOUS: " + e.message)
            mViewModel!!.setIsPlayingState(mViewModel!!.IDLE_KEY)
        }
    } else if (playerState == mViewModel!!.RESUME_KEY) {
        // Resume is treated as ayah playback, so the timer is started with isBasmala set to false.
        isBasmala = false
        resumeAudioPlayer()
        startTimer(isBasmala)
        mBinding.playPauseIcon.setImageResource(
            quranControl.getDrawableImageAndInNightModeWithThemesOld(
                "audio_player_pause_icon",
                mViewModel!!.isNightMode
            )
        )
        mViewModel!!.isPlaying(true)
    } else if (playerState == mViewModel!!.PAUSE_KEY) {
        getCurrentAudioPlayer()?.pause()
        // Pause also cancels the timer and stops the progress indicator, the reverse of RESUME,
        // which restarts the timer.
        timer?.cancel()
        stopProgressIndicator()
        mBinding.playPauseIcon.setImageResource(
            quranControl.getDrawableImageAndInNightModeWithThemesOld(
                "audio_player_play_icon",
                mViewModel!!.isNightMode
            )
        )
        mViewModel!!.isPlaying(false)
    } else if (playerState == mViewModel!!.STOP_KEY) {
        try {
            // Errors while stopping are swallowed. The finally block still resets the icon, but
            // only while the fragment is attached, and it always resets the playing flag.
            stopReleasePlayer()
            timer?.cancel()
            stopProgressIndicator()
        } catch (ignored: Exception) {
        } finally {
            if (isAdded) {
                mBinding.playPauseIcon.setImageResource(
                    quranControl.getDrawableImageAndInNightModeWithThemesOld(
                        "audio_player_play_icon",
                        mViewModel!!.isNightMode
                    )
                )
            }
            mViewModel!!.isPlaying(false)
        }
    }
}
