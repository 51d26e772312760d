/*
 * Runs the ayah audio player panel: it builds one ExoPlayer per ayah URI, keeps playback in step
 * with the playing-state keys held by AudioPlayerViewModel, and switches between the expanded
 * control panel and a collapsed, looping Lottie animation. Playing one ayah goes through
 * setAudioPlayer, which fills whichever of two player slots is empty, then through startTimer,
 * whose countdown ends in setOnCompleteListener to repeat the ayah, follow a basmala, or move on
 * through playNext. The activity-scoped sharedViewModel holds speed, repeat count and auto-close
 * timer values, so they outlive this view. Each newly started ayah is passed to
 * PlayNextAyahListener for highlighting.
 */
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
import com.pellemex.mvvm.base.BaseActivity
import com.pellemex.mvvm.view.activities.mainscreen.MainActivity
import com.pellemex.mvvm.billing.view.AppPurchaseActivity
import com.pellemex.mvvm.data.model.AudioPlayerAyah
import com.pellemex.mvvm.sounds.player.AutoCloseTimePicker
import com.pellemex.mvvm.utils.logError
import com.pellemex.mvvm.view.fragments.adapters.ReadersAdapter
import com.pellemex.mvvm.viewmodels.quran.AudioPlayerViewModel
import com.pellemex.mvvm.viewmodels.quran.PellemexSharedViewModel
import kotlinx.coroutines.Job
import com.airbnb.lottie.LottieDrawable
import com.pellemex.Application.App
import com.pellemex.control_pellemex.SharedPrefrencesMethods
import com.pellemex.mvvm.view.activities.QuranSoundsActivity
import kotlin.jvm.JvmStatic
import android.view.Gravity
import androidx.core.content.ContextCompat
import com.pellemex.control_pellemex.ThemesControl
import com.pellemex.databinding.PlayerSpeedItemBinding
import com.pellemex.databinding.PlayerSpeedLayoutBinding
import com.pellemex.mvvm.extentions.toDp
import android.text.Editable
import android.text.TextWatcher
import android.view.WindowManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.pellemex.databinding.ReadersListLayoutBinding
import com.pellemex.mvvm.listeners.ListItemClickListener
import com.pellemex.mvvm.utils.setReaderName
import android.net.Uri
import androidx.lifecycle.lifecycleScope
import androidx.media3.common.C
import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.ExoPlayer
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import android.content.Context
import android.content.res.Configuration
import android.os.Build
import com.pellemex.mvvm.data.model.QuranVoiceCategory
import com.pellemex.mvvm.data.model.Reader
import java.util.Locale
import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.MotionEvent
import androidx.lifecycle.MutableLiveData
import com.bumptech.glide.Glide
import com.pellemex.database.DatabaseAdapter
import java.util.Calendar
import kotlin.math.abs
import kotlinx.coroutines.flow.collectLatest
import android.media.AudioAttributes
import android.os.Handler
import android.util.Log
import androidx.annotation.OptIn
import androidx.media3.common.util.UnstableApi
import android.app.Application
import androidx.lifecycle.ViewModelProvider
import com.pellemex.mvvm.controls.pellemex.PellemexVoiceControl
import com.pellemex.mvvm.network.EveryAyahClient
import com.pellemex.mvvm.network.VoicesService
import com.pellemex.mvvm.repository.VoicesRepoImpl



/**
 * Row indexes into the speed popup, fastest first. They must match the order of bindUI and of the
 * label `when` in openPlayingSpeedPopup, because one index selects the label, the speed value and
 * the highlighted row.
 */
private const val SPEED_TOP_2X = 0
private const val SPEED_TOP_1_75X = 1
private const val SPEED_TOP_1_5X = 2
private const val SPEED_TOP_1_25X = 3
private const val SPEED_TOP_1X = 4
private const val SPEED_TOP_75X = 5
private const val SPEED_BOTTOM_5X = 6

// The fastest speeds (2x and 1.75x) are locked for non-gold users
private const val GOLD_SPEED_COUNT = 2

/**
 * Audio player panel shown over the pellemex pages: reader selection, playback controls,
 * speed and repeat options, and the collapsed playing animation.
 */
class AudioPlayerFragment : BaseFragment<AudioPlayerViewModel>() {

    /**
     * onCreateView reads the ayah argument with the literal "audioPlayerAyahKey", so that string,
     * AUDIO_PLAYER_AYAH_KEY and AUDIO_PLAYER_BUNDLE_KEY must keep the same value.
     */
    companion object {
        const val AUDIO_PLAYER_AYAH_KEY = "audioPlayerAyahKey"
        const val REPEAT_COUNT_KEY = "repeatCountKey"
        const val SPEED_VALUE_KEY = "speedValueKey"

        @JvmStatic
        fun newInstance(audioPlayerAyah: AudioPlayerAyah): AudioPlayerFragment {
            val fragment = AudioPlayerFragment()
            val args = Bundle()
            args.putParcelable(AUDIO_PLAYER_AYAH_KEY, audioPlayerAyah)
            fragment.arguments = args
            return fragment
        }
        const val AUDIO_PLAYER_BUNDLE_KEY = "audioPlayerAyahKey"
    }

    /**
     * Implemented by the host. highlightAyah calls onPlayNextAyah with the view model's current
     * ayah each time an ayah starts, and again on resume while playing.
     */
    interface PlayNextAyahListener {
        fun onPlayNextAyah(ayah: Ayah)
        fun onShowTestAyat(ayat: Map<Int, ArrayList<Int>> = HashMap(), ayah: Ayah)
    }

    // UI Variables
    lateinit var quranControl: QuranControl

    /**
     * Assigned in onCreateView from the base class binding. applyLightOrNightMode checks
     * isInitialized, but every other use assumes onCreateView has already run.
     */
    internal lateinit var mBinding: FragmentAudioPlayerBinding
    /**
     * Set only by getViewModel, which creates it on first call. Almost every method dereferences
     * it with !!, so getViewModel must run before any of them.
     */
    internal var mViewModel: AudioPlayerViewModel? = null

    private lateinit var readersAdapter: ReadersAdapter
    private var popupWindow: PopupWindow? = null

    private var playingSpeedPopup: PopupWindow? = null

    // Data Variables
    private var mainAudioPlayer: Player? = null
    /**
     * Second player slot. setAudioPlayer alternates new players between mainAudioPlayer and this
     * field and releases the other one, so after each call only the newest player is kept.
     * currentAudioPlayer reads the main slot first.
     */
    private var backupAudioPlayer: Player? = null
    /**
     * The ayah the user last picked. Its ayahId is compared with the view model's currentAyah.iD
     * to choose between pausing and restarting. Its isPlaying, currentPosition and isExpanded
     * fields carry playback state from onConfigurationChanged to the restore branch of
     * onCreateView.
     */
    var audioPlayerAyah = AudioPlayerAyah()
    /**
     * Remembered from the last setAudioPlayer call, so that a speed change in the popup can
     * restart startTimer with the same basmala flag.
     */
    internal var isBasmala: Boolean = false
    /**
     * Counts down the user-chosen auto-close time. When it finishes it pauses playback. Kept
     * separate from timer, which tracks the end of the current ayah.
     */
    private var autoCloseTimer: CountDownTimer? = null
    private var timePickerBottomSheet: AutoCloseTimePicker? = null
    private val sharedViewModel: PellemexSharedViewModel by activityViewModels()
    // Job Variables
    private var audioPlayerJob: Job? = null
    private var playNextAyahListener: PlayNextAyahListener? = null
    /**
     * Touch-down coordinates on the collapsed animation, compared on touch-up to decide whether a
     * drag event is logged.
     */
    var lastX: Float = 0f
    var lastY: Float = 0f

    /**
     * True between ACTION_DOWN and ACTION_UP on the collapsed animation.
     */
    var inDragMode = false
    /**
     * End-of-ayah countdown created by startTimer. Each new timer cancels the previous one, and
     * stopReleasePlayer callers cancel it so a finished countdown cannot complete an ayah that was
     * already replaced.
     */
    internal var timer: CountDownTimer? = null

    var isCollapsed: Boolean = false
        private set

    /**
     * Gates highlightAyah. It is cleared in onPause and set in onResume, which re-sends the
     * highlight that was skipped while in the background.
     */
    private var isForeground: Boolean = true

    /**
     * Reacts to system audio focus changes. Both loss cases pause through a play/pause button
     * click, so they take the same path as a user tap, including the re-setup of the auto-close
     * timer. Gain restores full volume and duck lowers it to 0.2. Volume changes are made only
     * when the view model and the player both report playing, and an IllegalStateException from
     * the player is logged, not rethrown.
     */
    private val audioFocusChangeListener = AudioManager.OnAudioFocusChangeListener { focusChange ->
        when (focusChange) {
            AudioManager.AUDIOFOCUS_GAIN -> {
                // resume playback
                try {
                    if (mViewModel!!.isPlaying() && mainAudioPlayer?.isPlaying == true) {
                        mainAudioPlayer?.volume = 1.0f
                    }
                } catch (e: IllegalStateException) {
                    logError("ReadersAudioPlayerFragment", "mainAudioPlayer?.setVolumeUp")
                }
            }
            AudioManager.AUDIOFOCUS_LOSS -> {
                // Lost focus for an unbounded amount of time: pause playback
                if (mViewModel!!.isPlaying()) {
                    // Through onPlayPauseClick this pauses when the selected ayah is the one
                    // playing. If the user had picked a different ayah, the same click instead
                    // stops and starts that ayah.
                    mBinding.playPauseIcon.performClick()
                }
            }
            AudioManager.AUDIOFOCUS_LOSS_TRANSIENT -> {
                // Lost focus for a short time: pause playback
                if (mViewModel!!.isPlaying()) {
                    mBinding.playPauseIcon.performClick()
                }
            }
            AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK -> {
                // Keep playing at an attenuated level
                try {
                    if (mViewModel!!.isPlaying() && mainAudioPlayer?.isPlaying == true) {
                        mainAudioPlayer?.volume = 0.2f
                    }
                } catch (e: IllegalStateException) {
                    logError("ReadersAudioPlayerFragment", "mainAudioPlayer?.setVolumeDown")
                }
            }
        }
    }
    /**
     * Set by requestAudioFocus on API 26 and above, so that abandonAudioFocus can release the same
     * request object.
     */
    private var focusRequest: AudioFocusRequest? = null
    /**
     * Touch-down time and press length on the collapsed animation, in milliseconds from Calendar.
     * A press longer than 200 ms counts toward a drag.
     */
    var startClickTime: Long = 0
    var clickDuration: Long = 0

    /**
     * Slides one view up into place and the other down out of place, both over 500 ms and
     * together. Buttons are disabled for the duration and enabled again when either animation
     * ends. The collapsed flag and the shared page-visibility state change at once when this is
     * called, not when the animation ends.
     */
    private fun animateVisibilityChange(viewToShow: View, viewToHide: View) {
        // Animate the views to slide in and out of the screen
        val slideInAnimation = ObjectAnimator.ofFloat(
            viewToShow, "translationY", viewToShow.height.toFloat(), 0f
        ).setDuration(500)
        // Moves the hidden view down by its own height, from 0 to height, the reverse of the
        // slide-in.
        val slideOutAnimation = ObjectAnimator.ofFloat(
            viewToHide, "translationY", 0f, viewToHide.height.toFloat()
        ).setDuration(500)

        slideInAnimation.addListener(object : AnimatorListenerAdapter() {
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
                // Made visible when the animation starts, because the view begins offset by its
                // height and must be visible while it slides up to 0.
                viewToShow.visibility = View.VISIBLE
            }

            override fun onAnimationEnd(animation: Animator) {
                // Enable buttons after animation finishes
                enableDisableButtons(true)
            }
        })

        // Update visibility of views after hide animation completes
        slideOutAnimation.addListener(object : AnimatorListenerAdapter() {
            // GONE is set only after the slide-out, so the view stays visible while it moves away.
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
            // Collapsed: the page is shown again and the khatma view is centred. Expanded: the
            // page is hidden and the centring flag is cleared to null.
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
     * Stops playback through STOP_KEY if still attached and playing, then cancels the player-state
     * collector and both countdowns. With isDestroyView false, which is the close button path, the
     * shared auto-close values are also cleared, so the next panel starts without a timer.
     * onDestroyView keeps them so a recreated view can continue the countdown.
     */
    private fun destroy(isDestroyView: Boolean = true) {
        if (isAdded && mViewModel!!.isPlaying()) {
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
     * Changes only isClickable. The buttons look the same whether enabled or not. Called with
     * false while a panel animation runs and with true when it ends or a new ayah timer starts.
     */
    internal fun enableDisableButtons(enable: Boolean) {
        mBinding.apply {

            playPauseIcon.isClickable = enable
            previousIcon.isClickable = enable
            nextIcon.isClickable = enable
            speedUpIcon.isClickable = enable
            repeatIcon.isClickable = enable
            readersContainer.isClickable = enable
        }
    }

    /**
     * Sends the view model's current ayah to the listener only while in the foreground and
     * attached. In any other state the call does nothing.
     */
    private fun highlightAyah(resetScrollValue: Boolean = false) {
        if (isForeground) {
            if (!isAdded) return
            playNextAyahListener?.onPlayNextAyah(mViewModel!!.currentAyah)
        }
    }

    /**
     * Called at view creation and after every play, speed and repeat click. It re-binds the timer
     * icon each time, so the gold check is read again and reflects a purchase made since the last
     * call.
     */
    private fun initializeAutoCloseTimer() {
        mBinding.apply {
            timerLockIcon.setOnClickListener {
                // The lock path logs an event and opens the purchase screen. For non-gold users
                // the timer icon forwards here.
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
                        { newTime -> initializeAutoCloseTimerNewTime(newTime) },
                        { initializeAutoCloseTimerDismissed() }
                    )

                    timePickerBottomSheet?.show(childFragmentManager, "AutoCloseTimePicker")
                }
            }
        }
    }

    /**
     * Cleared so that onTick in startAutoCloseTimer stops pushing counter updates to a closed
     * picker.
     */
    private fun initializeAutoCloseTimerDismissed() {
        timePickerBottomSheet = null
    }

    /**
     * Stores the chosen time and the delay computed from it in the shared view model. A time of
     * "00:00" or blank cancels and clears everything and hides the counter. Otherwise the counter
     * shows the remaining time. The countdown restarts now only if audio is playing; if not, it
     * starts on the next play through onPlayPauseClick.
     */
    private fun initializeAutoCloseTimerNewTime(newTime: String) {
        sharedViewModel.autoCloseOldTime = newTime
        sharedViewModel.timerMillisUntilFinished = UtilitiesKt.calculateNextDelay(newTime)
        mBinding.counterTxt.text = newTime + ":00"
        if (newTime != "00:00" && newTime.isNotBlank()) {
            // timerMillisUntilFinished was set just above, so the 0L fallback is used only if
            // calculateNextDelay returned null.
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
        // Restarting here replaces any running countdown with the new time, because
        // startAutoCloseTimer cancels the old one first.
        if (mViewModel != null) {
            if (mViewModel!!.isPlaying()) startAutoCloseTimer()
        }
    }

    /**
     * Collapses the panel to the looping animation. The night-mode preference is read again first
     * because the Lottie file name depends on it. The animation plays only while audio plays;
     * setAudioPlayer starts it later if the panel is still collapsed when playback begins.
     */
    private fun onCollapseImageClicked() {
        animateVisibilityChange(
            mBinding.playingAnimation,
            mBinding.audioPlayerGroup,
        )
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
        if (mViewModel!!.isPlaying()) {
            mBinding.playingAnimation.playAnimation()
        }

    }

    /**
     * Turns the arrow from 0 to 180 degrees. The readers popup's dismiss listener turns it back.
     */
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

    /**
     * Same collapse as onCollapseClick, with an analytics event added.
     */
    private fun onMinimizeClick() {
        Utilities.addEvent(baseActivity, "quranMain_audio_minimize")
        onCollapseImageClicked()
    }

    /**
     * Expands the panel and stops the collapsed animation. The play button or loading animation is
     * restored from the current loadingState, because loading may have started or ended while
     * collapsed.
     */
    private fun onExpandClick() {
        Utilities.addEvent(baseActivity, "quranMain_audio_animExpand")
        animateVisibilityChange(
            mBinding.audioPlayerGroup,
            mBinding.playingAnimation,
        )
        setPlayBtnAndDownloadAnimationVisibility(mViewModel!!.loadingState.value)
        mBinding.playingAnimation.cancelAnimation()
    }

    private fun onPlayPauseButtonClick() {
        onPlayPauseClick()
    }

    /**
     * Full teardown for the close button. destroy(false) also clears the shared auto-close values.
     * App.ReaderId is reset to 0 so the next panel falls back to the saved reader in onCreateView.
     * The fragment removes itself from the parent manager by its own tag.
     */
    private fun onCloseClick() {
        destroy(false)
        QuranControl.isOtherPOpUpOpen = false
        App.ReaderId = 0
        parentFragmentManager.findFragmentByTag(tag)?.let {
            parentFragmentManager.beginTransaction().remove(it).commit()
        }
        // When tempPage is set in the shared view model, the reading spot is shown again after
        // closing.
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

    /**
     * Forwards to the speed icon so that the text and the icon both log the event and re-run
     * initializeAutoCloseTimer.
     */
    private fun onSpeedTextClick() {
        mBinding.speedUpIcon.performClick()
    }

    private fun onSpeedClick() {
        Utilities.addEvent(baseActivity, "quranMain_audio_speed")
        openPlayingSpeedPopup()
    }

    /**
     * Resets the view model's repeated counter so the new count applies from the current ayah.
     * Example: count 2 becomes 3 and the label shows "3"; count 3 becomes -1 and the label shows
     * the infinity string; 0 shows an empty label. A value outside -1..3 is left unchanged.
     */
    private fun onRepeatClick() {
        Utilities.addEvent(baseActivity, "quranMain_audio_repeat")
        val repeatCountValue = sharedViewModel.repeatCountValue
        mViewModel!!.repeated = 0
        // Cycle: infinite -> 0 -> 1 -> 2 -> 3 -> infinite
        when (repeatCountValue) {
            -1 -> sharedViewModel.repeatCountValue = 0
            0, 1, 2 -> sharedViewModel.repeatCountValue = repeatCountValue + 1
            3 -> sharedViewModel.repeatCountValue = -1
        }
        mBinding.repeatValue.text = when (sharedViewModel.repeatCountValue) {
            0 -> ""
            -1 -> getString(R.string.infinity)
            else -> sharedViewModel.repeatCountValue.toString()
        }
    }

    /**
     * Opens the sounds screen and pauses any playing ayah through the normal button path.
     */
    private fun onQuranSoundsClick() {
        startActivity(QuranSoundsActivity.getIntent(activityWithFragments))
        if (mViewModel!!.isPlaying()) {
            performPausceClick()
        }
    }


    /**
     * Toggle logic. Audio focus is requested only when starting, and a refusal leaves everything
     * unchanged. Playing the same ayah pauses it. Playing a different ayah stops, switches and
     * plays. When nothing is playing, the same ayah replays after an error, plays if stopped, or
     * resumes; a different ayah is switched to and played.
     */
    private fun onPlayPauseClick() {

        if (mViewModel!!.isPlaying().not()) {
            val gotFocus = requestAudioFocus()
            if (!gotFocus)
                return
        }


        if (mViewModel!!.isPlaying().not())
            Utilities.addEvent(baseActivity, "quranMain_audio_play")


        if (mViewModel!!.isPlaying()) {
            mBinding.collapseIconGif.visibility = View.INVISIBLE
            // Example: ayah A plays and the user taps ayah B. audioPlayerAyah now points to B, the
            // ids differ, and the code falls through to stop A and start B instead of pausing.
            if (audioPlayerAyah.ayahId == mViewModel!!.currentAyah.iD) {
                mViewModel!!.setIsPlayingState(mViewModel!!.PAUSE_KEY)
                return
            }
            // The ready-ayat state is reset before the ayah changes, so nothing prepared for the
            // old ayah is carried over.
            mViewModel!!.resetReadyAyat()
            mViewModel!!.setIsPlayingState(mViewModel!!.STOP_KEY)
            mViewModel!!.setCurrentAyah(
                audioPlayerAyah.ayahId,
                audioPlayerAyah.ayahVerse,
                audioPlayerAyah.surahId,
                audioPlayerAyah.audioId,
                audioPlayerAyah.surahLength,
            )
            highlightAyah()
            mViewModel!!.playAudio()
        } else {
            // The auto-close countdown starts only on this start path. Pausing leaves it running
            // until its onFinish.
            startAutoCloseTimer()
            mBinding.collapseIconGif.visibility = View.VISIBLE


            if (audioPlayerAyah.ayahId == mViewModel!!.currentAyah.iD){
                // After an error the player cannot be resumed, so the flag is cleared and
                // playAudio loads the ayah again.
                if (mViewModel!!.stoppedByError){
                    mViewModel!!.stoppedByError = false
                    mViewModel!!.playAudio()
                }
                else{
                    // A stopped player needs PLAY_KEY to load again, while a paused one needs
                    // RESUME_KEY to continue.
                    if (mViewModel!!.isPlayingState().value == mViewModel!!.STOP_KEY)
                        mViewModel!!.setIsPlayingState(mViewModel!!.PLAY_KEY)
                    else
                        mViewModel!!.setIsPlayingState(mViewModel!!.RESUME_KEY)
                }
                highlightAyah()
            }
            else{
                mViewModel!!.resetReadyAyat()
                mViewModel!!.setCurrentAyah(
                    audioPlayerAyah.ayahId,
                    audioPlayerAyah.ayahVerse,
                    audioPlayerAyah.surahId,
                    audioPlayerAyah.audioId,
                    audioPlayerAyah.surahLength,
                )
                highlightAyah()
                mViewModel!!.playAudio()
            }
        }
    }


    /**
     * Builds a new speed popup on each call. It is coloured for night mode and theme, and the two
     * fastest rows are locked for non-gold users. Tapping an unlocked row stores the speed in the
     * shared view model and updates the label. If audio is playing, the speed is applied to the
     * live player and the end-of-ayah timer is restarted, because the remaining wall-clock time
     * depends on speed.
     */
    private fun openPlayingSpeedPopup() {
        playingSpeedPopup = null

        val binding: PlayerSpeedLayoutBinding =
            PlayerSpeedLayoutBinding.inflate(layoutInflater, null, false)
        playingSpeedPopup = PopupWindow(
            binding.root,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            true
        )


        val context = binding.root.context
        val isGoldVersion = quranControl.isPellemexGold(context)
        val isNightMode = mViewModel?.isNightMode ?: false
        val mThemeNumber = ThemesControl.getThemeNumber(context)

        binding.isNightMode = isNightMode
        binding.themeNumber = mThemeNumber


        val defaultSpeedTxtColor = ContextCompat.getColor(
            context,
            if (isNightMode) R.color.color_CBCBCB else R.color.color_5f5f5f
        )
        val speedValueColor = ContextCompat.getColor(
            context,
            if (isNightMode) R.color.white else R.color.black
        )
        val textValueColor = ContextCompat.getColor(
            context,
            if (isNightMode) R.color.night_mode_theme_txt_color
            else
                when (mThemeNumber) {
                    0 -> R.color.meaning_blue
                    1 -> R.color.meaning_green
                    else -> R.color.meaning_black
                }
        )
        val selectedSpeedBgColor = ContextCompat.getColor(
            context,
            if (isNightMode) R.color.liver2
            else
                when (mThemeNumber) {
                    0 -> R.color.shade_blue
                    1 -> R.color.shade_green
                    else -> R.color.color_FCF3EA
                }
        )
        val backgroundColor =
            if (isNightMode)
                ContextCompat.getColor(context, R.color.taupee)
            else
                quranControl.getColorWithThemes("pellemex_background", false)

        val borderColor =
            if (isNightMode)
                Utilities.getMColor(context, R.color.white)
            else
                quranControl.getColorWithThemes("theme_txt_color", false)


        binding.rootCard.strokeColor = borderColor
        binding.container.setBackgroundColor(backgroundColor)



        // List order must match the SPEED_* constants: index 0 is the 2x row and index 6 is the
        // 0.5x row.
        val bindUI = arrayListOf(
            binding.speed2x,
            binding.speed175x,
            binding.speed15x,
            binding.speed125x,
            binding.speed1x,
            binding.speed75x,
            binding.speed5x
        )


        bindUI.forEachIndexed { index, itemBinding: PlayerSpeedItemBinding ->
            itemBinding.speedText.text =
                when (index) {
                    0 -> "X 2"
                    1 -> "X 1.75"
                    2 -> "X 1.5"
                    3 -> "X 1.25"
                    4 -> "X 1"
                    5 -> "X 0.75"
                    else -> "X 0.5"
                }
            itemBinding.cardViewLayout.setCardBackgroundColor(backgroundColor)
        }



        // Number of leading rows that get the lock: 2 (rows 0 and 1) for non-gold, 0 for gold, in
        // which case the lock loop runs zero times and every row is selectable.
        val lastUnlockedIndex = if (isGoldVersion) 0 else GOLD_SPEED_COUNT



        // Locked speeds open the purchase screen instead of changing the speed
        (0 until lastUnlockedIndex).forEach { index ->
            bindUI[index].speedText.setTextColor(defaultSpeedTxtColor)
            bindUI[index].speedLock.visibility = View.VISIBLE
            bindUI[index].cardViewLayout.setOnClickListener {
                // Row 0 is 2x and row 1 is 1.75x. The label becomes the suffix of the locked-speed
                // analytics event.
                val label = if (index == 0) "2" else "1.75"
                Utilities.addEvent(activity, "gold_play_speed_click_cl${label}")
                startActivity(Intent(context, AppPurchaseActivity::class.java))
                playingSpeedPopup!!.dismiss()
            }
        }



        (lastUnlockedIndex until bindUI.size).forEach { index ->
            bindUI[index].speedText.setTextColor(speedValueColor)
            bindUI[index].speedLock.visibility = View.GONE
            bindUI[index].cardViewLayout.setOnClickListener {

                // Maps the row back to its speed, for example index 3 gives 1.25f. This must agree
                // with the label `when` above.
                val speedValue = when (index) {
                    SPEED_TOP_2X -> 2f
                    SPEED_TOP_1_75X -> 1.75f
                    SPEED_TOP_1_5X -> 1.5f
                    SPEED_TOP_1_25X -> 1.25f
                    SPEED_TOP_1X -> 1f
                    SPEED_TOP_75X -> 0.75f
                    else -> 0.5f
                }


                // The two fastest rows log under the gold event name, and the others under the
                // plain speed event.
                if (index != SPEED_TOP_2X && index != SPEED_TOP_1_75X)
                    Utilities.addEvent(activity, "play_speed_click${speedValue.toInt()}")
                else
                    Utilities.addEvent(activity, "gold_play_speed_click_op${speedValue.toInt()}")


                sharedViewModel.setSpeedValue(speedValue)
                mBinding.speedUpValue.text =
                    getString(R.string.audio_speed_x).format(sharedViewModel.speedValue.toString())


                // Only while playing. A paused player picks up the stored speed in
                // resumeAudioPlayer. Example: 6000 ms of media left, changed from 1x to 2x, gives
                // a new 3000 ms timer.
                if (mViewModel!!.isPlaying()) {
                    updateSpeedWhilePlaying()
                    startTimer(isBasmala)
                }
                playingSpeedPopup?.dismiss()
            }
        }

        val currentSpeed = sharedViewModel.speedValue
        // Exact float match against the stored value. Any value not in the list highlights the
        // 0.5x row.
        val selectedIndex: Int = when (currentSpeed) {
            2f -> SPEED_TOP_2X
            1.75f -> SPEED_TOP_1_75X
            1.5f -> SPEED_TOP_1_5X
            1.25f -> SPEED_TOP_1_25X
            1f -> SPEED_TOP_1X
            0.75f -> SPEED_TOP_75X
            else -> SPEED_BOTTOM_5X
        }
        // Only the current speed's row gets the theme's selection background and text colour; the
        // other rows keep the defaults set above.
        bindUI[selectedIndex].cardContentLayout.setBackgroundColor(selectedSpeedBgColor)
        bindUI[selectedIndex].speedText.setTextColor(textValueColor)


        playingSpeedPopup?.isOutsideTouchable = true
        playingSpeedPopup?.animationStyle = android.R.style.Animation_Dialog
        playingSpeedPopup?.width = 153.toDp(context)

        // Posted so the icon has been laid out and getLocationOnScreen returns real coordinates.
        // The content is measured unconstrained to get its height, and the popup is placed above
        // the icon with an 8dp gap. If the fragment was detached meanwhile it returns before
        // requireContext would throw.
        mBinding.speedUpIcon.post {

            val speedUpIcon = mBinding.speedUpIcon
            val location = IntArray(2)
            speedUpIcon.getLocationOnScreen(location)
            val x = location[0]
            val y = location[1]

            playingSpeedPopup!!.contentView.measure(
                View.MeasureSpec.UNSPECIFIED,
                View.MeasureSpec.UNSPECIFIED
            )
            val measuredHeight = playingSpeedPopup!!.contentView.measuredHeight
            if (!isAdded) return@post
            playingSpeedPopup!!.showAtLocation(
                speedUpIcon,
                Gravity.NO_GRAVITY,
                x,
                y - measuredHeight - 8.toDp(requireContext()) // هامش 8dp فوق الـ anchor
            )
        }
    }

    /**
     * Builds a fresh focusable readers popup on each open and styles it for night mode and theme.
     * The adapter gets the readers grouped by category. Picking a reader stops playback, sets the
     * new readerWebId, points the view model back at the selected ayah, saves the reader to
     * preferences and plays again. The popup's size and position come from the readers container's
     * position on screen.
     */
    private fun openReadersPopup() {
        if (popupWindow != null) {
            // PopupWindow already exists
            popupWindow = null
        }
        val readersListLayoutBinding = ReadersListLayoutBinding.inflate(layoutInflater, null, false)
        val popupView = readersListLayoutBinding.root
        popupWindow = PopupWindow(
            popupView, // popup view
            WindowManager.LayoutParams.WRAP_CONTENT, // width
            WindowManager.LayoutParams.WRAP_CONTENT, // height
            true // focusable
        )

        // Set the click listener for the search clear icon in the readers popup view
        readersListLayoutBinding.fragTextSearchClearIm.setOnClickListener {
            // Clearing the text fires the TextWatcher below, which filters again with an empty
            // string and so shows every reader.
            readersListLayoutBinding.fragmentSearchTextNumbersSv.setText("")
        }
        mViewModel!!.isNightMode =
            SharedPrefrencesMethods.loadSavedPreferencesBoolean(requireContext(), "isNightModePref")

        if (mViewModel?.isNightMode == true) {
            readersListLayoutBinding.fragTextSearchSearchBoarderLayout.setBackgroundResource(
                R.drawable.round_dark_black_boarder
            )
        } else {
            readersListLayoutBinding.fragTextSearchSearchBoarderLayout.setBackgroundResource(
                quranControl.getDrawableImageAndInNightModeWithThemesOld(
                    "round_border", mViewModel!!.isNightMode
                )
            )
        }
        if (!mViewModel!!.isNightMode) {
            readersListLayoutBinding.fragTextSearchSearchIcon.setImageResource(
                quranControl.getDrawableImageAndInNightModeWithThemesOld(
                    "search2", getViewModel().isNightMode
                )
            )
        } else {
            readersListLayoutBinding.fragTextSearchSearchIcon.setImageDrawable(
                requireContext().resources.getDrawable(
                    R.drawable.search2_night_mode
                )
            )
        }

        if (getViewModel().isNightMode) {
            readersListLayoutBinding.fragTextSearchClearIm.setColorFilter(
                requireContext().resources.getColor(
                    R.color.white
                )
            )
            readersListLayoutBinding.fragmentSearchTextNumbersSv.setTextColor(
                requireContext().resources.getColor(
                    R.color.white
                )
            )
            readersListLayoutBinding.pellemexTypeCard.setBackgroundColor(
                requireContext().resources.getColor(
                    R.color.taupee
                )
            )
        } else {
            readersListLayoutBinding.pellemexTypeCard.setBackgroundColor(
                quranControl.getColorWithThemes(
                    "pellemex_background", mViewModel!!.isNightMode
                )
            )
        }

        // Filter the list as the search text changes
        readersListLayoutBinding.fragmentSearchTextNumbersSv.addTextChangedListener(object :
            TextWatcher {
            // Runs filter on every keystroke. beforeTextChanged and afterTextChanged are required
            // by TextWatcher but unused.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                filter(s.toString())
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun afterTextChanged(s: Editable) {}
        })
        mViewModel!!.updateReadersWithDownloadedAyat()
        readersListLayoutBinding.title.setTextColor(mViewModel!!.getBlackOrWhiteColor())
        // Set the stroke color of the pellemex type card
        readersListLayoutBinding.pellemexTypeCard.apply {
            if (getViewModel().isNightMode) {
                setStrokeColor(
                    Utilities.getMColor(
                        context, R.color.white
                    )
                )
            } else {
                setStrokeColor(
                    quranControl.getColorWithThemes(
                        "theme_txt_color",
                        false
                    )
                )
            }
        }

        // Set the background of the container view in the readers list layout
        readersListLayoutBinding.container.setBackgroundResource(
            quranControl.getDrawableImageAndInNightModeWithThemesOld(
                "audio_player_readers_popup_background", mViewModel!!.isNightMode
            )
        )
        // Initialize the adapter for the readers list and pass the click listener
        readersAdapter = ReadersAdapter(
            0,
            isNightMode = mViewModel!!.isNightMode,
            itemClickListener = ListItemClickListener<Reader> { reader ->

                // Set the reader ID and handle audio playback
                mViewModel!!.readerId = reader.readerWebId
                if (mViewModel!!.isPlaying()) {
                    mViewModel!!.setIsPlayingState(mViewModel!!.STOP_KEY)
                }
                // The ready-ayat state is cleared so nothing prepared for the previous reader is
                // reused.
                mViewModel!!.resetReadyAyat()

                // Set the current ayah for audio playback
                mViewModel!!.setCurrentAyah(
                    audioPlayerAyah.ayahId,
                    audioPlayerAyah.ayahVerse,
                    audioPlayerAyah.surahId,
                    audioPlayerAyah.audioId,
                    audioPlayerAyah.surahLength
                )

                // Set up the reader name using the utility function
                mBinding.readerName.setReaderName(
                    0,
                    reader.readerEngName,
                    reader.readerArName,
                    reader.readerIndoName
                )
                // Save the last selected reader to preferences
                SharedPrefrencesMethods.savePreferencesObject(
                    requireContext(), reader, "lastSelectedReaderKey"
                )

                // Update the adapter with the new selected reader
                (readersListLayoutBinding.readersList.adapter as ReadersAdapter).updateSelectedReader(
                    reader
                )

                highlightAyah()
                mViewModel!!.playAudio()

                // Close the readers popup
                popupWindow!!.dismiss()
            },
            themeNumber = ThemesControl.getThemeNumber(context)
        )

        // Set up the RecyclerView with a LinearLayoutManager and the adapter
        readersListLayoutBinding.readersList.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = readersAdapter
        }
        // Group the readers from the view model by category, each category followed by its readers, and submit them to the adapter
        readersAdapter.submitList(
            mViewModel!!.getReadersList().groupBy { it.category!! }.flatMap { (category, readers) ->
                listOf(category) + readers
            })
        // Tapping outside closes the popup, which triggers the dismiss listener below.
        popupWindow!!.isOutsideTouchable = true
        popupWindow!!.setOnDismissListener {
            // Rotate the icon when the popup is dismissed
            ObjectAnimator.ofFloat(mBinding.upDownIcon, View.ROTATION, 180f, 0f).setDuration(300)
                .start()
        }
        // Use the dialog animation for the popup window
        popupWindow!!.animationStyle = android.R.style.Animation_Dialog
        // Holds the container's screen coordinates; index 1 is y. Portrait example: y = 900 gives
        // a 600 px tall popup placed 300 px from the top. Landscape example: y = 500 gives a 400
        // px tall drop-down as wide as the container.
        val popupX = IntArray(2)
        mBinding.readersContainer.getLocationOnScreen(popupX)
        if (QuranControl.isLandscape(context)) {
            popupWindow!!.width = mBinding.readersContainer.width
            popupWindow!!.height = (popupX[1] * 4) / 5
            popupWindow!!.showAsDropDown(mBinding.readersContainer, -10, 0, Gravity.CENTER)
        } else {
            popupWindow!!.height = (popupX[1] * 2) / 3
            popupWindow!!.showAtLocation(
                mBinding.readersContainer, Gravity.TOP, 0, popupX[1] / 3
            )
        }
    }

    /**
     * Advances to the view model's next ayah: it lowers readyAyatCount, resets the repeat counter,
     * and updates both the view model and audioPlayerAyah so later play/pause comparisons match.
     * If there is no next ayah, nothing more happens and nothing plays. The ayah's audioId and
     * sorah must be non-null.
     */
    private fun playNext() {
        mViewModel!!.readyAyatCount = mViewModel!!.readyAyatCount - 1
        mViewModel!!.repeated = 0
        val ayah = mViewModel!!.getNextAyah()
        if (ayah == null) return
        mViewModel!!.setCurrentAyah(
            ayah.id,
            ayah.verse,
            ayah.sorahID,
            ayah.audioId!!,
            ayah.sorah!!.ayatNumber
        )
        audioPlayerAyah = AudioPlayerAyah(
            ayahId = ayah.id,
            ayahVerse = ayah.verse,
            surahId = ayah.sorahID,
            audioId = ayah.audioId!!,
            surahLength = ayah.sorah!!.ayatNumber
        )
        highlightAyah()
        mViewModel!!.playAudio()
    }

    // Shows the pause icon while playing and the play icon otherwise, in the current theme
    private fun updatePlayPauseIcon(fragment: AudioPlayerFragment) {
        fragment.mBinding.playPauseIcon.setImageResource(
            fragment.quranControl.getDrawableImageAndInNightModeWithThemesOld(
                if (fragment.mViewModel!!.isPlaying()) "audio_player_pause_icon" else "audio_player_play_icon",
                fragment.mViewModel!!.isNightMode
            )
        )
    }

    /**
     * Starts one ayah from its URI on a new ExoPlayer, then starts the end-of-ayah timer, shows
     * the pause icon, marks the view model as playing and runs the collapsed animation if
     * collapsed. It must be called while attached: with no context the player is null and the !!
     * in the main-slot branch throws.
     */
    fun setAudioPlayer(isBasmala:Boolean = false,uri: Uri){
        this.isBasmala = isBasmala

        val audioPlayer = context?.let {
            ExoPlayer.Builder(it).build()
        }
        val mediaItem = MediaItem.fromUri(uri)
        audioPlayer?.setMediaItem(mediaItem)

        // Slots alternate. First call: main is empty, so the new player goes there. Second call:
        // main is full, so the new player goes to backup and main is released and cleared. Third
        // call: main is empty again and backup is released. Each old player is released only after
        // the new one has started.
        if (mainAudioPlayer == null) {
            mainAudioPlayer = audioPlayer
            audioPlayer!!.setPlaybackSpeed(sharedViewModel.speedValue)
            mainAudioPlayer!!.prepare()
            // A non-zero seek happens only when restoring after a configuration change, where
            // audioPlayerAyah.isPlaying and currentPosition were stored.
            mainAudioPlayer!!.seekTo(if (audioPlayerAyah.isPlaying) audioPlayerAyah.currentPosition!!.toLong() else 0L)
            mainAudioPlayer!!.play()
            backupAudioPlayer?.release()
            backupAudioPlayer = null
        } else {
            backupAudioPlayer = audioPlayer
            backupAudioPlayer?.setPlaybackSpeed(sharedViewModel.speedValue)
            backupAudioPlayer?.seekTo(if (audioPlayerAyah.isPlaying) audioPlayerAyah.currentPosition!!.toLong() else 0L)
            backupAudioPlayer!!.prepare()
            backupAudioPlayer?.play()
            mainAudioPlayer?.release()
            mainAudioPlayer = null
        }
        // Started after play(). startTimer polls until the new player's duration is known.
        startTimer(isBasmala)
        mBinding.playPauseIcon.setImageResource(
            quranControl.getDrawableImageAndInNightModeWithThemesOld(
                "audio_player_pause_icon",
                mViewModel!!.isNightMode
            )
        )
        mViewModel!!.isPlaying(true)
        if (isCollapsed) {
            if (mViewModel!!.isPlaying()) mBinding.playingAnimation.playAnimation()
            else mBinding.playingAnimation.cancelAnimation()
        }

    }

    /**
     * Called when the end-of-ayah timer finishes. The stored restore position is cleared first so
     * a later setAudioPlayer does not seek into the next ayah. Example with repeat count 2: the
     * first end replays and sets repeated to 1, the second replays and sets it to 2, the third
     * advances, so the ayah plays three times. With count 0 the first end advances.
     */
    internal fun setOnCompleteListener(isBasmala: Boolean) {
        if ((audioPlayerAyah.currentPosition?.toInt() ?: 0) > 0)
            audioPlayerAyah.currentPosition = 0
        mViewModel!!.isPlaying(false)


        // A basmala clip is followed by playAudio(true), and the repeat counter is left untouched.
        if (isBasmala) {
            mViewModel!!.playAudio(true)
            return
        }

        val repeatCountValue = sharedViewModel.repeatCountValue
        // Infinite repeat replays the same ayah and never changes the counter.
        if (repeatCountValue == -1) {
            highlightAyah()
            mViewModel!!.playAudio()
            return
        }
        if (repeatCountValue == mViewModel!!.repeated) {
            enableDisableButtons(true)
            mViewModel!!.repeated = 0

            // 6236 is the same last-ayah id checked in onNextIconClick. At that ayah playback
            // stops instead of advancing.
            if (mViewModel!!.currentAyah.id == 6236) {
                mViewModel!!.setIsPlayingState(mViewModel!!.STOP_KEY)
                return
            }
            // Set before playNext so the view model can tell an automatic advance from a user tap.
            mViewModel!!.isPlayNextAutomatic = true
            playNext()
            return
        }
        highlightAyah()
        mViewModel!!.playAudio()
        mViewModel!!.repeated = mViewModel!!.repeated + 1
    }

    /**
     * true hides the play button and shows a looping loading animation on its light or night
     * background. false reverses this and stops the animation.
     */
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

    /**
     * Runs only when an auto-close time has been chosen. It resumes from the remaining
     * milliseconds stored by the last tick when there are any, so pausing and playing again
     * continues the countdown instead of starting it over. Each second it stores the remaining
     * time, updates the counter and any open picker. On finish it clears the shared values and
     * pauses through the button if still playing.
     */
    private fun startAutoCloseTimer() {
        val autoCloseOldTime = sharedViewModel.autoCloseOldTime

        if (autoCloseOldTime != null) {
            val calculateNextDelay = UtilitiesKt.calculateNextDelay(autoCloseOldTime)
            // Cancelled first so two countdowns never run together.
            autoCloseTimer?.cancel()

            val updatedTimer = sharedViewModel.timerMillisUntilFinished ?: calculateNextDelay

            autoCloseTimer = object : CountDownTimer(updatedTimer, 1000) {
                override fun onFinish() {
                    sharedViewModel.autoCloseOldTime = null
                    sharedViewModel.timerMillisUntilFinished = null
                    mBinding.counterGroup.visibility = View.GONE
                    if (mViewModel != null && mViewModel?.isPlaying()!!)
                        mBinding.playPauseIcon.performClick()

                }

                override fun onTick(millisUntilFinished: Long) {
                    val time = UtilitiesKt.millisToTime(millisUntilFinished)
                    sharedViewModel.timerMillisUntilFinished = millisUntilFinished
                    mBinding.counterTxt.text = time
                    mBinding.counterGroup.visibility = View.VISIBLE
                    if (timePickerBottomSheet != null && timePickerBottomSheet!!.showsDialog) {
                        timePickerBottomSheet?.updateCounterText(time)
                    }
                }
            }
            // Counter colour follows the app-wide App.IS_NIGHT flag, not the view model's
            // isNightMode.
            val colorResId =
                if (App.IS_NIGHT) R.color.white else R.color.black
            val color = ContextCompat.getColor(mBinding.root.context, colorResId)

            mBinding.counterTxt.setTextColor(color)

            autoCloseTimer?.start()
        }
    }

    /**
     * Re-enables the buttons, then waits on the lifecycle scope until the current player knows its
     * duration, polling every 100 ms. The loop also ends if the player is released, and then no
     * timer starts. The countdown lasts the remaining media time divided by speed, and it
     * completes the ayah a little before the real end.
     */
    fun startTimer(isBasmala: Boolean) {
        enableDisableButtons(true)
        lifecycleScope.launch {
            // wait until the player knows the duration of its media
            while (currentAudioPlayer != null && currentAudioPlayer!!.duration == C.TIME_UNSET)
                delay(100)
            if (mViewModel != null && currentAudioPlayer != null) {
                val speedValue = sharedViewModel.speedValue
                // Scale the remaining media time to wall-clock time: 10000 ms left at speed 2.0
                // gives a 5000 ms timer.
                val totalDuration =
                    ((currentAudioPlayer!!.duration - currentAudioPlayer!!.currentPosition).toFloat() / speedValue)

                // Early-finish margin in ms: 350, or 130 for clips of 2000 ms or less, so short
                // clips are not cut by a large share. Example: an 8000 ms ayah at 1x from position
                // 0 fires onFinish when 350 ms or less remain.
                var delay = 350
                if (currentAudioPlayer!!.duration <= 2000) {
                    delay = 130
                }

                // Only one end-of-ayah timer may be live, otherwise setOnCompleteListener would
                // run twice.
                timer?.cancel();
                timer = object : CountDownTimer(totalDuration.toLong(), 10) {
                    override fun onTick(millisUntilFinished: Long) {
                        // finish slightly before the end so the next ayah follows without a gap
                        if (millisUntilFinished <= delay) {
                            // cancel() comes before the manual onFinish, so CountDownTimer does
                            // not call onFinish a second time at zero.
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

    /**
     * Stops and releases both slots and clears them. Afterwards currentAudioPlayer is null, so a
     * waiting startTimer loop exits without starting a timer.
     */
    internal fun stopReleasePlayer() {
        mainAudioPlayer?.run {
            stop()
            release()
        }

        backupAudioPlayer?.run {
            stop()
            release()
        }

        mainAudioPlayer = null
        backupAudioPlayer = null
    }

    /**
     * On API 26 and above with a stored request, that request is abandoned and the method returns.
     * Otherwise the listener-based call is used. Needs an attached activity because of
     * requireActivity.
     */
    fun abandonAudioFocus() {
        val mAudioManager =
            requireActivity().getSystemService(Context.AUDIO_SERVICE) as AudioManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            focusRequest?.let {
                mAudioManager.abandonAudioFocusRequest(it)
                return
            }
        }
        // Without a focus request, fall back to the listener-based API
        mAudioManager.abandonAudioFocus(audioFocusChangeListener)
    }

    /**
     * Re-reads the night-mode preference and recreates quranControl, then re-applies every themed
     * drawable and colour. Visible Lottie animations are restarted with the file for the new mode,
     * because setAnimation replaces the running one. Does nothing before onCreateView has set the
     * binding.
     */
    fun applyLightOrNightMode() {
        if (this::mBinding.isInitialized) {
            mViewModel!!.isNightMode =
                SharedPrefrencesMethods.loadSavedPreferencesBoolean(
                    requireContext(),
                    "isNightModePref"
                )
            quranControl = QuranControl(activity)
            mBinding.topCurve.setImageResource(mViewModel!!.getLightOrNightModeDrawable("audio_player_top_curve"))
            mBinding.background.setBackgroundResource(
                quranControl.getDrawableImageAndInNightModeWithThemesOld(
                    "audio_player_background",
                    mViewModel!!.isNightMode
                )
            )
            if (mViewModel!!.isNightMode) {
                mBinding.upDownIcon.setColorFilter(requireActivity().resources.getColor(R.color.white))
                mBinding.collapseIcon.setColorFilter(requireActivity().resources.getColor(R.color.white))
            } else {
                mBinding.collapseIcon.setColorFilter(requireActivity().resources.getColor(R.color.black))
                mBinding.upDownIcon.setColorFilter(requireActivity().resources.getColor(R.color.black))
            }
            mBinding.closeIcon.setImageResource(
                quranControl.getDrawableImageAndInNightModeWithThemesOld(
                    "audio_player_close_icon",
                    mViewModel!!.isNightMode
                )
            )
            mBinding.readersContainer.setBackgroundResource(
                quranControl.getDrawableImageAndInNightModeWithThemesOld(
                    "audio_player_readers_spinner_background",
                    mViewModel!!.isNightMode
                )
            )
            mBinding.settingsIcon.setImageResource(
                quranControl.getDrawableImageAndInNightModeWithThemesOld(
                    "audio_player_settings_icon",
                    mViewModel!!.isNightMode
                )
            )
            mBinding.previousIcon.setImageResource(
                quranControl.getDrawableImageAndInNightModeWithThemesOld(
                    "audio_player_next_icon",
                    mViewModel!!.isNightMode
                )
            )
            // The play/pause icon depends on the current playing state as well as the theme.
            if (!mViewModel!!.isPlaying()) {
                mBinding.playPauseIcon.setImageResource(
                    quranControl.getDrawableImageAndInNightModeWithThemesOld(
                        "audio_player_play_icon",
                        mViewModel!!.isNightMode
                    )
                )
            } else {
                mBinding.playPauseIcon.setImageResource(
                    quranControl.getDrawableImageAndInNightModeWithThemesOld(
                        "audio_player_pause_icon",
                        mViewModel!!.isNightMode
                    )
                )
            }
            mBinding.nextIcon.setImageResource(
                quranControl.getDrawableImageAndInNightModeWithThemesOld(
                    "audio_player_previous_icon",
                    mViewModel!!.isNightMode
                )
            )
            mBinding.repeatIcon.setImageResource(
                quranControl.getDrawableImageAndInNightModeWithThemesOld(
                    "audio_player_repeat_icon",
                    mViewModel!!.isNightMode
                )
            )
            mBinding.readerName.setTextColor(mViewModel!!.getLightOrNightModeColor("audio_player_readers_text_color"))
            if (mBinding.playingAnimation.visibility == View.VISIBLE) {
                mBinding.playingAnimation.cancelAnimation()
                mBinding.playingAnimation.setAnimation(mViewModel!!.getLightOrNightLottieFileNameWithThemes("audio_player_minimize_animation"))
                mBinding.playingAnimation.repeatCount = LottieDrawable.INFINITE
                mBinding.playingAnimation.playAnimation()
            }
            // loadingState must hold a value here because of the !!.
            if (mViewModel!!.loadingState.value!!) {
                mBinding.downloadingAnimation.cancelAnimation()
                mBinding.downloadingAnimation.setAnimation(mViewModel!!.getLightOrNightLottieFileName("loading_animation"))
                mBinding.downloadingAnimation.repeatCount = LottieDrawable.INFINITE
                mBinding.downloadingAnimation.playAnimation()
            }
            // Re-sends the current ayah so the page highlight is drawn in the new colours.
            if (mViewModel!!.isPlaying()) {
                highlightAyah()
            }
        }
    }

    /**
     * Case-insensitive substring match on the Arabic reader name only. The matches are regrouped
     * under their categories in first-match order and passed to the adapter. Empty text matches
     * every reader. A reader with a null category makes the !! throw.
     */
    fun filter(text: String) {
        val filteredReaders = mutableListOf<Reader>()
        mViewModel!!.getReadersList().forEach {
            if (it.readerArName.lowercase(Locale.getDefault())
                    .contains(text.lowercase(Locale.getDefault()))
            ) {
                filteredReaders.add(it)
            }
        }
        val groupedReaders =
            mutableMapOf<QuranVoiceCategory, ArrayList<Reader>>().apply {
                filteredReaders.forEach { item ->
                    val ayaList = this.getOrPut(item.category!!) { ArrayList() }
                    ayaList.add(item)
                }
            }
        // Each category header is followed by the readers that belong to it
        val groupedList = groupedReaders.keys.flatMap {
            listOf(it) + groupedReaders[it]!!
        }
        readersAdapter.filterList(groupedList)
    }

    /**
     * Returns the main slot if filled, else the backup slot. After stopReleasePlayer it returns
     * null.
     */
    val currentAudioPlayer: Player?
        get() = mainAudioPlayer ?: backupAudioPlayer

    /**
     * The speed popup is dismissed because it was placed by screen coordinates that change with
     * the configuration. While playing, the playing flag, position and expanded state are copied
     * into audioPlayerAyah for the restore branch in onCreateView.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        playingSpeedPopup?.dismiss()
        if (currentAudioPlayer != null && mViewModel != null && mViewModel!!.isPlaying()) {
            audioPlayerAyah.isPlaying = mViewModel!!.isPlaying()
            // Stores the player's media position, truncated to Int, so it can be used as a seek
            // position.
            audioPlayerAyah.currentPosition =
                currentAudioPlayer!!.currentPosition.toFloat()
                    .toInt()
            // Expanded means the collapsed animation is GONE.
            audioPlayerAyah.isExpanded = mBinding.playingAnimation.visibility == View.GONE
        }

    }

    override fun getScreenName(): String = "aya_sound_popup"

    /**
     * Builds the panel. It picks the reader in this order: App.ReaderId if non-zero, else the
     * saved reader, else the first listed reader, which is then saved. It then reads the ayah
     * argument, wires every button, restores playback if audioPlayerAyah says it was playing, and
     * starts the state collectors. In landscape or on tablets the panel is narrowed to
     * land_player_width.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // The base class has already inflated the layout, so its binding is only cast here.
        mBinding = binding as FragmentAudioPlayerBinding
        mViewModel?.themeNumbr?.set(ThemesControl.getThemeNumber(context))
        mBinding.viewModel = mViewModel
        applyLightOrNightMode()
        mViewModel!!.isNightMode = SharedPrefrencesMethods.loadSavedPreferencesBoolean(
            requireContext(),
            "isNightModePref"
        )
        val reader = SharedPrefrencesMethods.loadPreferencesObject(
            requireContext(),
            "lastSelectedReaderKey",
            Reader::class.java
        )
        var lastSelectedReader = reader
        if (App.ReaderId != 0) {
            lastSelectedReader = Reader(App.ReaderId)
        } else if (lastSelectedReader == null) {
            // Example: a first run with ReaderId 0 and nothing saved selects index 0 of
            // getReadersList and stores it, so later opens load it from preferences.
            lastSelectedReader = mViewModel!!.getReadersList()[0]
            SharedPrefrencesMethods.savePreferencesObject(
                requireContext(),
                lastSelectedReader,
                "lastSelectedReaderKey"
            )
        }
        val index =
            mViewModel!!.getReadersList().indexOfFirst { it.id == (lastSelectedReader as Reader?)?.id }
        if (App.ReaderId != 0) lastSelectedReader = DatabaseAdapter.getInstance(context).readers[index]
        // Marks the chosen reader in the list so the readers popup shows it as selected. An id not
        // found in the list gives -1, and then nothing is marked.
        if (index != -1) {
            mViewModel!!.getReadersList()[index].isSelected = true
        }
        mViewModel!!.readerId = (lastSelectedReader as Reader).readerWebId
        mBinding.readerName.setReaderName(
            0,
            lastSelectedReader.readerEngName,
            lastSelectedReader.readerArName,
            lastSelectedReader.readerIndoName
        )
        quranControl = QuranControl(context)
        // The !! makes a missing or wrongly typed argument throw. API 33 and above use the typed
        // getParcelable overload.
        audioPlayerAyah = arguments?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                it.getParcelable("audioPlayerAyahKey", AudioPlayerAyah::class.java)
            else
                it.getParcelable<Parcelable>("audioPlayerAyahKey") as? AudioPlayerAyah
        }!!
        // Shows the tip GIF once, then clears the flag in memory and in preferences.
        if (App.PLAYER_TIP) {
            val requestBuilder = Glide.with(this).load(R.drawable.click_here)
            requestBuilder.into(mBinding.collapseIconGif)
            App.PLAYER_TIP = false
            SharedPrefrencesMethods.savePreferences(
                context,
                "finish_player_tip",
                true
            )
        }

        mBinding.readersContainer.setOnClickListener { onReadersClick() }
        // An empty listener makes the curve clickable, so taps on it are consumed and do not reach
        // views behind the panel.
        mBinding.topCurve.setOnClickListener {}
        mBinding.collapseIcon.setOnClickListener { onMinimizeClick() }
        // Only tracks presses for analytics. Example: down at (10,10) and up at (50,12) after 300
        // ms gives dx 40 > 25, so a drag event is logged. It returns false, so the click listener
        // below still expands the panel.
        mBinding.playingAnimation.setOnTouchListener(object : View.OnTouchListener {
            @SuppressLint("ClickableViewAccessibility")
            override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                when (event?.action) {
                    MotionEvent.ACTION_DOWN -> {
                        startClickTime = Calendar.getInstance().timeInMillis
                        inDragMode = true
                        lastX = event.x
                        lastY = event.y
                    }
                    MotionEvent.ACTION_UP -> {
                        clickDuration = Calendar.getInstance().timeInMillis - startClickTime
                        if (clickDuration > 200 && inDragMode) {
                            if (abs(lastX - event.x) > 25 || abs(lastY - event.y) > 25) {
                                Utilities.addEvent(
                                    baseActivity,
                                    "quranMain_audio_animDrag"
                                )
                            }
                        }
                        inDragMode = false
                    }
                }
                return false
            }
        })
        mBinding.playingAnimation.setOnClickListener { onExpandClick() }
        seThemeColors()
        // Every play/pause tap, including performClick from the focus listener, the auto-close
        // timer and setArgs, also re-runs initializeAutoCloseTimer.
        mBinding.playPauseIcon.setOnClickListener {
            onPlayPauseButtonClick()
            initializeAutoCloseTimer()
        }
        // Restore after recreation: old players and the ayah timer are released, then the play
        // path runs again. setAudioPlayer seeks to the stored position while isPlaying is still
        // true. The panel stays collapsed if it was collapsed before.
        if (audioPlayerAyah.isPlaying) {
            try {
                stopReleasePlayer()
                timer?.cancel()
            } catch (ex: Exception) {
            }
            mBinding.playPauseIcon.performClick()
            popupWindow?.dismiss()
            popupWindow = null
            if (!audioPlayerAyah.isExpanded) {
                mBinding.playingAnimation.visibility = View.VISIBLE
                mBinding.audioPlayerGroup.visibility = View.GONE
            }
        }
        mBinding.closeIcon.setOnClickListener { onCloseClick() }
        mBinding.nextIcon.setOnClickListener { onNextClick() }
        mBinding.previousIcon.setOnClickListener { onPrevClick() }
        mBinding.speedUpValue.text =
            String.format(getString(R.string.audio_speed_x), mViewModel!!.speedValue.toString())
        mBinding.speedUpValue.setOnClickListener { onSpeedTextClick() }
        mBinding.speedUpIcon.setOnClickListener {
            onSpeedClick()
            initializeAutoCloseTimer()
        }
        mBinding.repeatValue.text =
            if (sharedViewModel.repeatCountValue == 0) ""
            else if (sharedViewModel.repeatCountValue == -1) getString(R.string.infinity)
            else sharedViewModel.repeatCountValue.toString()
        mBinding.repeatIcon.setOnClickListener {
            onRepeatClick()
            initializeAutoCloseTimer()
        }
        // collectLatest cancels a handler still running for the previous value when a new one
        // arrives. launchWhenStarted suspends collection while the fragment is below STARTED.
        lifecycleScope.launchWhenStarted {
            mViewModel!!.getStartDownloadAudio().collectLatest { handleDownloadFlag(it) }
        }
        // Plain launch, so stop events are handled even when not started; close cancels the job.
        audioPlayerJob = lifecycleScope.launch {
            mViewModel!!.isPlayingState().collectLatest { handlePlayerKey(it) }
        }
        lifecycleScope.launchWhenStarted {
            mViewModel!!.loadingState.collectLatest { handlePlayBtnVisibility(it) }
        }
        lifecycleScope.launchWhenStarted {
            mViewModel!!.errorState.collectLatest { handleErrorMessage(it) }
        }
        mBinding.settingsIcon.setOnClickListener { onQuranSoundsClick() }
        if (QuranControl.isLandscape(context) || Utilities.isTablet(context)) {
            val layoutParams = mBinding.parent.layoutParams
            layoutParams.width =
                requireActivity().resources.getDimension(R.dimen.land_player_width).toInt()
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
            mBinding.parent.layoutParams = layoutParams
        }

        Utilities.addEvent(activity, "aya_sound_popup")
        initializeAutoCloseTimer()
        return getmRootView()
    }


    /**
     * highlightAyah does nothing in the background, so the current ayah is sent again here.
     */
    override fun onResume() {
        super.onResume()
        isForeground = true
        if (mViewModel!!.isPlaying()) {
            highlightAyah()
        }
    }

    override fun onPause() {
        super.onPause()
        isForeground = false
    }

    /**
     * destroy() with its default argument keeps the shared auto-close values, so a recreated view
     * can continue the countdown. Audio focus is released and the shared flags are reset so the
     * page becomes visible again.
     */
    override fun onDestroyView() {
        destroy()
        abandonAudioFocus()
        sharedViewModel.shouldHideKhatma = false
        sharedViewModel.khatmaViewCentered = null
        sharedViewModel.setIsPellemexShown(true)
        popupWindow?.dismiss()
        popupWindow = null
        super.onDestroyView()
    }


    fun setArgs(newAudioPlayerAyah: AudioPlayerAyah) {//for new selected ayah
        if (mViewModel!!.isPlaying() && newAudioPlayerAyah.ayahId == mViewModel!!.currentAyah.iD) {//the selected ayah is already playing
            mBinding.playPauseIcon.setImageResource(
                quranControl.getDrawableImageAndInNightModeWithThemesOld(
                    "audio_player_pause_icon", mViewModel!!.isNightMode
                )
            )
            audioPlayerAyah = newAudioPlayerAyah
        } else {//not playing, or another ayah was selected
            mBinding.playPauseIcon.setImageResource(
                quranControl.getDrawableImageAndInNightModeWithThemesOld(
                    "audio_player_play_icon", mViewModel!!.isNightMode
                )
            )
            // performClick sends the new ayah through onPlayPauseClick: if another ayah is playing
            // it is stopped and the new one starts; if nothing is playing the new one starts.
            audioPlayerAyah = newAudioPlayerAyah
            mBinding.playPauseIcon.performClick()
            audioPlayerAyah = newAudioPlayerAyah
        }
    }

    /**
     * Writes the theme number, then calls notifyChange 20 ms later on the current thread's looper,
     * so bound views re-read it even if the number itself did not change.
     */
    fun seThemeColors() {
        mViewModel?.themeNumbr?.set(ThemesControl.getThemeNumber(context))
        Handler().postDelayed(
            {
                mViewModel?.themeNumbr?.notifyChange()
            }, 20.toLong()
        )
    }

    //    </editor-fold>
    //    <editor-fold defaultstate="collapsed" desc="Buttons">
    fun onPrevIconClick() {
        // Acts only while playing. If there is no previous ayah, nothing changes. The players and
        // the ayah timer are released before switching so the old ayah's countdown cannot fire
        // setOnCompleteListener for the new one.
        if (mViewModel!!.isPlaying()) {
            val ayah = mViewModel!!.getPrevAyah()
            ayah?.let {
                mViewModel!!.resetReadyAyat()
                mViewModel!!.repeated = 0
                // Set before playAudio so the view model can tell a manual skip from an automatic
                // advance.
                mViewModel!!.isPlayNextOrPrev = true


                stopReleasePlayer()
                timer?.cancel()

                mViewModel!!.setCurrentAyah(
                    ayah.iD, ayah.verse, ayah.sorahID, ayah.audioId!!, ayah.sorah!!.ayatNumber
                )
                audioPlayerAyah = AudioPlayerAyah(
                    ayah.iD,
                    ayah.verse,
                    ayah.sorahID,
                    ayah.audioId!!,
                    ayah.sorah!!.ayatNumber
                )

                highlightAyah()
                mViewModel!!.playAudio()
            }
        }
    }

    fun performCloseIconClick() {
        mBinding.closeIcon.performClick()
    }

    fun performPausceClick() {
        mBinding.playPauseIcon.performClick()
    }

    /**
     * Acts only while playing and not on the last ayah. The old player and timer are released
     * before playNext, for the same reason as in onPrevIconClick.
     */
    fun onNextIconClick() {
        // 6236 is the id of the last ayah of the Quran
        if (mViewModel!!.isPlaying() && mViewModel!!.currentAyah.iD != 6236) {
            mViewModel!!.isPlayNextOrPrev = true

            stopReleasePlayer()
            timer?.cancel()

            playNext()
        }
    }
    //    </editor-fold>
    //    <editor-fold defaultstate="collapsed" desc="Player">


    fun setPlayNextAyahListener(playNextAyahListener: PlayNextAyahListener) {
        this.playNextAyahListener = playNextAyahListener
    }

    /**
     * Same as the playing branch of onPlayPauseClick, without the analytics event. The current
     * ayah is paused; a different selected ayah is stopped, switched to and played.
     */
    fun pausePlayer() {
        mBinding.collapseIconGif.visibility = View.INVISIBLE

        if (audioPlayerAyah.ayahId == mViewModel!!.currentAyah.iD) {
            mViewModel!!.setIsPlayingState(mViewModel!!.PAUSE_KEY)
        } else {//selected ayah not the current ayah being played
            mViewModel!!.resetReadyAyat()
            mViewModel!!.setIsPlayingState(mViewModel!!.STOP_KEY)
            mViewModel!!.setCurrentAyah(
                audioPlayerAyah.ayahId,
                audioPlayerAyah.ayahVerse,
                audioPlayerAyah.surahId,
                audioPlayerAyah.audioId,
                audioPlayerAyah.surahLength
            )

            highlightAyah()
            mViewModel!!.playAudio()
        }
    }

    /**
     * Same as the not-playing branch of onPlayPauseClick, but it neither requests audio focus nor
     * starts the auto-close countdown.
     */
    fun resumePlayer() {
        mBinding.collapseIconGif.visibility = View.VISIBLE

        if (audioPlayerAyah.ayahId == mViewModel!!.currentAyah.iD) {
            if (mViewModel!!.stoppedByError) {
                mViewModel!!.stoppedByError = false
                mViewModel!!.playAudio()
            } else if (mViewModel!!.isPlayingState().value == mViewModel!!.STOP_KEY) {
                mViewModel!!.setIsPlayingState(mViewModel!!.PLAY_KEY)
            } else {
                mViewModel!!.setIsPlayingState(mViewModel!!.RESUME_KEY)
            }

            highlightAyah()
        } else {//selected ayah not the current ayah being played
            mViewModel!!.resetReadyAyat()
            mViewModel!!.setCurrentAyah(
                audioPlayerAyah.ayahId,
                audioPlayerAyah.ayahVerse,
                audioPlayerAyah.surahId,
                audioPlayerAyah.audioId,
                audioPlayerAyah.surahLength
            )

            highlightAyah()
            mViewModel!!.playAudio()
        }
    }
    /**
     * Returns true only for AUDIOFOCUS_REQUEST_GRANTED, so both DELAYED and FAILED results stop
     * onPlayPauseClick. On API 26 and above the request is built with media and music attributes
     * and setWillPauseWhenDucked(true), so ducking is passed to the listener instead of being done
     * by the system. It is kept in focusRequest for abandonAudioFocus.
     */
    fun requestAudioFocus(): Boolean {
        val audioManager =
            requireActivity().getSystemService(Context.AUDIO_SERVICE) as AudioManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val playbackAttributes = AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_MEDIA)
                .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                .build()
            focusRequest =
                AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN).setAudioAttributes(
                    playbackAttributes
                ).setOnAudioFocusChangeListener(audioFocusChangeListener)
                    .setAcceptsDelayedFocusGain(true).setWillPauseWhenDucked(true).build()
            val res = audioManager.requestAudioFocus(focusRequest!!)
            return res == AudioManager.AUDIOFOCUS_REQUEST_GRANTED
        } else {
            val res = audioManager.requestAudioFocus(
                audioFocusChangeListener, AudioManager.STREAM_MUSIC,
                AudioManager.AUDIOFOCUS_GAIN
            )
            return res == AudioManager.AUDIOFOCUS_REQUEST_GRANTED
        }
    }

    /**
     * Pauses only when the selected ayah is the current one. Otherwise nothing happens, and
     * nothing restarts as it does in pausePlayer.
     */
    fun pausePlayerFocus() {
        mBinding.collapseIconGif.visibility = View.INVISIBLE

        if (audioPlayerAyah.ayahId == mViewModel!!.currentAyah.iD) {
            mViewModel!!.setIsPlayingState(mViewModel!!.PAUSE_KEY)
        }
    }

    /**
     * Re-applies the shared speed before play() because the speed may have changed while paused.
     * The main slot is preferred. An IllegalArgumentException from the player is swallowed.
     */
    @OptIn(markerClass = [UnstableApi::class])
    fun resumeAudioPlayer() {
        try {
            if (mainAudioPlayer != null) {
                mainAudioPlayer?.setPlaybackSpeed(sharedViewModel.speedValue)
                mainAudioPlayer?.play()
            } else {
                backupAudioPlayer?.setPlaybackSpeed(sharedViewModel.speedValue)
                backupAudioPlayer?.play()
            }
        } catch (e: IllegalArgumentException) {
        }
    }

    //    </editor-fold>
    //    <editor-fold defaultstate="collapsed" desc="Misc Functions">

    fun updateSpeedWhilePlaying() {
        try {
            if (mainAudioPlayer != null) {
                mainAudioPlayer?.setPlaybackSpeed(sharedViewModel.speedValue)
            } else {
                backupAudioPlayer?.setPlaybackSpeed(sharedViewModel.speedValue)
            }
        } catch (pn: Exception) {

        }
    }

    /**
     * Creates the fragment-scoped view model on first call and runs init once, with the
     * application context and a VoicesRepoImpl built from the Retrofit service, the ayat space
     * repository and the database adapter. Later calls return the cached instance. Needs an
     * attached context.
     */
    override fun getViewModel(): AudioPlayerViewModel {
        if (mViewModel == null) {
            mViewModel = ViewModelProvider(this).get(AudioPlayerViewModel::class.java)
            mViewModel!!.init(
                requireContext().applicationContext as Application,
                VoicesRepoImpl(
                    EveryAyahClient.retrofit.create(VoicesService::class.java),
                    PellemexVoiceControl.createAyatSpaceRepository(requireContext().applicationContext as Application),
                    DatabaseAdapter.getInstance(requireContext().applicationContext)
                )
            )
        }
        return mViewModel!!
    }

    override fun getLayoutId(): Int = com.pellemex.R.layout.fragment_audio_player

    override fun onSaveInstanceState(outState: Bundle) {
        // Nothing is saved here.
    }
}
