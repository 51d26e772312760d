package com.pellemex.mvvm.sounds.player

import android.animation.ValueAnimator
import android.content.Context
import android.media.AudioFocusRequest
import android.media.AudioManager
import android.os.Build
import android.os.CountDownTimer
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.media3.common.C
import androidx.media3.common.Player
import com.pellemex.Application.App
import com.pellemex.R
import com.pellemex.control_pellemex.UtilitiesKt
import com.pellemex.databinding.FragmentReadersAudioPlayerBinding
import com.pellemex.mvvm.base.BaseFragment
import com.pellemex.mvvm.viewmodels.quran.AudioPlayerViewModel
import kotlin.math.roundToInt
import kotlin.ranges.coerceAtLeast
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SowarAudioPlayerFragment :
    BaseFragment<AudioPlayerViewModel>() {

    var isBasmala = false
    private var timePickerBottomSheet: AutoCloseTimePicker? = null
    private var autoCloseTimer: CountDownTimer? = null

    var mViewModel: AudioPlayerViewModel? = null

    private var focusRequest: AudioFocusRequest? = null
    private val audioFocusChangeListener: AudioManager.OnAudioFocusChangeListener

    private var isUserSeeking = false
    private var mainAudioPlayer: Player? = null
    private var backupAudioPlayer: Player? = null

    var progressAnimator: ValueAnimator? = null

    lateinit var mBinding: FragmentReadersAudioPlayerBinding

    private fun startAutoCloseTimer() {
        val oldAutoCloseTime = sharedViewModel.autoCloseOldTime ?: return

        val calculatedStartTime = UtilitiesKt.calculateNextDelay(oldAutoCloseTime)
        sharedViewModel.timerMillisUntilFinished = calculatedStartTime

        // Cancelling first ensures that only one auto-close countdown runs at a time.
        autoCloseTimer?.cancel()

        autoCloseTimer = object : CountDownTimer(
            sharedViewModel.timerMillisUntilFinished ?: calculatedStartTime,
            1000L
        ) {
            override fun onTick(millisUntilFinished: Long) {
                // The remaining time is saved on every tick so the shared view model always holds
                // the current countdown value.
                sharedViewModel.timerMillisUntilFinished = millisUntilFinished
                val remainingTime = UtilitiesKt.millisToTime(millisUntilFinished)

                mBinding.counterTxt.text = remainingTime
                mBinding.counterGroup.visibility = View.VISIBLE

                if (timePickerBottomSheet?.showsDialog == true) {
                    timePickerBottomSheet?.updateCounterText(remainingTime)
                }
            }

            override fun onFinish() {
                // Reset shared state
                sharedViewModel.autoCloseOldTime = null
                sharedViewModel.timerMillisUntilFinished = null

                // Hide UI
                mBinding.counterGroup.visibility = View.GONE

                // Stop playback if currently playing
                if (mViewModel?.isPlaying() == true) {
                    // The stop goes through the play/pause button's own click handling. The
                    // playing check keeps it from resuming paused audio.
                    mBinding.playPauseIcon.performClick()
                }
            }
        }

        // Counter text color follows the night mode setting
        val colorRes = if (App.IS_NIGHT) R.color.white else R.color.black
        val counterColor = ContextCompat.getColor(mBinding.root.context, colorRes)
        mBinding.counterTxt.setTextColor(counterColor)

        autoCloseTimer?.start()
    }

    var timer: CountDownTimer? = null

    internal fun startTimer(isBasmala: Boolean = false) {

        enableDisableButtons(true)

        lifecycleScope.launch {
            // Wait until duration is ready
            while (getCurrentAudioPlayer()?.duration == C.TIME_UNSET) {
                delay(100) // wait 100 ms before checking again
            }

            if (mViewModel == null) return@launch

            if (getCurrentAudioPlayer() == null) return@launch

            val speedValue = mViewModel!!.speedValue
            // The countdown runs in wall-clock time, so the media duration is divided by the
            // speed. For example, 60000 ms at speed 2 gives a 30000 ms countdown.
            val totalTimeInMilliSeconds = (getCurrentAudioPlayer()!!.duration / speedValue).toFloat()

            var TIME_MS = 350
            if ((totalTimeInMilliSeconds * speedValue) <= 2000) TIME_MS = 130

            timer?.cancel()
            timer = object : CountDownTimer(totalTimeInMilliSeconds.toLong(), 100) {
                var playedSecondsBeforePause = 0f
                override fun onTick(l: Long) {
                    // speedValue was captured when this timer started. If the speed changes, this
                    // timer stops ticking.
                    if (speedValue != mViewModel?.speedValue) {
                        timer?.cancel()
                        playedSecondsBeforePause += (getCurrentAudioPlayer()?.currentPosition?.toFloat() ?: 0f).div(1000)
                        return
                    }

                    val currentTime = (getCurrentAudioPlayer()!!.currentPosition / 1000f) - (playedSecondsBeforePause / speedValue) + 0.1f

                    if (timer == null) return

                    try {
                        // The seek bar is forced to a 0–100 scale so the progress can be set as a
                        // percentage.
                        if (mBinding.seekBar.max == 100) {
                            mBinding.seekBar.setProgress((currentTime * 100 / totalTimeInMilliSeconds).toInt())
                        } else {
                            mBinding.seekBar.max = 100
                            mBinding.seekBar.setProgress((currentTime * 100 / totalTimeInMilliSeconds).toInt())
                        }


                        // The remaining and elapsed times are multiplied back by the speed so the
                        // labels show media time, not wall-clock time.
                        mBinding.duration.text = "${UtilitiesKt.millisToTime(((totalTimeInMilliSeconds.toLong() - (currentTime * 1000)) * speedValue).toLong())}"
                        mBinding.currentTime.text = "${UtilitiesKt.millisToTime(((currentTime * 1000) * speedValue).toLong())}"
                    } catch (_: Exception) {
                        timer?.cancel()
                    }
                }

                override fun onFinish() {}
            }
            timer!!.start()
        }
    }

    fun stopReleasePlayer() {
        // Stop and release main player
        mainAudioPlayer?.apply {
            stop()
            release()
        }

        // Stop and release backup player
        backupAudioPlayer?.apply {
            stop()
            release()
        }

        // Nullify references
        mainAudioPlayer = null
        backupAudioPlayer = null
    }

    @Suppress("DEPRECATION")
    fun abandonAudioFocus() {
        val audioManager = requireActivity().getSystemService(Context.AUDIO_SERVICE) as AudioManager
        // On API 26 and above, a stored request is abandoned directly. Otherwise, or when no
        // request exists, the listener-based call is used.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && focusRequest != null) {
            audioManager.abandonAudioFocusRequest(focusRequest!!)
        } else {
            audioManager.abandonAudioFocus(audioFocusChangeListener)
        }
    }

    fun animateProgress() {
            if (isBasmala){
                stopProgressIndicator()
                // Basmala playback does not count as an ayah, so the indicator is cleared and no
                // animation starts.
                mBinding.progressIndicator.setProgress(0, false)
                return
            }

            val ayah = mViewModel?.currentAyah
            val ayahNumber = ayah?.verse?.toFloat() ?: 0f
            val surahTotal = ayah?.sorah?.ayatNumber?.toFloat() ?: 1f
            // The target is the ayah's position in the surah as a percentage. For example, ayah 5
            // of 20 gives 25. With no current ayah, 0/1 gives 0.
            val targetProgress = (ayahNumber / surahTotal * 100).roundToInt()
            val speedFactor = mViewModel?.speedValue ?: 1f

            // Animation length in milliseconds, set once the player is ready
            var getDuration = 0L

            getCurrentAudioPlayer()?.addListener(object : Player.Listener {

                override fun onPlaybackStateChanged(playbackState: Int) {
                    if (playbackState == Player.STATE_READY) {

                        // Scale the animation duration by the playback speed
                        if (getCurrentAudioPlayer()?.getDuration() != null) {
                            // The speed is floored at 0.001 to avoid dividing by zero. For
                            // example, an 8000 ms clip at speed 2 animates over 4000 ms.
                            getDuration = ((getCurrentAudioPlayer()?.getDuration() ?: 0L) / speedFactor.coerceAtLeast(0.001f)).toLong()
                        }

                        var currentProgress = mBinding.progressIndicator.progress
                        // If the indicator is already past the target, the animation restarts from
                        // 0 instead of running backwards.
                        if (currentProgress > targetProgress) currentProgress = 0

                        stopProgressIndicator()
                        progressAnimator = ValueAnimator.ofInt(currentProgress, targetProgress)
                        progressAnimator?.duration = getDuration
                        progressAnimator?.interpolator = LinearInterpolator()
                        progressAnimator?.addUpdateListener { animator ->
                            val animatedValue = animator.animatedValue as Int
                            // Updates are skipped while the user is seeking so the animation does
                            // not override the drag.
                            if (!isUserSeeking) {
                                mBinding.progressIndicator.setProgress(animatedValue, false)
                            }
                        }
                        progressAnimator?.start()
                    }
                }
            })
    }
}
