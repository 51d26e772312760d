package com.pellemex.mvvm.view.fragments.quran

import android.animation.ObjectAnimator
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import com.airbnb.lottie.LottieDrawable
import com.pellemex.Application.App
import com.pellemex.R
import com.pellemex.control_pellemex.QuranControl
import com.pellemex.control_pellemex.SharedPrefrencesMethods
import com.pellemex.control_pellemex.UtilitiesKt
import com.pellemex.databinding.FragmentAudioPlayerBinding
import com.pellemex.media.Utilities
import com.pellemex.mvvm.base.BaseFragment
import com.pellemex.mvvm.data.model.AudioPlayerAyah
import com.pellemex.mvvm.sounds.player.AutoCloseTimePicker
import com.pellemex.mvvm.view.activities.QuranSoundsActivity
import com.pellemex.mvvm.viewmodels.quran.AudioPlayerViewModel
import kotlin.jvm.JvmStatic

class AudioPlayerFragment : BaseFragment<AudioPlayerViewModel>() {

    internal lateinit var mBinding: FragmentAudioPlayerBinding
    internal var mViewModel: AudioPlayerViewModel? = null
    private var timePickerBottomSheet: AutoCloseTimePicker? = null
    private var autoCloseTimer: CountDownTimer? = null

    companion object {
        @JvmStatic
        fun newInstance(audioPlayerAyah: AudioPlayerAyah): AudioPlayerFragment {
            val fragment = AudioPlayerFragment()
            val bundle = Bundle()
            // This key must match the one used when the arguments are read back.
            bundle.putParcelable("audioPlayerAyahKey", audioPlayerAyah)
            fragment.arguments = bundle
            return fragment
        }
    }

    private fun initializeAutoCloseTimerDismissed() {
        timePickerBottomSheet = null
    }

    /**
     * A time of "00:00" or a blank time turns auto-close off and clears the shared timer state.
     * Any other time shows the remaining millis from calculateNextDelay. The countdown restarts
     * only while audio is playing.
     */
    private fun initializeAutoCloseTimerNewTime(newTime: String) {
        sharedViewModel.autoCloseOldTime = newTime
        sharedViewModel.timerMillisUntilFinished = UtilitiesKt.calculateNextDelay(newTime)
        mBinding.counterTxt.text = newTime + ":00"
        if (newTime != "00:00" && newTime.isNotBlank()) {
            // A null delay is shown as zero instead of failing.
            val currentMillis = sharedViewModel.timerMillisUntilFinished ?: 0L
            val formattedTime = UtilitiesKt.millisToTime(currentMillis)
            mBinding.counterTxt.text = formattedTime
            mBinding.counterGroup.visibility = View.VISIBLE
        } else {
            autoCloseTimer?.cancel()
            autoCloseTimer = null
            sharedViewModel.autoCloseOldTime = null
            sharedViewModel.timerMillisUntilFinished = null
            mBinding.counterTxt.text = ""
            mBinding.counterGroup.visibility = View.GONE
        }
        if (mViewModel != null) {
            if (mViewModel!!.isPlaying()) startAutoCloseTimer()
        }
    }

    private fun onCollapseImageClicked() {
        animateVisibilityChange(
            mBinding.playingAnimation,
            mBinding.audioPlayerGroup,
        )
        // The theme preference is read again here so the minimized animation matches the current
        // light or night setting.
        mViewModel!!.isNightMode = SharedPrefrencesMethods.loadSavedPreferencesBoolean(
            requireContext(),
            "isNightModePref"
        )
        val lottieFileName = mViewModel!!.getLightOrNightLottieFileNameWithThemes(
            "audio_player_minimize_animation",
        )
        mBinding.playingAnimation.setAnimation(lottieFileName)
        // Loop the minimized player animation indefinitely
        mBinding.playingAnimation.repeatCount = LottieDrawable.INFINITE
        // The looping animation starts only during playback, so a paused player shows it still.
        if (mViewModel!!.isPlaying()) {
            mBinding.playingAnimation.playAnimation()
        }

    }

    private fun onReadersClick() {
        Utilities.addEvent(baseActivity, "quranMain_audio_mnShikh")
        ObjectAnimator.ofFloat(mBinding.upDownIcon, View.ROTATION, 0.0f, 180.0f)
            .setDuration(300L)
            .start()
        openReadersPopup()
    }

    private fun onCollapseClick() {
        onCollapseImageClicked()
    }

    private fun onMinimizeClick() {
        Utilities.addEvent(baseActivity, "quranMain_audio_minimize")
        onCollapseImageClicked()
    }

    private fun onExpandClick() {
        Utilities.addEvent(baseActivity, "quranMain_audio_animExpand")
        animateVisibilityChange(
            mBinding.audioPlayerGroup,
            mBinding.playingAnimation,
        )
        setPlayBtnAndDownloadAnimationVisibility(mViewModel!!.loadingState.value)
        // The minimized animation is hidden while the player is expanded, so it is stopped rather
        // than left running.
        mBinding.playingAnimation.cancelAnimation()
    }

    private fun onPlayPauseButtonClick() {
        onPlayPauseClick()
    }

    private fun onCloseClick() {
        // Playback is torn down before the fragment is removed. The popup flag and reader id are
        // reset so the next popup or reader starts from a clean state.
        destroy(false)
        QuranControl.isOtherPOpUpOpen = false
        App.ReaderId = 0
        parentFragmentManager.findFragmentByTag(tag)?.let {
            parentFragmentManager.beginTransaction().remove(it).commit()
        }
        // The reading spot is shown again only for a temporary page.
        if (sharedViewModel.tempPage) {
            sharedViewModel.readingSpotShow()
        }
    }

    private fun onPrevClick() {
        onPrevIconClick()
    }

    private fun onNextClick() {
        onNextIconClick()
    }

    private fun onSpeedTextClick() {
        mBinding.speedUpIcon.performClick()
    }

    private fun onSpeedClick() {
        Utilities.addEvent(baseActivity, "quranMain_audio_speed")
        openPlayingSpeedPopup()
    }

    private fun onRepeatClick() {
        Utilities.addEvent(baseActivity, "quranMain_audio_repeat")
        val repeatCountValue = sharedViewModel.repeatCountValue
        // Changing the repeat setting always sets repeated back to 0. Values outside -1..3 match
        // no branch and leave repeatCountValue unchanged.
        mViewModel!!.repeated = 0
        // Cycle: infinite -> 0 -> 1 -> 2 -> 3 -> infinite
        when (repeatCountValue) {
            -1 -> sharedViewModel.repeatCountValue = 0
            0, 1, 2 -> sharedViewModel.repeatCountValue = repeatCountValue + 1
            3 -> sharedViewModel.repeatCountValue = -1
        }
        mBinding.repeatValue.text = when (sharedViewModel.repeatCountValue) {
            // A count of 0 shows no label, and -1 shows the infinity sign.
            0 -> ""
            -1 -> getString(R.string.infinity)
            else -> sharedViewModel.repeatCountValue.toString()
        }
    }

    private fun onQuranSoundsClick() {
        startActivity(QuranSoundsActivity.getIntent(getActivityActivity))
        // Playback is paused when the sounds screen opens.
        if (mViewModel!!.isPlaying()) {
            performPausceClick()
        }
    }

}
