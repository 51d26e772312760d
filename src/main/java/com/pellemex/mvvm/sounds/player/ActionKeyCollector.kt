/*
 * Maps a player-state key from the view model onto the fragment's audio player, timer, progress
 * indicator and play/pause icon. PLAY_KEY and BASMALA_KEY build a player for the current ayah or
 * the bundled basmala sound, and NEXT_KEY and PREVIOUS_KEY first set a fresh ayah record. Resume,
 * pause and stop change playback and report the playing flag through isPlaying. The four building
 * keys return the state to IDLE_KEY on success or failure.
 */
package com.pellemex.mvvm.sounds.player

import android.net.Uri
import android.util.Log
import com.pellemex.R
import com.pellemex.mvvm.data.model.AudioPlayerAyah

/** * Collects action key updates.*/
internal suspend fun ReadersAudioPlayerFragment.collectActionKey(playerState: Int){
    // Each branch value is read from mViewModel, so a null view model throws here; a key equal to
    // none of the values does nothing.
    when (playerState) {
        mViewModel!!.PLAY_KEY,mViewModel!!.BASMALA_KEY -> {
            try {
                val audioPlayerViewModel = mViewModel
                // The ayah URI is used only for PLAY_KEY with a non-null currentAyahUri;
                // BASMALA_KEY, or PLAY_KEY with no URI, plays the raw basmala resource instead.
                if (audioPlayerViewModel != null
                    && audioPlayerViewModel.currentAyahUri != null
                    && playerState == audioPlayerViewModel.PLAY_KEY
                    && requireContext().applicationContext != null
                ) {
                    setAudioPlayer(uri = audioPlayerViewModel.currentAyahUri!!)
                } else {
                    val audioPlayerUriPath =
                        Uri.parse("android.resource://" + requireContext().packageName + "/" + R.raw.basmala_sound)
                    setAudioPlayer(isBasmala = true, uri = audioPlayerUriPath)
                }
                // Skipped if setting the player throws; the catch then resets the state.
                mViewModel!!.setIsPlayingState(mViewModel!!.IDLE_KEY)
            } catch (exception: Exception) {
                Log.e("AudioPlayer", "PLAY|BASMALA: " + exception.message)
                mViewModel!!.setIsPlayingState(mViewModel!!.IDLE_KEY)
            }
        }

        mViewModel!!.NEXT_KEY,mViewModel!!.PREVIOUS_KEY -> {
            try {
                // A null audioId or sorah throws here; the error is logged, the state reset and the
                // player left unchanged.
                val audioPlayerAyah = AudioPlayerAyah(
                    mViewModel!!.currentAyah.id,
                    mViewModel!!.currentAyah.verse,
                    mViewModel!!.currentAyah.sorahID,
                    mViewModel!!.currentAyah.audioId!!,
                    mViewModel!!.currentAyah.sorah!!.ayatNumber
                )
                // The ayah record is set before the player is built, so a null currentAyahUri
                // throws into the catch after the record has already changed.
                setAudioPlayerAyah(audioPlayerAyah)
                setAudioPlayer(uri = mViewModel!!.currentAyahUri!!)
                mViewModel!!.setIsPlayingState(mViewModel!!.IDLE_KEY)
            } catch (exception: Exception) {
                Log.e("AudioPlayer", "NEXT|PREVIOUS: " + exception.message)
                mViewModel!!.setIsPlayingState(mViewModel!!.IDLE_KEY)
            }
        }

        mViewModel!!.RESUME_KEY -> {
            // Resuming always counts as ayah playback, so the timer starts in non-basmala mode.
            isBasmala = false
            resumeAudioPlayer()
            startTimer(isBasmala)
            mBinding.playPauseIcon.setImageResource(
                quranControl.getDrawableImageAndInNightModeWithThemesOld(
                    "audio_player_pause_icon", mViewModel!!.isNightMode
                )
            )
            mViewModel!!.isPlaying(true)
        }

        mViewModel!!.PAUSE_KEY -> {
            // Pause keeps the player, unlike STOP_KEY, so RESUME_KEY can continue it; the safe
            // calls skip a missing player or timer.
            getCurrentAudioPlayer()?.pause()
            timer?.cancel()
            stopProgressIndicator()
            mBinding.playPauseIcon.setImageResource(
                quranControl.getDrawableImageAndInNightModeWithThemesOld(
                    "audio_player_play_icon", mViewModel!!.isNightMode
                )
            )
            mViewModel!!.isPlaying(false)
        }

        mViewModel!!.STOP_KEY -> {
            try {
                stopReleasePlayer()
                timer?.cancel()
                stopProgressIndicator()
            } catch (ex: Exception) {
                // failures while stopping are ignored; the play icon and state are reset below
            } finally {
               // The icon is updated only while the fragment is attached; the playing flag is
               // cleared either way.
               if(isAdded) {
                   mBinding.playPauseIcon.setImageResource(
                       quranControl.getDrawableImageAndInNightModeWithThemesOld(
                           "audio_player_play_icon", mViewModel!!.isNightMode
                       )
                   )
               }
               mViewModel!!.isPlaying(false)
            }
        }
    }

}
