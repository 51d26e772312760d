/*
 * Turns a player key from the view model into player and UI actions on AudioPlayerFragment. The
 * play and basmala keys start either the current ayah or the bundled basmala sound. The next and
 * previous keys rebuild audioPlayerAyah before playing the current URI. The resume and pause keys
 * toggle the player, the timer and the play/pause icon, and the stop key releases the player. The
 * branches that start playback reset the playing state to IDLE_KEY both on success and on null or
 * illegal-state failures.
 */
package com.pellemex.mvvm.view.fragments.quran

import android.net.Uri
import android.util.Log
import com.pellemex.R
import com.pellemex.mvvm.data.model.AudioPlayerAyah

suspend fun AudioPlayerFragment.handlePlayerKey(key: Int) {
    when (key) {
        mViewModel!!.PLAY_KEY, mViewModel!!.BASMALA_KEY -> {
            try {
                Log.d("AudioPlayer", "PLAY|BASMALA")
                // The flag stays false unless the key is PLAY_KEY and an ayah URI exists. For
                // example, BASMALA_KEY, or PLAY_KEY with a null currentAyahUri, both fall through
                // to the basmala sound.
                var playAyah = false
                if (mViewModel != null) {
                    if (mViewModel!!.currentAyahUri != null) {
                        if (key == mViewModel!!.PLAY_KEY && requireContext().applicationContext != null) {
                            setAudioPlayer(uri = mViewModel!!.currentAyahUri!!)
                            playAyah = true
                        }
                    }
                }
                if (!playAyah) {
                    // Builds an android.resource URI from the package name and the raw resource
                    // id, so the sound comes from the app's own resources.
                    val uri = Uri.parse("android.resource://" + requireContext().packageName + "/" + R.raw.basmala_sound)
                    setAudioPlayer(true, uri)
                }
                // A null or illegal-state failure above skips this; the catch blocks log it and
                // reset the playing state.
                mViewModel!!.setIsPlayingState(mViewModel!!.IDLE_KEY)
            } catch (e: NullPointerException) {
                // Failures are logged rather than rethrown, so a bad ayah or player state never
                // escapes this handler.
                Log.e("AudioPlayer", "PLAY|BASMALA failed", e)
                mViewModel!!.setIsPlayingState(mViewModel!!.IDLE_KEY)
            } catch (e: IllegalStateException) {
                Log.e("AudioPlayer", "PLAY|BASMALA failed", e)
                mViewModel!!.setIsPlayingState(mViewModel!!.IDLE_KEY)
            }
        }
        mViewModel!!.NEXT_KEY, mViewModel!!.PREVIOUS_KEY -> {
            try {
                Log.d("AudioPlayer", "NEXT|PREVIOUS")
                // Building the ayah needs audioId and sorah; if either is null, the catch blocks
                // log it and reset the playing state, and no player starts.
                audioPlayerAyah = (
                    AudioPlayerAyah(
                        mViewModel!!.currentAyah.id,
                        mViewModel!!.currentAyah.verse,
                        mViewModel!!.currentAyah.sorahID,
                        mViewModel!!.currentAyah.audioId!!,
                        mViewModel!!.currentAyah.sorah!!.ayatNumber
                    )
                )
                // A null currentAyahUri throws here and is handled by the same catch blocks.
                setAudioPlayer(
                    uri = mViewModel!!.currentAyahUri!!
                )
                mViewModel!!.setIsPlayingState(mViewModel!!.IDLE_KEY)
            } catch (e: NullPointerException) {
                Log.e("AudioPlayer", "NEXT|PREVIOUS failed", e)
                mViewModel!!.setIsPlayingState(mViewModel!!.IDLE_KEY)
            } catch (e: IllegalStateException) {
                Log.e("AudioPlayer", "NEXT|PREVIOUS failed", e)
                mViewModel!!.setIsPlayingState(mViewModel!!.IDLE_KEY)
            }
        }
        mViewModel!!.RESUME_KEY -> {
            // isBasmala is cleared before startTimer reads it, so the timer always runs in ayah
            // mode after a resume.
            isBasmala = false
            resumeAudioPlayer()
            startTimer(isBasmala)
            // Shows the pause icon, with isNightMode choosing the variant.
            mBinding.playPauseIcon.setImageResource(
                quranControl.getDrawableImageAndInNightModeWithThemesOld(
                    "audio_player_pause_icon",
                    mViewModel!!.isNightMode
                )
            )
            mViewModel!!.isPlaying(true)
        }
        mViewModel!!.PAUSE_KEY -> {
            // The safe calls make pause a no-op when no player or timer exists.
            currentAudioPlayer?.pause()
            timer?.cancel()
            mBinding.playPauseIcon.setImageResource(
                quranControl.getDrawableImageAndInNightModeWithThemesOld(
                    "audio_player_play_icon",
                    mViewModel!!.isNightMode
                )
            )
            mViewModel!!.isPlaying(false)
        }
        mViewModel!!.STOP_KEY -> {
            try {
                // Release errors are swallowed, and the finally block still resets the icon and
                // the playing flag.
                stopReleasePlayer()
                timer?.cancel()
            } catch (e: Exception) {

            } finally {
                // The binding is touched only while the fragment is attached, but isPlaying(false)
                // always runs.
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
}
