/*
 * Turns playback state codes (the QuranMemorizationHelper keys) into actions on the audio player
 * fragment: building or reusing the player, enabling and relabelling the play/pause button, and
 * running the Lottie playing animation. It reads and writes the fragment's player, flags, binding
 * and ViewModel directly, so it needs the fragment's view to exist. After a PLAY, BASMALA or
 * successful NEXT it resets the ViewModel state to IDLE.
 */
package com.pellemex.quran_memorization.presentation.fragment

import com.pellemex.Application.App
import com.pellemex.quran_memorization.utils.QuranMemorizationHelper

/**
 * Handler for audio player state changes
 */
internal class AudioPlayerStateHandler(
    private val fragment: QuranMemorizationAudioPlayerFragment
) {
    /**
     * Codes that match no branch are ignored.
     */
    suspend fun handleState(state: Int) {
        when (state) {
            // Set up the player and start the playing animation
            QuranMemorizationHelper.PLAY_KEY, QuranMemorizationHelper.BASMALA_KEY -> {
                // PLAY with a current ayah URI passes false to setAudioPlayer; BASMALA, or PLAY
                // without a URI, passes true.
                if (state == QuranMemorizationHelper.PLAY_KEY && fragment.mViewModel.currentAyahUri != null) {
                    fragment.setAudioPlayer(false)
                } else {
                    fragment.setAudioPlayer(true)
                }
                // Starts the animation only when it is not already running, so a repeated request
                // does not restart it.
                if (!fragment.mBinding.playingAnimation.isAnimating) {
                    fragment.startPlayLottieAnimation(
                        fragment.mBinding.playingAnimation,
                        fragment.mViewModel.getLightOrNightLottieFileNameWithThemes(
                            "audio_player_minimize_animation",
                            fragment.isNightMode
                        )
                    )
                }
                fragment.mViewModel.setIsPlayingState(QuranMemorizationHelper.IDLE_KEY)
            }

            // Resume playback
            QuranMemorizationHelper.RESUME_KEY -> {
                // Clears isBasmala before playback continues; resumeAnimation picks up the Lottie
                // animation that PAUSE cancelled.
                fragment.isBasmala = false
                fragment.audioPlayer?.play()
                fragment.enableDisablePlayPauseButton(true)
                fragment.updatePlayPauseButtonText(true)
                fragment.mBinding.playingAnimation.resumeAnimation()
            }

            // Pause playback
            QuranMemorizationHelper.PAUSE_KEY -> {
                // With no player, only the button text and the animation switch to the paused
                // look.
                fragment.audioPlayer?.pause()
                fragment.updatePlayPauseButtonText(false)
                fragment.mBinding.playingAnimation.cancelAnimation()
            }

            // Playback completed: finish the session or release the player
            QuranMemorizationHelper.STOP_KEY -> {
                val isSessionFinished = fragment.mViewModel.isSessionFinished
                if (isSessionFinished) {
                    // In the background nothing is finished; only the
                    // finishMemorizationModeWhenForeground flag is set.
                    if (fragment.isForeground) {
                        // The argument is the inverse of App.TAHFIZ_RESVISION_ENABLED.
                        fragment.finishMemorizationMode(!App.TAHFIZ_RESVISION_ENABLED)
                    } else {
                        fragment.finishMemorizationModeWhenForeground = true
                    }
                } else {
                    // The session goes on: the button is re-enabled and the player is stopped,
                    // released and nulled, so a later PLAY or NEXT must build a new one through
                    // setAudioPlayer.
                    fragment.enableDisablePlayPauseButton(true)
                    fragment.audioPlayer?.stop()
                    fragment.audioPlayer?.release()
                    fragment.audioPlayer = null
                    fragment.updatePlayPauseButtonText(false)
                    fragment.mBinding.playingAnimation.cancelAnimation()
                }
            }

            // Re-create the player for the current ayah
            QuranMemorizationHelper.NEXT_KEY -> {
                // Rebuilds only when an ayah URI exists; otherwise the state is left as NEXT
                // instead of being reset to IDLE.
                if (fragment.mViewModel.currentAyahUri != null &&
                    fragment.requireContext().applicationContext != null
                ) {
                    fragment.setAudioPlayer(false)
                    fragment.mViewModel.setIsPlayingState(QuranMemorizationHelper.IDLE_KEY)
                }
            }
        }
    }
}
