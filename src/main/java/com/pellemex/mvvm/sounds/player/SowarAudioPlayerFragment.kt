package com.pellemex.mvvm.sounds.player

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Intent
import android.media.AudioFocusRequest
import android.media.AudioManager
import android.os.CountDownTimer
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.SeekBar
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.viewModelScope
import androidx.media3.common.Player
import com.pellemex.R
import com.pellemex.control_pellemex.QuranControl
import com.pellemex.control_pellemex.UtilitiesKt
import com.pellemex.database.quran.Ayah
import com.pellemex.databinding.FragmentReadersAudioPlayerBinding
import com.pellemex.media.Utilities
import com.pellemex.mvvm.base.BaseFragment
import com.pellemex.mvvm.billing.view.AppPurchaseActivity
import com.pellemex.mvvm.data.model.AudioPlayerAyah
import com.pellemex.mvvm.data.model.Reader
import com.pellemex.mvvm.data.model.SurahAudio
import com.pellemex.mvvm.utils.ScreenUtils
import com.pellemex.mvvm.viewmodels.quran.AudioPlayerViewModel
import com.pellemex.mvvm.viewmodels.quran.PellemexSharedViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class SowarAudioPlayerFragment : BaseFragment<AudioPlayerViewModel>() {
    private lateinit var mBinding: FragmentReadersAudioPlayerBinding
    private var mViewModel: AudioPlayerViewModel? = null
    private var timer: CountDownTimer? = null
    private lateinit var selectedReader: Reader
    private lateinit var selectedSurah: SurahAudio

    private var audioPlayerJob: Job? = null
    private var autoCloseTimer: CountDownTimer? = null
    private var mainAudioPlayer: Player? = null
    private var progressAnimator: ValueAnimator? = null
    private var clickDuration: Long = 0
    private var startClickTime: Long = 0
    private var inDragMode = false
    internal var isBasmala = false
    private var isCollapsed = false
    internal var isUserSeeking = false
    private var lastX = 0f
    private var lastY = 0f
    private var playingIndex = 0
    private var audioPlayerAyah = AudioPlayerAyah()
    private var isForeground = true
    private var playList = ArrayList<PlayerSurah>()

    private var onPlay: (PlayerSurah, Boolean) -> Unit = { _, _ -> }
    private var onPlaySurah: (SurahAudio, Boolean) -> Unit = { _, _ -> }
    private var onPlayNext: (Int, String, (PlayerSurah) -> Unit) -> Unit = { _, _, _ -> }
    private var onClosePlayer: () -> Unit = {}

    private var playingSpeedPopup: PopupWindow? = null
    private var backupAudioPlayer: Player? = null
    private var timePickerBottomSheet: AutoCloseTimePicker? = null

    private var onExpandPlayer: (() -> Unit)? = null
    private var playNextAyahListener: PlayNextAyahListener? = null
    private val sharedViewModel: PellemexSharedViewModel by activityViewModels()

    fun interface PlayNextAyahListener {
        fun onPlayNextAyah(ayah: Ayah)
    }

    private var focusRequest: AudioFocusRequest? = null

    /**
     * Drag start and drag end are split on purpose: the first stops the progress animation so it
     * cannot move the thumb while the user drags, and the second applies the seek.
     */
    private val onSeekBarChangeListener: SeekBar.OnSeekBarChangeListener =
        object : SeekBar.OnSeekBarChangeListener {
            override fun onStartTrackingTouch(seekBar: SeekBar?) {
                isUserSeeking = true
                stopProgressIndicator()
            }

            override fun onProgressChanged(
                seekBar: SeekBar?,
                progress: Int,
                fromUser: Boolean
            ) {
                // Empty block
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                seekBar ?: return
                // The seek runs in the view model's scope on Dispatchers.Default, off the main
                // thread and not bound to the fragment's view lifecycle.
                viewModel.viewModelScope.launch(Dispatchers.Default) {
                    if (seekBarStopTrackingTouch(this@SowarAudioPlayerFragment, seekBar)) return@launch
                }
            }
        }

    // Ducks the volume on a short transient loss, pauses on any other loss.
    private val audioFocusChangeListener: AudioManager.OnAudioFocusChangeListener =
        AudioManager.OnAudioFocusChangeListener { focusChange ->
            when (focusChange) {
                // This only restores full volume after ducking. Playback paused by a focus loss
                // stays paused until the user resumes it.
                AudioManager.AUDIOFOCUS_GAIN -> {
                    mainAudioPlayer?.volume = 1.0f
                }

                // Pausing through performClick follows the same toggle path as a user tap, so the
                // icon and the view model state stay in step.
                AudioManager.AUDIOFOCUS_LOSS_TRANSIENT -> {
                    if (mViewModel!!.isPlaying) {
                        mBinding.playPauseIcon.performClick()
                    }
                }

                AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK -> {
                    // Ducking to 0.2f plays at 20% of full volume while another app holds focus
                    // briefly.
                    mainAudioPlayer?.volume = 0.2f
                }

                AudioManager.AUDIOFOCUS_LOSS -> {
                    if (mViewModel!!.isPlaying) {
                        mBinding.playPauseIcon.performClick()
                    }
                }
            }
        }


    private fun animateVisibilityChange(
        viewToShow: View,
        viewToHide: View,
        duration: Long = 500L
    ) {
        // The shown view slides up from its own height to 0 while the hidden one slides down from
        // 0 to its height. A 300px panel starts 300px below and ends in place.
        val startYShow = viewToShow.height.toFloat()
        val endYShow = 0f
        val startYHide = 0f
        val endYHide = viewToHide.height.toFloat()

        val showAnimator = ObjectAnimator.ofFloat(viewToShow, "translationY", startYShow, endYShow)
            .apply {
                this.duration = duration
                addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationStart(animation: Animator) {
                        // Controls stay unclickable until the show animation ends, so taps cannot
                        // land while both views are moving.
                        enableDisableButtons(false)

                        if (viewToShow == mBinding.audioPlayerGroup) {
                            // Posting defers the resize to a later main-thread pass. Portrait
                            // phones get the full screen; landscape or tablet gets the fixed
                            // land_player_width and full height.
                            mBinding.audioPlayerGroup.post {
                                if (!ScreenUtils.isLandscape(requireActivity()) && !Utilities.isTablet(activity)) {
                                    mBinding.parent.updateLayoutParams {
                                        width = ViewGroup.LayoutParams.MATCH_PARENT
                                        height = ViewGroup.LayoutParams.MATCH_PARENT
                                    }
                                } else {
                                    mBinding.parent.updateLayoutParams {
                                        width =
                                            requireActivity().resources.getDimension(R.dimen.land_player_width).toInt()
                                        height = ViewGroup.LayoutParams.MATCH_PARENT
                                    }
                                }
                            }

                        }
                        // The shown view becomes visible at the start, while the hidden view only
                        // goes GONE at its end, so both are drawn during the slide.
                        viewToShow.visibility = View.VISIBLE
                    }

                    override fun onAnimationEnd(animation: Animator) {
                        enableDisableButtons(true)
                    }
                })
            }

        val hideAnimator = ObjectAnimator.ofFloat(viewToHide, "translationY", startYHide, endYHide)
            .apply {
                this.duration = duration

                addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        viewToHide.visibility = View.GONE
                    }
                })
            }

        // Start both animations
        AnimatorSet().apply {
            playTogether(showAnimator, hideAnimator)
            start()
        }
    }

    internal lateinit var quranControl: QuranControl
    private fun initializeAutoCloseTimer() {

        mBinding.timerLockIcon.setOnClickListener {
            Utilities.addEvent(activity, "PV_play_timer_click_cl")
            startActivity(
                Intent(activity, AppPurchaseActivity::class.java)
            )
        }
        // QuranControl is created lazily and only when a context exists. If it still is not
        // initialized, the next check leaves the timer unlocked.
        if (!this::quranControl.isInitialized && context != null) {
            quranControl = QuranControl(context)
        }
        if (!this::quranControl.isInitialized || quranControl.isPellemexGold(context)) {
            mBinding.timerLockIcon.visibility = View.GONE
            mBinding.timerIcon.setOnClickListener {
                Utilities.addEvent(activity, "PV_play_timer_click_op")
                // Any open picker is dismissed first, so at most one is showing.
                timePickerBottomSheet?.dismiss()
                timePickerBottomSheet = AutoCloseTimePicker(
                    getString(R.string.auto_close_timer),
                    sharedViewModel.autoCloseOldTime,
                    sharedViewModel.timerMillisUntilFinished?.toLong()?.let { UtilitiesKt.millisToTime(it) },
                    { newTime: String -> onAutoCloseTimeChosen(newTime) },
                    { onAutoCloseTimerDismissed() }
                ).also { it.show(childFragmentManager, "AutoCloseTimePicker") }
            }
        } else {
            mBinding.timerLockIcon.visibility = View.VISIBLE
            // In the locked state the timer icon forwards to the lock icon, which opens the
            // purchase screen.
            mBinding.timerIcon.setOnClickListener { mBinding.timerLockIcon.performClick() }
        }
    }

    private fun destroy() {
        // The stop state is set only while attached, because the view model is read with a
        // non-null assertion.
        if (isAdded) {
            with(mViewModel!!) {
               if(isPlaying) {
                   setIsPlayingState(STOP_KEY)
               }
            }
        }

        audioPlayerJob?.cancel()
        timer?.cancel()
        getCurrentAudioPlayer()?.release()
        backupAudioPlayer?.release()
        autoCloseTimer?.cancel()
        // Clearing the shared values keeps the next player from showing a stale remaining time.
        sharedViewModel.autoCloseOldTime = null
        sharedViewModel.timerMillisUntilFinished = null
    }

    companion object {
        const val AUDIO_PLAYER_AYAH_KEY = "audioPlayerAyahKey"
    }

    /**
     * Only clickability changes here; the buttons stay visible and keep their look.
     */
    internal fun enableDisableButtons(enable: Boolean) {
        with(mBinding) {
            playPauseIcon.isClickable = enable
            previousIcon.isClickable = enable
            nextIcon.isClickable = enable
            speedUpIcon.isClickable = enable
            repeatIcon.isClickable = enable
        }
    }
}
