package com.pellemex.mvvm.view.fragments.quran

import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.media3.common.C
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import com.airbnb.lottie.LottieDrawable
import com.pellemex.Application.App
import com.pellemex.R
import com.pellemex.control_pellemex.QuranControl
import com.pellemex.control_pellemex.UtilitiesKt
import com.pellemex.databinding.FragmentAudioPlayerBinding
import com.pellemex.mvvm.base.BaseFragment
import com.pellemex.mvvm.data.model.AudioPlayerAyah
import com.pellemex.mvvm.sounds.player.AutoCloseTimePicker
import com.pellemex.mvvm.viewmodels.quran.AudioPlayerViewModel
import kotlin.jvm.JvmStatic
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class AudioPlayerFragment : BaseFragment<AudioPlayerViewModel>() {

    var mViewModel: AudioPlayerViewModel? = null
    lateinit var quranControl: QuranControl
    lateinit var mBinding: FragmentAudioPlayerBinding
    private var audioPlayerAyah: AudioPlayerAyah = AudioPlayerAyah()
    private var timePickerBottomSheet: AutoCloseTimePicker? = null
    var isBasmala = false
    private var mainAudioPlayer: Player? = null
    private var backupAudioPlayer: Player? = null

    var timer: CountDownTimer? = null
    private var isCollapsed = false
    private var autoCloseTimer:CountDownTimer? = null

    companion object {
        @JvmStatic
        fun newInstance(audioPlayerAyah: AudioPlayerAyah): AudioPlayerFragment {
            val fragment = AudioPlayerFragment()
            val bundle = Bundle()
            bundle.putParcelable("audioPlayerAyahKey", audioPlayerAyah)
            fragment.arguments = bundle
            return fragment
        }
    }

    fun setAudioPlayer(isBasmala:Boolean = false,uri: Uri){
        this.isBasmala = isBasmala

        val audioPlayer = context?.let {
            ExoPlayer.Builder(it).build()
        }
        val mediaItem = MediaItem.fromUri(uri)
        audioPlayer?.setMediaItem(mediaItem)

        // Exactly one player stays alive: the new one takes whichever slot is empty, and the one
        // in the other slot is released, so calls alternate between main and backup.
        if (mainAudioPlayer == null) {
            mainAudioPlayer = audioPlayer
            audioPlayer!!.setPlaybackSpeed(getSharedViewModel().speedValue)
            mainAudioPlayer!!.prepare()
            // Resume from the saved position only while the ayah was already playing, otherwise
            // start from 0.
            mainAudioPlayer!!.seekTo(if (audioPlayerAyah.isPlaying) audioPlayerAyah.currentPosition!!.toLong() else 0L)
            mainAudioPlayer!!.play()
            backupAudioPlayer?.release()
            backupAudioPlayer = null
        } else {
            backupAudioPlayer = audioPlayer
            backupAudioPlayer?.setPlaybackSpeed(getSharedViewModel().speedValue)
            backupAudioPlayer?.seekTo(if (audioPlayerAyah.isPlaying) audioPlayerAyah.currentPosition!!.toLong() else 0L)
            backupAudioPlayer!!.prepare()
            backupAudioPlayer?.play()
            mainAudioPlayer?.release()
            mainAudioPlayer = null
        }
        // Completion is driven by the countdown in startTimer, not by a player listener.
        startTimer(isBasmala)
        mBinding.playPauseIcon.setImageResource(
            quranControl.getDrawableImageAndInNightModeWithThemesOld(
                "audio_player_pause_icon",
                mViewModel!!.isNightMode
            )
        )
        mViewModel!!.isPlaying(true)
        // The playing animation is only shown in the collapsed layout.
        if (isCollapsed) {
            if (mViewModel!!.isPlaying) mBinding.playingAnimation.playAnimation()
            else mBinding.playingAnimation.cancelAnimation()
        }

    }

    private fun setOnCompleteListener(isBasmala: Boolean) {
        // Clear the saved position so the next ayah starts from 0 in setAudioPlayer.
        if ((audioPlayerAyah.currentPosition?.toInt() ?: 0) > 0)
            audioPlayerAyah.currentPosition = 0
        mViewModel!!.isPlaying(false)


        // A finished basmala hands over through playAudio(true) and is never counted as a repeat.
        if (isBasmala) {
            mViewModel!!.playAudio(true)
            return
        }

        val repeatCountValue = getSharedViewModel().repeatCountValue
        // A repeat count of -1 replays the same ayah forever without touching the repeated
        // counter.
        if (repeatCountValue == -1) {
            highlightAyah()
            mViewModel!!.playAudio()
            return
        }
        if (repeatCountValue == mViewModel!!.repeated) {
            enableDisableButtons(true)
            mViewModel!!.repeated = 0

            // When the current ayah id is 6236, playback stops here instead of moving on.
            if (mViewModel!!.currentAyah.id == 6236) {
                mViewModel!!.setIsPlayingState(mViewModel!!.STOP_KEY)
                return
            }
            mViewModel!!.playNextAutomatic = true
            playNext()
            return
        }
        highlightAyah()
        mViewModel!!.playAudio()
        // The counter is raised after each replay, so it reaches repeatCountValue once all repeats
        // have played.
        mViewModel!!.repeated = mViewModel!!.repeated + 1
    }

    fun setPlayBtnAndDownloadAnimationVisibility(loading: Boolean) {
        if (loading) {
            mBinding.playPauseIcon.visibility = View.INVISIBLE
            mBinding.downloadingAnimation.visibility = View.VISIBLE
            mBinding.downloadingAnimationBackground.visibility = View.VISIBLE
            mBinding.downloadingAnimationBackground.setBackgroundResource(
                mViewModel!!.getLightOrNightModeDrawable("audio_player_loading_background")
            )

            mBinding.downloadingAnimation.setAnimation(
                mViewModel!!.getLightOrNightLottieFileName(
                    "loading_animation"
                )
            )
            mBinding.downloadingAnimation.repeatCount = LottieDrawable.INFINITE
            mBinding.downloadingAnimation.playAnimation()
        } else {
            mBinding.playPauseIcon.visibility = View.VISIBLE
            mBinding.downloadingAnimation.visibility = View.GONE
            mBinding.downloadingAnimationBackground.visibility = View.GONE
            mBinding.downloadingAnimation.cancelAnimation()
        }
    }

    private fun startAutoCloseTimer() {
        val autoCloseOldTime = getSharedViewModel().autoCloseOldTime

        if (autoCloseOldTime != null) {
            val calculateNextDelay = UtilitiesKt.calculateNextDelay(autoCloseOldTime)
            autoCloseTimer?.cancel()

            // Use the remaining time saved from an earlier timer if there is one, so the countdown
            // carries on instead of restarting.
            val updatedTimer = getSharedViewModel().timerMillisUntilFinished ?: calculateNextDelay

            autoCloseTimer = object : CountDownTimer(updatedTimer, 1000) {
                override fun onFinish() {
                    // Clear the shared state so a later call does not restart a timer that has
                    // expired.
                    getSharedViewModel().autoCloseOldTime = null
                    getSharedViewModel().timerMillisUntilFinished = null
                    mBinding.counterGroup.visibility = View.GONE
                    if (mViewModel != null && mViewModel?.isPlaying!!)
                        // Clicking the play/pause button pauses playback through the same path a
                        // user tap takes.
                        mBinding.playPauseIcon.performClick()

                }

                override fun onTick(millisUntilFinished: Long) {
                    val time = UtilitiesKt.millisToTime(millisUntilFinished)
                    // Store the remaining time on every tick so a new timer can resume from it.
                    getSharedViewModel().timerMillisUntilFinished = millisUntilFinished
                    mBinding.counterTxt.text = time
                    mBinding.counterGroup.visibility = View.VISIBLE
                    if (timePickerBottomSheet != null && timePickerBottomSheet!!.showsDialog) {
                        timePickerBottomSheet?.updateCounterText(time)
                    }
                }
            }
            val colorResId =
                if (App.IS_NIGHT) R.color.white else R.color.black
            val color = ContextCompat.getColor(mBinding.root.context, colorResId)

            mBinding.counterTxt.setTextColor(color)

            autoCloseTimer?.start()
        }
    }

    fun startTimer(isBasmala: Boolean) {
        enableDisableButtons(true)
        lifecycleScope.launch {
            // wait until the player knows the duration of its media
            while (currentAudioPlayer != null && currentAudioPlayer!!.duration == C.TIME_UNSET)
                delay(100)
            if (mViewModel != null && currentAudioPlayer != null) {
                val speedValue = getSharedViewModel().speedValue
                // Scale to wall-clock time: a 10000 ms ayah at speed 2.0 gives a 5000 ms timer.
                val totalDuration =
                    (currentAudioPlayer!!.duration.toFloat() / speedValue)

                var delay = 350
                // This is the unscaled media length, so clips of 2000 ms or less finish only 130
                // ms early instead of 350 ms.
                if ((totalDuration * speedValue) <= 2000) {
                    delay = 130
                }

                // Cancel the previous ayah's timer so its completion cannot fire a second time.
                timer?.cancel();
                timer = object : CountDownTimer(totalDuration.toLong(), 10) {
                    override fun onTick(millisUntilFinished: Long) {
                        // finish slightly before the end so the next ayah follows without a gap
                        if (millisUntilFinished <= delay) {
                            cancel()
                            onFinish()
                        }
                    }

                    override fun onFinish() {
                        setOnCompleteListener(isBasmala)
                    }
                }
                timer!!.start()
            }
        }
    }

}
