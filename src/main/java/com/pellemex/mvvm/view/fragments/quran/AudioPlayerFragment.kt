package com.pellemex.mvvm.view.fragments.quran

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Intent
import android.media.AudioFocusRequest
import android.media.AudioManager
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.fragment.app.activityViewModels
import androidx.media3.common.Player
import com.pellemex.R
import com.pellemex.control_pellemex.QuranControl
import com.pellemex.control_pellemex.UtilitiesKt
import com.pellemex.database.quran.Ayah
import com.pellemex.databinding.FragmentAudioPlayerBinding
import com.pellemex.media.Utilities
import com.pellemex.mvvm.base.BaseFragment
import com.pellemex.mvvm.billing.view.AppPurchaseActivity
import com.pellemex.mvvm.data.model.AudioPlayerAyah
import com.pellemex.mvvm.sounds.player.AutoCloseTimePicker
import com.pellemex.mvvm.utils.logError
import com.pellemex.mvvm.view.fragments.adapters.ReadersAdapter
import com.pellemex.mvvm.viewmodels.quran.AudioPlayerViewModel
import com.pellemex.mvvm.viewmodels.quran.PellemexSharedViewModel
import kotlinx.coroutines.Job

class AudioPlayerFragment : BaseFragment<AudioPlayerViewModel>() {

    companion object {
        const val AUDIO_PLAYER_AYAH_KEY = "audioPlayerAyahKey"
        const val REPEAT_COUNT_KEY = "repeatCountKey"
        const val SPEED_VALUE_KEY = "speedValueKey"

        /**
         * Passes the ayah through the arguments Bundle rather than a constructor, so the system
         * can rebuild the fragment with the same ayah after recreation.
         */
        @JvmStatic
        fun newInstance(audioPlayerAyah: AudioPlayerAyah): AudioPlayerFragment {
            val fragment = AudioPlayerFragment()
            val args = Bundle()
            args.putParcelable(AUDIO_PLAYER_AYAH_KEY, audioPlayerAyah)
            fragment.arguments = args
            return fragment
        }
    }

    interface PlayNextAyahListener {
        fun onPlayNextAyah(ayah: Ayah)
        fun onShowTestAyat(ayat: Map<Int, ArrayList<Int>> = HashMap(), ayah: Ayah)
    }

    // UI Variables
    lateinit var quranControl: QuranControl

    lateinit var mBinding: FragmentAudioPlayerBinding
    internal var mViewModel: AudioPlayerViewModel? = null

    private lateinit var readersAdapter: ReadersAdapter
    private var popupWindow: PopupWindow? = null

    private var playingSpeedPopup: PopupWindow? = null

    // Data Variables
    private var mainAudioPlayer: Player? = null
    private var backupAudioPlayer: Player? = null
    private var audioPlayerAyah: AudioPlayerAyah = AudioPlayerAyah()
    internal var isBasmala: Boolean = false
    private var autoCloseTimer: CountDownTimer? = null
    private var timePickerBottomSheet: AutoCloseTimePicker? = null
    private val sharedViewModel: PellemexSharedViewModel by activityViewModels()
    // Job Variables
    private var audioPlayerJob: Job? = null
    private var playNextAyahListener: PlayNextAyahListener? = null

    // Touch Listener control
    private var lastX: Float = 0f
    private var lastY: Float = 0f
    private var inDragMode: Boolean = false
    internal var timer: CountDownTimer? = null

    var isCollapsed: Boolean = false
        private set

    private var isForeground: Boolean = true

    private val audioFocusChangeListener = AudioManager.OnAudioFocusChangeListener { focusChange ->
        when (focusChange) {
            AudioManager.AUDIOFOCUS_GAIN -> {
                // resume playback
                try {
                    // Volume is restored only while both the view model and the player report
                    // playing. A stopped player stays as it was and picks up volume on its next
                    // focus gain.
                    if (mViewModel!!.isPlaying && mainAudioPlayer?.isPlaying == true) {
                        mainAudioPlayer?.volume = 1.0f
                    }
                } catch (e: IllegalStateException) {
                    logError("ReadersAudioPlayerFragment", "mainAudioPlayer?.setVolumeUp")
                }
            }
            // Pauses through the play/pause icon's own click handler, so the playing state changes
            // the same way a user tap changes it. The isPlaying check keeps the toggle from
            // starting playback instead.
            AudioManager.AUDIOFOCUS_LOSS -> {
                // Lost focus for an unbounded amount of time: pause playback
                if (mViewModel!!.isPlaying) {
                    mBinding.playPauseIcon.performClick()
                }
            }
            AudioManager.AUDIOFOCUS_LOSS_TRANSIENT -> {
                // Lost focus for a short time: pause playback
                if (mViewModel!!.isPlaying) {
                    mBinding.playPauseIcon.performClick()
                }
            }
            AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK -> {
                // Keep playing at an attenuated level
                try {
                    if (mViewModel!!.isPlaying && mainAudioPlayer?.isPlaying == true) {
                        mainAudioPlayer?.volume = 0.2f
                    }
                } catch (e: IllegalStateException) {
                    logError("ReadersAudioPlayerFragment", "mainAudioPlayer?.setVolumeDown")
                }
            }
        }
    }
    private var focusRequest: AudioFocusRequest? = null

    // Fields to store the click timing
    private var startClickTime: Long = 0
    private var clickDuration: Long = 0

    /**
     * Slides one view up from below its own height while the other slides down out of sight. Both
     * run together for 500 ms.
     */
    private fun animateVisibilityChange(viewToShow: View, viewToHide: View) {
        // Animate the views to slide in and out of the screen
        val slideInAnimation = ObjectAnimator.ofFloat(
            viewToShow, "translationY", viewToShow.height.toFloat(), 0f
        ).setDuration(500)
        val slideOutAnimation = ObjectAnimator.ofFloat(
            viewToHide, "translationY", 0f, viewToHide.height.toFloat()
        ).setDuration(500)

        slideInAnimation.addListener(object : AnimatorListenerAdapter() {
            // Buttons are locked for the whole animation and unlocked again when either animation
            // ends.
            override fun onAnimationStart(animation: Animator) {
                // Disable buttons to prevent clicks during animation
                enableDisableButtons(false)
                // Set layout parameters for the current orientation
                if (viewToShow == mBinding.audioPlayerGroup) {
                    if (QuranControl.isLandscape(context)) {
                        val layoutParams = mBinding.parent.layoutParams
                        layoutParams.width =
                            requireActivity().resources.getDimension(R.dimen.land_player_width)
                                .toInt() // Width for landscape mode
                        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
                        mBinding.parent.layoutParams = layoutParams
                    } else {
                        val layoutParams = mBinding.parent.layoutParams
                        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
                        mBinding.parent.layoutParams = layoutParams
                    }
                }
                viewToShow.visibility = View.VISIBLE
            }

            override fun onAnimationEnd(animation: Animator) {
                // Enable buttons after animation finishes
                enableDisableButtons(true)
            }
        })

        // Update visibility of views after hide animation completes
        slideOutAnimation.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                viewToHide.visibility = View.GONE
                enableDisableButtons(true)
            }
        })

        val animatorSet = AnimatorSet()
        animatorSet.playTogether(slideInAnimation, slideOutAnimation)
        animatorSet.start()

        // Showing playingAnimation means the player is collapsed and the pellemex is visible again.
        // Any other target expands the player and hides the pellemex.
        if (viewToShow == mBinding.playingAnimation) {
            sharedViewModel.khatmaViewCentered = true
            sharedViewModel.setIsPellemexShown(true)
            isCollapsed = true
        } else {
            sharedViewModel.khatmaViewCentered = null
            sharedViewModel.setIsPellemexShown(false)
            isCollapsed = false
        }
    }

    /**
     * When called from view destruction (the default), the auto-close time and remaining millis
     * stay in the shared view model, so a recreated fragment can show them in the picker again.
     * Passing false clears them.
     */
    private fun destroy(isDestroyView: Boolean = true) {
        // The isAdded check comes first, so the stop request is sent only while the fragment is
        // attached.
        if (isAdded && mViewModel!!.isPlaying) {
            mViewModel!!.setIsPlayingState(mViewModel!!.STOP_KEY)
        }
        audioPlayerJob?.cancel()
        timer?.cancel()
        autoCloseTimer?.cancel()
        if (!isDestroyView) {
            sharedViewModel.autoCloseOldTime = null
            sharedViewModel.timerMillisUntilFinished = null
        }
    }

    /**
     * This only changes isClickable. performClick() still runs the listeners, so the focus-loss
     * pause works even mid-animation.
     */
    private fun enableDisableButtons(enable: Boolean) {
        mBinding.apply {

            playPauseIcon.isClickable = enable
            previousIcon.isClickable = enable
            nextIcon.isClickable = enable
            speedUpIcon.isClickable = enable
            repeatIcon.isClickable = enable
            readersContainer.isClickable = enable
        }
    }

    private fun highlightAyah(resetScrollValue: Boolean = false) {
        // The listener hears about the current ayah only while the fragment is in the foreground
        // and attached.
        if (isForeground) {
            if (!isAdded) return
            playNextAyahListener?.onPlayNextAyah(mViewModel!!.currentAyah)
        }
    }

    private fun initializeAutoCloseTimer() {
        mBinding.apply {
            timerLockIcon.setOnClickListener {
                Utilities.addEvent(activity, "PV_play_timer_click_cl")
                startActivity(Intent(activity, AppPurchaseActivity::class.java))
            }
            // Without Pellemex Gold, the timer icon reuses the lock icon's click, which logs the
            // event and opens the purchase screen.
            if (!quranControl.isPellemexGold(context)) {
                timerLockIcon.visibility = View.VISIBLE
                timerIcon.setOnClickListener {
                    mBinding.timerLockIcon.performClick()
                }
            } else {
                timerLockIcon.visibility = View.GONE
                timerIcon.setOnClickListener {
                    Utilities.addEvent(activity, "PV_play_timer_click_op")

                    // Dismiss existing instance if any
                    timePickerBottomSheet?.dismiss()

                    // Create a new instance and show it
                    timePickerBottomSheet = AutoCloseTimePicker(
                        getString(R.string.auto_close_timer),
                        sharedViewModel.autoCloseOldTime,
                        sharedViewModel.timerMillisUntilFinished?.let { UtilitiesKt.millisToTime(it) },
                        { newTime -> onAutoCloseTimeChanged(this@AudioPlayerFragment, newTime) },
                        { onAutoCloseTimerDismissed(this@AudioPlayerFragment) }
                    )

                    timePickerBottomSheet?.show(childFragmentManager, "AutoCloseTimePicker")
                }
            }
        }
    }
}
