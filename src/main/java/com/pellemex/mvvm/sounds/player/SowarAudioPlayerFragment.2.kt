package com.pellemex.mvvm.sounds.player

import android.content.res.Configuration
import android.os.CountDownTimer
import android.view.View
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import com.pellemex.R
import com.pellemex.control_pellemex.UtilitiesKt
import com.pellemex.databinding.FragmentReadersAudioPlayerBinding
import com.pellemex.media.Utilities
import com.pellemex.mvvm.base.BaseFragment
import com.pellemex.mvvm.data.model.AudioPlayerAyah
import com.pellemex.mvvm.data.model.SurahAudio
import com.pellemex.mvvm.viewmodels.quran.AudioPlayerViewModel

// This file is one portion of the SowarAudioPlayerFragment class. It holds the auto-close
// timer handling, the play, pause, next and previous controls, and the layout and repeat
// behaviour of the player. Members declared in other portions that this code uses:
//   fun collapsePlayer(fromOut: Boolean = false)
//   fun closePLayer(fromOut: Boolean = false)
//   fun playNext(fromOut: Boolean = false)
//   private fun getSharedViewModel(): PellemexSharedViewModel
//   private fun openPlayingSpeedPopup()
//   private fun playPrevious()
//   private fun startAutoCloseTimer()
//   internal fun stopReleasePlayer()
//   fun animateProgress()
//   fun expandPlayer()
//   fun isAudioPLaying(): Boolean
//   fun requestAudioFocus(): Boolean
//   fun stopProgressIndicator()
//   override val viewModel: AudioPlayerViewModel
class SowarAudioPlayerFragment : BaseFragment<AudioPlayerViewModel>() {
    internal lateinit var mBinding: FragmentReadersAudioPlayerBinding
    internal var mViewModel: AudioPlayerViewModel? = null
    internal var timer: CountDownTimer? = null
    private var timePickerBottomSheet: AutoCloseTimePicker? = null
    private var autoCloseTimer: CountDownTimer? = null
    private lateinit var selectedSurah: SurahAudio
    private var onPlay: (PlayerSurah, Boolean) -> Unit = { _, _ -> }
    private var onPlaySurah: (SurahAudio, Boolean) -> Unit = { _, _ -> }
    private var audioPlayerAyah: AudioPlayerAyah = AudioPlayerAyah()

    /**
     * Sets the shared auto-close state from a picked time. "00:00" or a blank time clears the
     * timer and the shared state and hides the counter.
     */
    private fun onAutoCloseTimeChanged(newTime: String) {
        getSharedViewModel().autoCloseOldTime = newTime
        mBinding.counterTxt.text = "$newTime:00"
        if (newTime == "00:00" || newTime.isBlank()) {
            autoCloseTimer?.cancel()
            autoCloseTimer = null
            getSharedViewModel().autoCloseOldTime = null
            getSharedViewModel().timerMillisUntilFinished = null
            mBinding.counterTxt.text = ""
            mBinding.counterGroup.visibility = View.GONE
        } else {
            // Replaces the "$newTime:00" text with the remaining time kept in the shared view
            // model. If none is kept yet, it shows the time for 0 millis.
            mBinding.counterTxt.text =
                UtilitiesKt.millisToTime(getSharedViewModel().timerMillisUntilFinished ?: 0L)
            mBinding.counterGroup.visibility = View.VISIBLE
        }
        // The countdown is restarted only while audio plays. When paused, it starts from playback
        // in onPlayPauseClick.
        if (mViewModel?.isPlaying == true) {
            startAutoCloseTimer()
        }
    }

    private fun onAutoCloseTimePickerDismissed() {
        timePickerBottomSheet = null
    }
    private fun onClosePlayerCallback() {

    }

    private fun updateLayoutForConfiguration(newConfig: Configuration) {
        mBinding.parent.updateLayoutParams<ViewGroup.LayoutParams> {

            width = when {

                // Landscape or tablet layouts get a fixed player width, except while
                // playingAnimation is visible, when the player spans the parent.
                newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE || Utilities.isTablet(context) -> {

                    if (mBinding.playingAnimation.visibility == View.VISIBLE) {

                        ViewGroup.LayoutParams.MATCH_PARENT

                    } else {

                        requireActivity().resources.getDimension(R.dimen.land_player_width).toInt()
                    }
                }

                else -> ViewGroup.LayoutParams.MATCH_PARENT
            }

            height = ViewGroup.LayoutParams.MATCH_PARENT
        }
    }

    private fun nextIconClicked(view: View) {
        onNextIconClick()
    }

    private fun speedUpIconClicked(view: View) {
        // Routes the tap through speedUpIcon's own click listener.
        mBinding.speedUpIcon.performClick()
    }

    private fun playerSpeedClicked(view: View) {
        Utilities.addEvent(baseActivity, "sawtyat_rd_player_speed")
        openPlayingSpeedPopup()
    }

    private fun repeatClicked(view: View) {
        Utilities.addEvent(baseActivity, "sawtyat_rd_player_repeat")
        val repeatValue = mViewModel?.repeatSowar

        // Resets the repeat counter so a new setting starts counting from zero.
        mViewModel!!.repeatSowarCount = 0

        // Cycles the repeat count 0 -> 1 -> 2 -> 3 -> infinite (-1) -> 0
        if (repeatValue == -1 || repeatValue == 0 || repeatValue == 1 || repeatValue == 2) {
            mViewModel?.repeatSowar = repeatValue!! + 1
        } else {
            mViewModel?.repeatSowar = -1
        }
        // A label of 0 is blank and -1 shows the infinity string. Other counts show as digits.
        mBinding.repeatValue.text =
            when (mViewModel?.repeatSowar) {
                0 -> ""
                -1 -> getString(R.string.infinity)
                else -> mViewModel?.repeatSowar.toString()
            }
    }

    private fun collapseClicked(view: View) {
        collapsePlayer()
    }

    private fun minimizeClicked(view: View) {
        Utilities.addEvent(baseActivity, "quranMain_audio_minimize")
        collapsePlayer()
    }

    private fun expandClicked(view: View) {
        Utilities.addEvent(baseActivity, "quranMain_audio_animExpand")
        expandPlayer()
    }

    private fun playPauseClicked(view: View) {
        onPlayPauseClick()
    }

    private fun closeClicked(view: View) {
        closePLayer()
    }

    private fun prevIconClicked(view: View) {
        onPrevIconClick()
    }

    private fun onNextIconClick() {
        // Next is ignored unless audio is playing.
        if (!mViewModel!!.isPlaying) return
        else {
            Utilities.addEvent(baseActivity, "sawtyat_rd_player_next")
            // The flag is set before the player is released and the timer and progress are
            // stopped, so that playNext starts from a halted player.
            mViewModel!!.playNextOrPrev = true
            stopReleasePlayer()
            timer?.cancel()
            stopProgressIndicator()
            playNext()
        }
    }

    private fun onPlayNextCallback(streamingPort: Int, fileName: String, listener: (Boolean) -> Unit) {

    }

    private fun onPlayPauseClick(fromOut: Boolean = false) {
        // Audio focus is requested only when starting playback. Pausing never asks for it. If
        // focus is refused, the method returns with no events or callbacks.
        if (mViewModel!!.isPlaying || requestAudioFocus()) {
            if (!mViewModel!!.isPlaying) {
                Utilities.addEvent(baseActivity, "sawtyat_rd_player_play")
            } else {
                Utilities.addEvent(baseActivity, "sawtyat_rd_player_pause")
            }
            if (mViewModel!!.isPlaying) {
                mBinding.collapseIconGif.visibility = View.INVISIBLE
                // When the held ayah is the current one, the tap pauses. Otherwise it stops, loads
                // the held ayah and plays it instead of pausing.
                if (audioPlayerAyah.ayahId == mViewModel!!.currentAyah.id) {
                    mViewModel!!.setIsPlayingState(mViewModel!!.PAUSE_KEY)
                } else {
                    mViewModel!!.resetReadyAyat()
                    mViewModel!!.setIsPlayingState(mViewModel!!.STOP_KEY)
                    mViewModel!!.setCurrentAyah(
                        audioPlayerAyah.ayahId,
                        audioPlayerAyah.ayahVerse,
                        audioPlayerAyah.surahId,
                        audioPlayerAyah.audioId,
                        audioPlayerAyah.surahLength,
                    )
                    mViewModel!!.playAudio()
                }
            } else {
                startAutoCloseTimer()
                mBinding.collapseIconGif.visibility = View.VISIBLE
                if (audioPlayerAyah.ayahId == mViewModel!!.currentAyah.id) {
                    // After an error stop, the audio is played afresh rather than resumed. The
                    // flag is cleared first so the next tap resumes normally.
                    if (mViewModel!!.stoppedByError) {
                        mViewModel!!.stoppedByError = false
                        mViewModel!!.playAudio()
                    } else {
                        when (mViewModel!!.isPlayingState.value) {
                            // A stopped player needs PLAY. Any other state resumes from where it
                            // paused.
                            mViewModel!!.STOP_KEY -> {

                                mViewModel!!.setIsPlayingState(mViewModel!!.PLAY_KEY)
                            }

                            else -> {
                                mViewModel!!.setIsPlayingState(mViewModel!!.RESUME_KEY)
                            }
                        }
                    }
                } else {

                    mViewModel!!.resetReadyAyat()

                    mViewModel!!.setCurrentAyah(
                        audioPlayerAyah.ayahId,
                        audioPlayerAyah.ayahVerse,
                        audioPlayerAyah.surahId,
                        audioPlayerAyah.audioId,
                        audioPlayerAyah.surahLength,
                    )
                    mViewModel!!.playAudio()
                    animateProgress()
                }
            }
        } else {
            return
        }
        // With fromOut true, onPlay and onPlaySurah are not invoked.
        if (!fromOut) {
            onPlay(viewModel.currentlyPlaying, isAudioPLaying())
            // selectedSurah is lateinit, and reading it before assignment would throw.
            if (::selectedSurah.isInitialized) {
                onPlaySurah(selectedSurah, isAudioPLaying())
            }
        }
    }

    private fun onPrevIconClick() {
        // Previous is ignored unless audio is playing. It uses the same stop order as
        // onNextIconClick.
        if (!mViewModel!!.isPlaying) return
        else {
            Utilities.addEvent(baseActivity, "sawtyat_rd_player_prev")
            mViewModel!!.playNextOrPrev = true
            stopReleasePlayer()
            timer?.cancel()
            stopProgressIndicator()
            playPrevious()
        }
    }
}
