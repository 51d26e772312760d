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
import kotlin.jvm.internal.Ref
import android.content.res.Configuration
import android.view.Gravity
import android.view.View.GONE
import android.view.View.VISIBLE
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.pellemex.control_pellemex.ThemesControl
import com.pellemex.databinding.PlayerSpeedLayoutBinding
import com.pellemex.mvvm.extentions.toDp
import com.pellemex.mvvm.listeners.ThemesHandler
import android.content.Context
import android.net.Uri
import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.ExoPlayer
import android.os.Build
import android.view.animation.LinearInterpolator
import androidx.lifecycle.lifecycleScope
import androidx.media3.common.C
import com.pellemex.Application.App
import kotlin.math.roundToInt
import kotlin.ranges.coerceAtLeast
import kotlinx.coroutines.delay
import com.airbnb.lottie.LottieDrawable
import com.pellemex.control_pellemex.SharedPrefrencesMethods
import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.MotionEvent
import com.bumptech.glide.Glide
import kotlinx.coroutines.flow.collectLatest
import java.util.ArrayList
import java.util.Calendar
import kotlin.math.abs
import android.app.Application
import android.media.AudioAttributes
import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.lifecycle.ViewModelProvider
import com.pellemex.database.DatabaseAdapter
import com.pellemex.mvvm.controls.pellemex.PellemexVoiceControl
import com.pellemex.mvvm.network.EveryAyahClient
import com.pellemex.mvvm.network.VoicesService
import com.pellemex.mvvm.repository.VoicesRepoImpl
import kotlin.jvm.JvmStatic



/**
 * Bundle key for the starting AudioPlayerAyah; onCreateView reads it with this constant while
 * newInstance writes the same text as a literal, which also equals AUDIO_PLAYER_AYAH_KEY, so the
 * three must stay identical.
 */
const val ARG_AUDIO_PLAYER_AYAH = "audioPlayerAyahKey"

/**
 * Its view model is created on first use by getViewModel, scoped to this fragment and cached in
 * mViewModel; most methods below dereference mViewModel with !! and so expect getViewModel to have
 * run.
 */
class SowarAudioPlayerFragment : BaseFragment<AudioPlayerViewModel>() {
    /**
     * Assigned in onCreateView from the base class's binding; applyLightOrNightMode checks
     * isInitialized, while the other methods that touch views assume onCreateView has run.
     */
    internal lateinit var mBinding: FragmentReadersAudioPlayerBinding
    internal var mViewModel: AudioPlayerViewModel? = null
    /**
     * Countdown for the ayah now playing, replaced on every startTimer call and cancelled by Next,
     * Previous and destroy, so an old countdown does not keep running after a switch.
     */
    internal var timer: CountDownTimer? = null
    /**
     * Set by newInstance from the playlist entry at playingIndex; with an empty playlist it stays
     * uninitialized, and onCreateView uses that to close the player at once.
     */
    internal lateinit var selectedReader: Reader
    /**
     * Set by newInstance and replaced by the PlayerSurah that the onPlayNext callback delivers on
     * Next and Previous; reading it before it is set throws UninitializedPropertyAccessException.
     */
    internal lateinit var selectedSurah: SurahAudio

    /**
     * Holds the playing-state collector started in onCreateView; destroy cancels it, as it is
     * started with plain launch rather than launchWhenStarted.
     */
    private var audioPlayerJob: Job? = null
    /**
     * Stops playback when the chosen time runs out; each tick copies the remaining millis into
     * sharedViewModel so a newly opened picker can show them.
     */
    private var autoCloseTimer: CountDownTimer? = null
    /**
     * After setAudioPlayer returns, at most one of mainAudioPlayer and backupAudioPlayer is
     * non-null; getCurrentAudioPlayer prefers this one when both are set.
     */
    var mainAudioPlayer: Player? = null

    /**
     * Moves the seek bar toward the current ayah's share of the surah; stopProgressIndicator
     * cancels and clears it before each new animation and when the user starts dragging.
     */
    internal var progressAnimator: ValueAnimator? = null

    /**
     * clickDuration, startClickTime, inDragMode, lastX and lastY are written by the mini view's
     * touch listener in onCreateView to tell a drag from a tap, and the getters below expose them.
     */
    internal var clickDuration: Long = 0
    internal var startClickTime: Long = 0
    internal var inDragMode: Boolean = false
    /**
     * Whether the audio started by the last setAudioPlayer is a basmala; animateProgress empties
     * the bar for it, and speed changes pass it back to startTimer.
     */
    internal var isBasmala = false
    /**
     * Set by collapsePlayer even when that returns early, so onCreateView collapses again at once
     * when the view is rebuilt on this same instance.
     */
    internal var isCollapsed: Boolean = false
    /**
     * Set when the user grabs the seek bar; while true, the progress animator's frames are not
     * written to the bar.
     */
    internal var isUserSeeking = false
    internal var lastX: Float = 0f
    internal var lastY: Float = 0f
    /**
     * Index into playList; newInstance clamps it to 0 when out of range, and onCreateView hands it
     * to the view model.
     */
    private var playingIndex = 0
    // Set once the playlist has played to its end, until audio starts again: Play then starts
    // the list again from its start.
    private var playedToEnd = false
    /**
     * The ayah the UI treats as selected. onPlayPauseClick, pausePlayer and resumePlayer compare
     * its ayahId with the view model's current ayah: equal means pause or resume in place,
     * different means restart playback at this ayah. onConfigurationChanged also stores the
     * playing flag, position and expanded state in it, and setAudioPlayer and onCreateView read
     * them back.
     */
    internal var audioPlayerAyah: AudioPlayerAyah = AudioPlayerAyah()
    /**
     * Cleared in onPause and set again in onResume.
     */
    private var isForeground = true
    /**
     * Surahs in play order, handed to the view model in onCreateView; its getNextAyahFromPlayList
     * and getPreviousAyahFromPlayList step through them.
     */
    private var playList = ArrayList<PlayerSurah>()
    /**
     * Called after a play/pause press (not from play()) and on a user close, with the view model's
     * current playlist item and whether audio is active; newInstance sets it from onStartPlayer.
     */
    var onPlay: (PlayerSurah, startFromTheBeginning: Boolean) -> Unit = { currentPlayingSurah, startFromBegining -> }
    /**
     * Same notice as onPlay but carrying the SurahAudio; onPlayPauseClick calls it only when
     * selectedSurah is initialized, and newInstance leaves the no-op default in place.
     */
    var onPlaySurah: (SurahAudio, startFromTheBeginning: Boolean) -> Unit = { currentPlayingSurah, startFromBegining -> }
    /**
     * Takes the target surah id, the reader's web id and a callback that delivers the matching
     * PlayerSurah; playNext and playPrevious use that callback to replace selectedSurah.
     */
    private var onPlayNext: (Int, String, (PlayerSurah) -> Unit) -> Unit = { _, _, _ -> }
    /**
     * Called by closePLayer unless the close came from outside (fromOut true).
     */
    var onClosePlayer: () -> Unit = {}

    /**
     * Rebuilt each time the speed popup opens; onConfigurationChanged dismisses it because its
     * position was computed from the icon's screen location.
     */
    private var playingSpeedPopup: PopupWindow? = null
    var backupAudioPlayer: Player? = null
    /**
     * The open auto-close picker, if any; its dismiss callback clears this field, and the
     * countdown pushes each tick's text to it.
     */
    private var timePickerBottomSheet: AutoCloseTimePicker? = null
    /**
     * Invoked by expandPlayer before the expand slide starts.
     */
    internal var onExpandPlayer: (() -> Unit)? = null
    private var playNextAyahListener: PlayNextAyahListener? = null
    /**
     * Activity-scoped, so the auto-close time and remaining millis are not tied to this fragment's
     * view; destroy, the picker and the countdown's finish clear them.
     */
    private val sharedViewModel: PellemexSharedViewModel by activityViewModels()

    /**
     * Single-method callback type stored by setPlayNextAyahListener; it takes the Ayah to play
     * next.
     */
    fun interface PlayNextAyahListener {
        fun onPlayNextAyah(ayah: Ayah)
    }

    /**
     * Built by requestAudioFocus on API 26 and later and passed again to abandonAudioFocus, which
     * must give up the same request object; stays null on older APIs.
     */
    private var focusRequest: AudioFocusRequest? = null

    /**
     * Grabbing the seek bar stops the progress animation first, so the animator does not move the
     * thumb under the finger; letting go seeks from the thumb's final position.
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
                // A null bar leaves nothing to seek from.
                seekBar ?: return
                // seekToProgress runs in the view model's scope on Dispatchers.Default, so the
                // work is off the main thread and tied to the view model's lifetime rather than
                // the view's.
                viewModel.viewModelScope.launch(Dispatchers.Default) {
                    seekToProgress(seekBar)
                }
            }
        }

    // Ducks the volume on a short transient loss, pauses on any other loss.
    private val audioFocusChangeListener: AudioManager.OnAudioFocusChangeListener =
        AudioManager.OnAudioFocusChangeListener { focusChange ->
            when (focusChange) {
                // Restores full volume after a duck to 0.2.
                AudioManager.AUDIOFOCUS_GAIN -> {
                    mainAudioPlayer?.volume = 1.0f
                }

                // Pauses through the play/pause button, so the same onPlayPauseClick path runs as
                // for a user tap, with the view model's state change and the onPlay callbacks.
                AudioManager.AUDIOFOCUS_LOSS_TRANSIENT -> {
                    if (mViewModel!!.isPlaying()) {
                        mBinding.playPauseIcon.performClick()
                    }
                }

                // With setWillPauseWhenDucked(true) on API 26+, the system leaves ducking to the
                // app, and the live main player is lowered to 20% volume.
                AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK -> {
                    mainAudioPlayer?.volume = 0.2f
                }

                // Focus is not abandoned here; the next press of Play goes through
                // requestAudioFocus again.
                AudioManager.AUDIOFOCUS_LOSS -> {
                    if (mViewModel!!.isPlaying()) {
                        mBinding.playPauseIcon.performClick()
                    }
                }
            }
        }


    /**
     * Slides viewToShow up from its own height to 0 while viewToHide slides down by its height,
     * both over duration (500 ms by default, 0 for a forced collapse): a 600 px panel moves from
     * translationY 600 to 0. viewToShow turns visible when its slide starts, and viewToHide
     * becomes GONE only when its slide ends.
     */
    private fun animateVisibilityChange(
        viewToShow: View,
        viewToHide: View,
        duration: Long = 500L
    ) {
        val startYShow = viewToShow.height.toFloat()
        val endYShow = 0f
        val startYHide = 0f
        val endYHide = viewToHide.height.toFloat()

        val showAnimator = ObjectAnimator.ofFloat(viewToShow, "translationY", startYShow, endYShow)
            .apply {
                this.duration = duration
                addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationStart(animation: Animator) {
                        // Play, next, previous, speed and repeat stop taking taps until the show
                        // slide ends.
                        enableDisableButtons(false)

                        // Showing the full panel also resizes the parent after the current layout
                        // pass: full size on phones in portrait, land_player_width wide in
                        // landscape or on tablets, matching the sizing onCreateView applies.
                        if (viewToShow == mBinding.audioPlayerGroup) {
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
    /**
     * Replaces the timer icons' click listeners on each call, so repeated calls leave a single
     * listener per icon. Users without the gold version see the lock icon, and both icons lead to
     * the purchase screen; gold users, or the case where quranControl could not be built without a
     * context, get the time picker.
     */
    private fun initializeAutoCloseTimer() {

        mBinding.timerLockIcon.setOnClickListener {
            Utilities.addEvent(activity, "PV_play_timer_click_cl")
            startActivity(
                Intent(activity, AppPurchaseActivity::class.java)
            )
        }
        // quranControl is built here only when it is absent and a context exists; the check below
        // treats a still-absent one like gold.
        if (!this::quranControl.isInitialized && context != null) {
            quranControl = QuranControl(context)
        }
        if (!this::quranControl.isInitialized || quranControl.isPellemexGold(context)) {
            mBinding.timerLockIcon.visibility = View.GONE
            mBinding.timerIcon.setOnClickListener {
                Utilities.addEvent(activity, "PV_play_timer_click_op")
                // Any picker still open is dismissed before a new one is shown, so this path
                // leaves one sheet on screen.
                timePickerBottomSheet?.dismiss()
                // The picker gets the title, the last chosen time and the remaining time formatted
                // by millisToTime, or null when no countdown is stored; its two callbacks report a
                // new time and the dismissal.
                timePickerBottomSheet = AutoCloseTimePicker(
                    getString(R.string.auto_close_timer),
                    sharedViewModel.autoCloseOldTime,
                    sharedViewModel.timerMillisUntilFinished?.toLong()?.let { UtilitiesKt.millisToTime(it) },
                    { newTime: String -> onAutoCloseTimeChanged(newTime) },
                    { onAutoCloseTimePickerDismissed() }
                ).also { it.show(childFragmentManager, "AutoCloseTimePicker") }
            }
        } else {
            mBinding.timerLockIcon.visibility = View.VISIBLE
            // For locked users, tapping the timer goes through the lock icon's purchase flow and
            // its event.
            mBinding.timerIcon.setOnClickListener { mBinding.timerLockIcon.performClick() }
        }
    }

    /**
     * Shared teardown for closePLayer and onDestroyView, so it can run twice for one close. It
     * sets STOP only while the fragment is added and audio plays; each later step cancels,
     * releases or clears.
     */
    private fun destroy() {
        if (isAdded) {
            with(mViewModel!!) {
               if(isPlaying()) {
                   setIsPlayingState(STOP_KEY)
               }
            }
        }

        audioPlayerJob?.cancel()
        timer?.cancel()
        // Releases the players without nulling the fields, unlike stopReleasePlayer.
        getCurrentAudioPlayer()?.release()
        backupAudioPlayer?.release()
        autoCloseTimer?.cancel()
        // With the shared time cleared, startAutoCloseTimer returns at once until the user picks a
        // time again.
        sharedViewModel.autoCloseOldTime = null
        sharedViewModel.timerMillisUntilFinished = null
    }

    companion object {
        const val AUDIO_PLAYER_AYAH_KEY = "audioPlayerAyahKey"
        /**
         * Builds the player for playlist[playingIndex]. An empty playlist returns a bare fragment
         * whose onCreateView closes it, since selectedReader stays unset. An index outside 0 until
         * size falls back to 0: index 5 on a 3-item list starts at item 0. onPlaySurah is not set
         * here.
         */
        @JvmStatic
        fun newInstance(
            playlist: ArrayList<PlayerSurah>,
            playingIndex: Int = 0,
            onStartPlayer: ((PlayerSurah, Boolean) -> Unit) = { _, _ -> },
            onPlayNext: ((curlist: Int, s: String, (PlayerSurah) -> Unit) -> Unit) = { _, _, _ -> },
            onClosePlayer: (() -> Unit) = {}
        ) = SowarAudioPlayerFragment().apply {
            if (playlist.isEmpty())
                return@apply
            this.playList = playlist
            this.playingIndex =
                if (playingIndex < 0 || playingIndex >= playlist.size) 0 else playingIndex
            this.selectedSurah = playlist[this.playingIndex].surahAudio
            this.selectedReader = playlist[this.playingIndex].reader
            this.onClosePlayer = onClosePlayer

            // Zero-pads the surah id to three digits with the US locale, so the digits stay ASCII
            // in any device locale: surah 2 gives 002 and the audio id 002001.
            val surahIdFormatted = String.format(java.util.Locale.US, "%03d", this.selectedSurah.id)

            // The starting ayah has id 1 and verse 1 with the selected surah's id, and the surah's
            // ayah count as its length.
            val ayah = AudioPlayerAyah(
                1,
                1,
                this.selectedSurah.id,
                "${surahIdFormatted}001",
                this.selectedSurah.ayatNumber,
                0,
                false,
                true
            )
            this.onPlay = onStartPlayer
            this.onPlayNext = onPlayNext
            // Kept in the arguments so onCreateView can read it back; the key text must match
            // ARG_AUDIO_PLAYER_AYAH.
            arguments = Bundle().apply {
                putParcelable(
                    "audioPlayerAyahKey",
                    ayah
                )
            }

        }
    }

    /**
     * Toggles only the five transport buttons; close, collapse, the timer icons and the speed
     * label keep taking taps.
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

    /**
     * Handles a time chosen in the picker. A time of 00:00 or a blank one cancels the countdown,
     * clears the shared values and hides the counter. Any other time shows millisToTime of the
     * stored remaining millis, or of 0 when none is stored. The countdown restarts here only while
     * audio plays; otherwise the next Play press starts it through onPlayPauseClick.
     */
    private fun onAutoCloseTimeChanged(newTime: String) {
        sharedViewModel.autoCloseOldTime = newTime
        mBinding.counterTxt.text = "$newTime:00"
        if (newTime == "00:00" || newTime.isBlank()) {
            autoCloseTimer?.cancel()
            autoCloseTimer = null
            sharedViewModel.autoCloseOldTime = null
            sharedViewModel.timerMillisUntilFinished = null
            mBinding.counterTxt.text = ""
            mBinding.counterGroup.visibility = View.GONE
        } else {
            mBinding.counterTxt.text =
                UtilitiesKt.millisToTime(sharedViewModel.timerMillisUntilFinished ?: 0L)
            mBinding.counterGroup.visibility = View.VISIBLE
        }
        if (mViewModel?.isPlaying() == true) {
            startAutoCloseTimer()
        }
    }

    private fun onAutoCloseTimePickerDismissed() {
        timePickerBottomSheet = null
    }
    private fun onClosePlayerCallback() {

    }

    /**
     * Sizes the parent for a configuration. In landscape or on tablets it is full width while the
     * collapsed animation shows, and land_player_width otherwise. On portrait phones it is full
     * width, and the height is full in every case.
     */
    private fun updateLayoutForConfiguration(newConfig: Configuration) {
        mBinding.parent.updateLayoutParams<ViewGroup.LayoutParams> {

            width = when {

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

    /**
     * Forwards to the speed icon's own listener, which toggles between 1x and 2x.
     */
    private fun speedUpIconClicked(view: View) {
        mBinding.speedUpIcon.performClick()
    }

    /**
     * Opens the seven-speed chooser rather than the 1x/2x toggle.
     */
    private fun playerSpeedClicked(view: View) {
        Utilities.addEvent(baseActivity, "sawtyat_rd_player_speed")
        openPlayingSpeedPopup()
    }

    /**
     * Also clears repeatSowarCount, so the new repeat setting counts from zero.
     */
    private fun repeatClicked(view: View) {
        Utilities.addEvent(baseActivity, "sawtyat_rd_player_repeat")
        val repeatValue = mViewModel?.repeatSowar

        mViewModel!!.repeatSowarCount = 0

        // Cycles the repeat count 0 -> 1 -> 2 -> 3 -> infinite (-1) -> 0
        if (repeatValue == -1 || repeatValue == 0 || repeatValue == 1 || repeatValue == 2) {
            // Values -1 to 2 step up by one; 3 or any other value goes to -1 in the else branch.
            mViewModel?.repeatSowar = repeatValue!! + 1
        } else {
            mViewModel?.repeatSowar = -1
        }
        // The label is empty for 0, shows the infinity string for -1 and shows the number
        // otherwise.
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

    /**
     * Logs the minimize event, then collapses; collapsePlayer leaves the panel expanded when
     * nothing plays.
     */
    private fun minimizeClicked(view: View) {
        Utilities.addEvent(baseActivity, "quranMain_audio_minimize")
        collapsePlayer()
    }

    /**
     * expandPlayer has no playing check, so the panel expands in any state.
     */
    private fun expandClicked(view: View) {
        Utilities.addEvent(baseActivity, "quranMain_audio_animExpand")
        expandPlayer()
    }

    private fun playPauseClicked(view: View) {
        onPlayPauseClick()
    }

    /**
     * A user close: closePLayer(false) also fires onClosePlayer, onPlay and onPlaySurah.
     */
    private fun closeClicked(view: View) {
        closePLayer(false)
    }

    private fun prevIconClicked(view: View) {
        onPrevIconClick()
    }

    /**
     * Both players are released and the countdown and progress animation cancelled before
     * playNext, so nothing from the old ayah is still running when the next surah starts.
     */
    private fun onNextIconClick() {
        // Next acts in any state, stopped by an error too, and plays the next surah.
        Utilities.addEvent(baseActivity, "sawtyat_rd_player_next")
        // Set before playNext reaches playAudio, so the view model sees the switch flagged.
        mViewModel!!.isPlayNextOrPrev = true
        stopReleasePlayer()
        timer?.cancel()
        stopProgressIndicator()
        playNext()
    }

    private fun onPlayNextCallback(streamingPort: Int, fileName: String, listener: (Boolean) -> Unit) {

    }

    /**
     * Toggles playback. Focus is requested only when starting: while audio plays the ||
     * short-circuits, and when focus is refused nothing changes and no callback fires. fromOut
     * true (from play()) skips the onPlay and onPlaySurah notices at the end.
     */
    private fun onPlayPauseClick(fromOut: Boolean = false) {
        if (mViewModel!!.isPlaying() || requestAudioFocus()) {
            if (!mViewModel!!.isPlaying()) {
                Utilities.addEvent(baseActivity, "sawtyat_rd_player_play")
            } else {
                Utilities.addEvent(baseActivity, "sawtyat_rd_player_pause")
            }
            if (mViewModel!!.isPlaying()) {
                // Pausing hides the tap-here gif; it shows again when playback starts.
                mBinding.collapseIconGif.visibility = View.INVISIBLE
                // When the UI and the view model hold the same ayah, playback pauses in place.
                // Otherwise the view model is stopped, its ready ayat are reset, and it is pointed
                // at audioPlayerAyah and started there.
                if (audioPlayerAyah.ayahId == mViewModel!!.currentAyah.iD) {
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
                // The auto-close countdown starts only when a time was chosen; startAutoCloseTimer
                // returns otherwise.
                startAutoCloseTimer()
                mBinding.collapseIconGif.visibility = View.VISIBLE
                if (audioPlayerAyah.ayahId == mViewModel!!.currentAyah.iD) {
                    // After an error the ayah is loaded again through playAudio rather than
                    // resumed.
                    if (mViewModel!!.stoppedByError) {
                        mViewModel!!.stoppedByError = false
                        mViewModel!!.playAudio()
                    } else {
                        // A STOP state is answered with PLAY, and any other state (such as PAUSE)
                        // with RESUME.
                        when (mViewModel!!.isPlayingState().value) {
                            mViewModel!!.STOP_KEY -> {
                                // After the playlist's end, Play goes on to its start, as Next does.
                                if (playedToEnd) playNext()
                                else mViewModel!!.setIsPlayingState(mViewModel!!.PLAY_KEY)
                            }

                            else -> {
                                mViewModel!!.setIsPlayingState(mViewModel!!.RESUME_KEY)
                            }
                        }
                    }
                } else {

                    // For a different ayah, readiness is reset, the view model is pointed at
                    // audioPlayerAyah and playback starts, with the bar animated toward that ayah.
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
        if (!fromOut) {
            // isAudioPLaying is read here, after the state was set above, and reported together
            // with the view model's current playlist item.
            onPlay(viewModel.getCurrentlyPlaying(), isAudioPLaying)
            if (::selectedSurah.isInitialized) {
                onPlaySurah(selectedSurah, isAudioPLaying)
            }
        }
    }

    private fun onPrevIconClick() {
        // Like Next, Previous acts in any state. It uses the same stop order as onNextIconClick.
        Utilities.addEvent(baseActivity, "sawtyat_rd_player_prev")
        mViewModel!!.isPlayNextOrPrev = true
        stopReleasePlayer()
        timer?.cancel()
        stopProgressIndicator()
        playPrevious()
    }

    /**
     * Builds a fresh popup from PlayerSpeedLayoutBinding on each call. Rows run from fastest to
     * slowest, with index 0 at 2x and index 6 at 0.5x; the label table, the speed table and the
     * highlight table below all follow this order and must change together. Colours come from
     * night mode and the current theme.
     */
    private fun openPlayingSpeedPopup() {
        // Drops the previous popup reference before building a new one; the old window is not
        // dismissed here.
        playingSpeedPopup = null
        val playerSpeedLayoutBinding =
            PlayerSpeedLayoutBinding.inflate(layoutInflater, null, false)

        val popupView = playerSpeedLayoutBinding.root
        // A focusable popup takes touches and the back key; together with isOutsideTouchable
        // below, a tap outside closes it.
        playingSpeedPopup = PopupWindow(
            popupView,
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT,
            true
        )

        val context = popupView.context
        val isPellemexGold = quranControl.isPellemexGold(context)
        val isNightMode = mViewModel?.isNightMode == true
        val themeNumber = ThemesControl.getThemeNumber(context)
        playerSpeedLayoutBinding.isNightMode = isNightMode
        playerSpeedLayoutBinding.themeNumber = themeNumber
        val greyColors = if (isNightMode)
            ContextCompat.getColor(context, R.color.color_CBCBCB) else
            ContextCompat.getColor(context, R.color.color_5f5f5f)
        val blackColors = if (isNightMode)
            ContextCompat.getColor(context, R.color.white) else
            ContextCompat.getColor(context, R.color.black)
        val greenThemeColor =
            ThemesHandler.getColorWithThemes(context, "meaning")
        val backgroundThemeColor = if (isNightMode)
            ContextCompat.getColor(context, R.color.liver2) else
            ThemesHandler.getColorWithThemes(context, "shade_")
        val backgroundColor = if (isNightMode)
            ContextCompat.getColor(context, R.color.taupee) else
            ThemesHandler.getColorWithThemes(context, "pellemex_background")

        val speedLayoutList = arrayListOf(
            playerSpeedLayoutBinding.speed2x,
            playerSpeedLayoutBinding.speed175x,
            playerSpeedLayoutBinding.speed15x,
            playerSpeedLayoutBinding.speed125x,
            playerSpeedLayoutBinding.speed1x,
            playerSpeedLayoutBinding.speed75x,
            playerSpeedLayoutBinding.speed5x,
        )
        playerSpeedLayoutBinding.rootCard.setBackgroundColor(backgroundColor)
        playerSpeedLayoutBinding.rootCard.strokeColor =
            ThemesHandler.getColorWithThemes(context, "theme_txt_color")
        speedLayoutList.forEachIndexed { index, speedLayoutBinding ->
            speedLayoutBinding.speedText.text = when (index) {
                0 -> "X 2"
                1 -> "X 1.75"
                2 -> "X 1.5"
                3 -> "X 1.25"
                4 -> "X 1"
                5 -> "X 0.75"
                else -> "X 0.5"
            }
            speedLayoutBinding.cardViewLayout.setCardBackgroundColor(backgroundColor)
        }
        // The two fastest speeds are locked unless the gold version is owned
        val iterationCount = if (isPellemexGold) 0 else 2
        (0 until iterationCount).forEach { index ->
            speedLayoutList[index].speedText.setTextColor(greyColors)
            speedLayoutList[index].speedLock.visibility = VISIBLE
            speedLayoutList[index].cardViewLayout.setOnClickListener {
                // The event suffix is 2 for the 2x row and 1.75 for the other locked row.
                Utilities.addEvent(activity, "gold_play_list_speed_click_cl${if (index == 0) "2" else "1.75"}")
                startActivity(Intent(context, AppPurchaseActivity::class.java))
                playingSpeedPopup!!.dismiss()
            }
        }
        (iterationCount until speedLayoutList.size).forEach { index ->
            speedLayoutList[index].speedText.setTextColor(blackColors)

            speedLayoutList[index].speedLock.visibility = GONE
            // Picking a speed stores it and updates the label. While audio plays, the speed is
            // also applied to the live player and the countdown is rearmed, so the next-ayah
            // timing follows the new speed.
            speedLayoutList[index].cardViewLayout.setOnClickListener {
                val speed = when (index) {
                    0 -> 2f
                    1 -> 1.75f
                    2 -> 1.5f
                    3 -> 1.25f
                    4 -> 1f
                    5 -> 0.75f
                    else -> 0.5f
                }
                if (index == 0 || index == 1) {
                    // speed.toInt() drops the fraction in event names: 1.75 gives 1, 1.5 gives 1
                    // and 0.75 gives 0.
                    Utilities.addEvent(activity, "gold_play_list_speed_click_op${speed.toInt()}")
                } else {
                    Utilities.addEvent(activity, "play_list_speed_click${speed.toInt()}")
                }
                mViewModel?.speedValue = speed
                mBinding.speedUpValue.text =
                    String.format(
                        getString(R.string.audio_speed_x),
                        mViewModel?.speedValue.toString()
                    )
                if (mViewModel!!.isPlaying()) {
                    updateSpeedWhilePlaying()
                    startTimer(isBasmala)
                }
                playingSpeedPopup?.dismiss()
            }
        }
        // Maps the stored speed back to a row, so 1.25 gives index 3; any value not in the table,
        // null included, highlights the 0.5x row.
        val speedIndex = when (mViewModel?.speedValue) {
            2f -> 0
            1.75f -> 1
            1.5f -> 2
            1.25f -> 3
            1f -> 4
            0.75f -> 5
            else -> 6
        }
        speedLayoutList[speedIndex].cardContentLayout.setBackgroundColor(backgroundThemeColor)
        speedLayoutList[speedIndex].speedText.setTextColor(greenThemeColor)

        playingSpeedPopup?.isOutsideTouchable = true
        playingSpeedPopup?.animationStyle = android.R.style.Animation_Dialog
        // The width is fixed at 153 dp, and the height stays wrap_content.
        playingSpeedPopup?.width = 153.toDp(context)

        // Show at the top of the speedUpIcon
        mBinding.speedUpIcon.post {
            // Runs in post, so the icon has been laid out and has a screen position.
            val location = IntArray(2)
            mBinding.speedUpIcon.getLocationOnScreen(location)
            val x = location[0]
            val y = location[1]
            // Get the height of the popup content view after measuring
            val contentView = playingSpeedPopup!!.contentView
            contentView.measure(
                View.MeasureSpec.UNSPECIFIED,
                View.MeasureSpec.UNSPECIFIED
            )
            val popupHeight = contentView.measuredHeight
            // Calculate y position to place popup above the icon
            val popupY = y - popupHeight - 8.toDp(requireContext()) // 8dp margin
            playingSpeedPopup!!.showAtLocation(
                mBinding.speedUpIcon,
                Gravity.NO_GRAVITY,
                x,
                popupY
            )
        }


    }


    /**
     * isAyah false jumps to the next surah (the Next button, or Play after the list ended); true
     * moves on by one ayah after the current one has played its repeats. A surah jump first takes
     * the current surah's ayah count off readyAyatCount, and getNextAyahFromPlayList receives
     * !isAyah. Both the view model's current ayah and audioPlayerAyah are set to the result, so
     * onPlayPauseClick's id check finds them equal.
     */
    private fun playNext(isAyah: Boolean = false) {
        mViewModel!!.let { surahVM ->
            surahVM.readyAyatCount -= if (!isAyah) {
                mViewModel?.currentAyah?.sorah?.ayatNumber ?: 0
            } else {
                0
            }
            // Past the playlist's last ayah the player stops.
            val nextAyah = surahVM.getNextAyahFromPlayList(!isAyah)
                ?: return surahVM.setIsPlayingState(surahVM.STOP_KEY).also { playedToEnd = true }
            // A new ayah starts its repeat count from zero.
            surahVM.repeated = 0
            // The callback replaces selectedSurah with the next surah's audio.
            if (selectedSurah != null) {
                // The surah id goes with the selected reader's web id; the PlayerSurah delivered
                // to the callback replaces selectedSurah.
                onPlayNext(nextAyah?.sorah?.id ?: 0, getViewModel().getSelectedReader().readerWebId) { surahAudio ->
                    selectedSurah = surahAudio.surahAudio
                }
            }
            nextAyah?.let {
                surahVM.setCurrentAyah(
                    it.iD,
                    it.verse,
                    it.sorahID,
                    it.audioId!!,
                    it.sorah!!.ayatNumber
                )
                // This is  the the current ayah
                audioPlayerAyah = AudioPlayerAyah(
                    it.iD,
                    it.verse,
                    it.sorahID,
                    it.audioId!!,
                    it.sorah!!.ayatNumber
                )
                // Playback starts before the labels below change.
                surahVM.playAudio()
                // A surah jump resets the bar to 0, while an ayah step animates it toward the new
                // ayah's share.
                if (!isAyah) {
                    mBinding.progressIndicator.setProgress(0, false)

                } else {
                    animateProgress()
                }
                // The labels show the surah name, the reader, a slash plus the surah's ayah count
                // (such as /7) and the verse number.
                mBinding.surahName.text = it.sorah?.arabicName
                mBinding.readerName.text = getViewModel().getSelectedReader().readerArName
                "/${it.sorah?.ayatNumber}".also { mBinding.ayatNumberText.text = it }
                mBinding.verseText.text = it.verse.toString()
            }
        }
    }

    /**
     * Unlike playNext, it resets all ready-ayat counters, has no end-of-list stop, and calls
     * onPlayNext even when no previous ayah exists, then with surah id 0. Only a found ayah
     * updates the view model, audioPlayerAyah, playback, progress and labels.
     */
    private fun playPrevious() {
        val mViewModel: AudioPlayerViewModel = this.mViewModel!!
        val previousAyahFromPlayList: Ayah? = mViewModel.getPreviousAyahFromPlayList()
        mViewModel.repeated = 0
        mViewModel.resetReadyAyat()
        if (selectedSurah != null) {
            val id: Int = previousAyahFromPlayList?.sorah?.getID() ?: 0
            onPlayNext.invoke(id, getViewModel().getSelectedReader().readerWebId) { playerSurah: PlayerSurah ->
                selectedSurah = playerSurah.surahAudio
            }
        }
        if (previousAyahFromPlayList != null) {
            mViewModel.setCurrentAyah(
                previousAyahFromPlayList.iD,
                previousAyahFromPlayList.verse,
                previousAyahFromPlayList.sorahID,
                previousAyahFromPlayList.audioId!!,
                previousAyahFromPlayList.sorah!!.ayatNumber
            )
            audioPlayerAyah = AudioPlayerAyah(
                previousAyahFromPlayList.iD,
                previousAyahFromPlayList.verse,
                previousAyahFromPlayList.sorahID,
                previousAyahFromPlayList.audioId!!,
                previousAyahFromPlayList.sorah!!.ayatNumber
            )
            mViewModel.playAudio()
            animateProgress()
            mBinding.surahName.setText(
                previousAyahFromPlayList.sorah?.arabicName ?:
                null
            )
            mBinding.readerName.setText(getViewModel().getSelectedReader().readerArName)
            mBinding.ayatNumberText.setText(
                buildString {
                    append("/")
                    append(previousAyahFromPlayList.sorah?.ayatNumber)
                })
            mBinding.verseText.setText(previousAyahFromPlayList.verse.toString())
        }
    }

    /**
     * Picks the pause icon while the given fragment's view model plays and the play icon
     * otherwise, themed for its night mode.
     */
    private fun updatePlayPauseIcon(fragment: SowarAudioPlayerFragment) {
        if (fragment.mViewModel!!.isPlaying()) {
            fragment.mBinding.playPauseIcon.setImageResource(
                fragment.quranControl.getDrawableImageAndInNightModeWithThemesOld(
                    "audio_player_pause_icon",
                    fragment.mViewModel!!.isNightMode
                )
            )
        } else {
            fragment.mBinding.playPauseIcon.setImageResource(
                fragment.quranControl.getDrawableImageAndInNightModeWithThemesOld(
                    "audio_player_play_icon",
                    fragment.mViewModel!!.isNightMode
                )
            )
        }
    }

    /**
     * Plays fileUri on a new ExoPlayer. If mainAudioPlayer is empty, the new player goes there and
     * the backup is released; otherwise it goes to backupAudioPlayer and the main one is released,
     * so consecutive ayat alternate main, backup, main. The start position is the saved one while
     * audioPlayerAyah.isPlaying is set, and 0 otherwise, and the stored speed is applied before
     * play().
     */
    internal fun setAudioPlayer(isBasmala: Boolean = false, fileUri: Uri) {
        this.isBasmala = isBasmala
        // New audio clears the end-of-list flag, so Play resumes its normal behaviour.
        playedToEnd = false

        val context: Context? = this.context
        val newPlayer: Player? = context?.let { ExoPlayer.Builder(it).build() }
        val mediaItem: MediaItem = MediaItem.fromUri(fileUri)
        // Set the media item to be played.
        newPlayer?.setMediaItem(mediaItem)
        if (mainAudioPlayer == null) {
            // Prepare the player.
            mainAudioPlayer = newPlayer
            val mViewModel: AudioPlayerViewModel = this.mViewModel!!
            newPlayer!!.setPlaybackSpeed(mViewModel.speedValue)
            mainAudioPlayer!!.prepare()
            mainAudioPlayer!!.seekTo( if (audioPlayerAyah.isPlaying) audioPlayerAyah.currentPosition!!.toLong() else 0L)
            mainAudioPlayer!!.play()
            backupAudioPlayer?.let { it.release() }
            backupAudioPlayer = null
        }else {
            backupAudioPlayer = newPlayer
            if (backupAudioPlayer != null) {
                val mViewModel: AudioPlayerViewModel = this.mViewModel!!
                backupAudioPlayer!!.setPlaybackSpeed(mViewModel.speedValue)
            }
            if (backupAudioPlayer != null) {
                backupAudioPlayer!!.seekTo(
                    if (audioPlayerAyah.isPlaying) audioPlayerAyah.currentPosition!!.toLong() else 0L
                )
            }
            backupAudioPlayer!!.prepare()
            if (backupAudioPlayer != null) {
                backupAudioPlayer!!.play()
            }

            mainAudioPlayer?.let { it.release() }
            mainAudioPlayer = null
        }
        // The countdown is armed for each new player; startTimer waits for the duration to become
        // known.
        startTimer(isBasmala)

        this.mBinding.playPauseIcon.setImageResource(
            quranControl.getDrawableImageAndInNightModeWithThemesOld(
                "audio_player_pause_icon",
                mViewModel!!.isNightMode
            )
        )


        // The view model is marked as playing only after the player has started and the icon has
        // switched.
        mViewModel!!.isPlaying(true)
    }

    /**
     * Decides what follows when an ayah finishes. A basmala is followed by playAudio(true).
     * Otherwise, a repeatCountValue of -1 replays the ayah each time, a value equal to repeated
     * moves on, and anything else, null included, replays and counts one more. With the value 2 an
     * ayah plays three times, as repeated goes 0, 1, 2 and then matches. The saved position is
     * cleared first, so the next player starts at 0.
     */
    internal fun setOnCompleteListener(isBasmala: Boolean) {
        if ((audioPlayerAyah.currentPosition?.toInt() ?: 0) > 0) {
            audioPlayerAyah.currentPosition = 0
        }

        val mViewModel: AudioPlayerViewModel = this.mViewModel!!
        mViewModel.isPlaying(false)
        if (!isBasmala) {
            val repeatCountValue = mViewModel.repeatCountValue
            if (repeatCountValue != null && repeatCountValue.toInt() == -1) {
                mViewModel.playAudio()
            } else if (repeatCountValue != null && repeatCountValue.toInt() == mViewModel.repeated) {
                enableDisableButtons(true)
                mViewModel.repeated = 0
                val id: Int = mViewModel.currentAyah.iD
                // 6236 is the last ayah of the Quran
                if (id == 6236) {
                    mViewModel.setIsPlayingState(mViewModel.STOP_KEY)
                } else {
                    // Flags the move as automatic for the view model, then advances one ayah.
                    mViewModel.isPlayNextAutomatic = true
                    playNext(true)
                }
            } else {
                mViewModel.playAudio()
                mViewModel.repeated = mViewModel.repeated + 1
            }
        } else {
            mViewModel.playAudio(true)
        }
    }

    /**
     * needIndicator swaps the play button for a looping, themed loading animation, and false
     * restores the button and stops the animation; a Lottie repeat count of -1 is
     * LottieDrawable.INFINITE.
     */
    internal fun setPlayBtnAndDownloadAnimationVisibility(needIndicator: Boolean) {
        if (needIndicator) {
            mBinding.playPauseIcon.setVisibility(View.INVISIBLE)
            mBinding.downloadingAnimation.setVisibility(View.VISIBLE)
            mBinding.downloadingAnimationBackground.setVisibility(View.VISIBLE)
            mBinding.downloadingAnimationBackground.setBackgroundResource(
                mViewModel!!.getLightOrNightModeDrawable("audio_player_loading_background")
            )
            mBinding.downloadingAnimation.setAnimation(mViewModel!!.getLightOrNightLottieFileName("loading_animation"))
            mBinding.downloadingAnimation.setRepeatCount(-1)
            mBinding.downloadingAnimation.playAnimation()
        } else {
            mBinding.playPauseIcon.setVisibility(View.VISIBLE)
            mBinding.downloadingAnimation.setVisibility(View.GONE)
            mBinding.downloadingAnimationBackground.setVisibility(View.GONE)
            mBinding.downloadingAnimation.cancelAnimation()
        }
    }

    /**
     * Starts a countdown with one-second ticks from the chosen time, or does nothing when no time
     * is chosen. calculateNextDelay turns the chosen time into millis, which are stored before the
     * old countdown is cancelled, so one countdown runs at a time. When it ends, it clears the
     * shared values, hides the counter and pauses through the play/pause button if audio plays.
     */
    private fun startAutoCloseTimer() {
        val oldAutoCloseTime = sharedViewModel.autoCloseOldTime ?: return

        val calculatedStartTime = UtilitiesKt.calculateNextDelay(oldAutoCloseTime)
        sharedViewModel.timerMillisUntilFinished = calculatedStartTime

        autoCloseTimer?.cancel()

        // The stored value was set from calculatedStartTime just above, so the countdown starts
        // from that length; the CountDownTimer.start() calls in onCreateView restart it from this
        // same length.
        autoCloseTimer = object : CountDownTimer(
            sharedViewModel.timerMillisUntilFinished ?: calculatedStartTime,
            1000L
        ) {
            override fun onTick(millisUntilFinished: Long) {
                sharedViewModel.timerMillisUntilFinished = millisUntilFinished
                val remainingTime = UtilitiesKt.millisToTime(millisUntilFinished)

                mBinding.counterTxt.text = remainingTime
                mBinding.counterGroup.visibility = View.VISIBLE

                // The open picker gets each tick's text only while it shows as a dialog.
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

    /**
     * Arms the next-ayah countdown for the current player. The coroutine polls every 100 ms until
     * the player reports a duration; with no player the loop ends at once, since null is not
     * C.TIME_UNSET, and the null check below returns. The wall-clock length is duration / speed,
     * so 6000 ms at 1.5x gives 4000 ms. It runs in lifecycleScope and stops with the fragment.
     */
    internal fun startTimer(isBasmala: Boolean = false) {

        // Buttons are re-enabled here as well as at the end of the show slide.
        enableDisableButtons(true)

        lifecycleScope.launch {
            // Wait until duration is ready
            while (getCurrentAudioPlayer()?.duration == C.TIME_UNSET) {
                delay(100) // wait 100 ms before checking again
            }

            if (mViewModel == null) return@launch

            if (getCurrentAudioPlayer() == null) return@launch

            val speedValue = mViewModel!!.speedValue
            val totalTimeInMilliSeconds = (getCurrentAudioPlayer()!!.duration / speedValue).toFloat()

            var timeToPlayNext = 350
            // totalTimeInMilliSeconds * speedValue is the media duration again, so ayat of 2000 ms
            // or less get a lead of 130 ms instead of 350 ms.
            if ((totalTimeInMilliSeconds * speedValue) <= 2000) timeToPlayNext = 130

            // The previous countdown is cancelled so only the new one can advance. The IntRef lets
            // the countdown read and change the lead while it runs, and its length is the scaled
            // duration plus 200 ms (4200 ms for 4000).
            timer?.cancel()
            // The countdown moves on to the next ayah (or the basmala's surah) timeToPlayNext before the
            // audio ends; the progress bar follows the ayat (animateProgress).
            timer = PlaybackCountDownTimer(
                this@SowarAudioPlayerFragment, speedValue, totalTimeInMilliSeconds,
                Ref.IntRef().apply { element = timeToPlayNext }, isBasmala, totalTimeInMilliSeconds.toLong() + 200L
            ).start()
        }
    }

    /**
     * Stops, releases and nulls both players; with both fields null, the next setAudioPlayer puts
     * its player in mainAudioPlayer.
     */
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

    /**
     * Gives focus back with the same request object on API 26+ and falls back to the
     * listener-based call when no request was built; requireActivity needs the fragment to be
     * attached.
     */
    @Suppress("DEPRECATION")
    fun abandonAudioFocus() {
        val audioManager = requireActivity().getSystemService(Context.AUDIO_SERVICE) as AudioManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && focusRequest != null) {
            audioManager.abandonAudioFocusRequest(focusRequest!!)
        } else {
            audioManager.abandonAudioFocus(audioFocusChangeListener)
        }
    }

    /**
     * Animates the bar to the current ayah's place in its surah: verse 3 of 7 is 3/7 * 100 =
     * 42.86, rounded to 43, and with no current ayah it is 0/1, so 0. A basmala empties the bar
     * instead. A listener added to the current player starts the animation when that player
     * reaches STATE_READY. It lasts duration / speed so the bar arrives as the ayah ends, and 8000
     * ms at 2x lasts 4000 ms.
     */
    fun animateProgress() {
            if (isBasmala){
                stopProgressIndicator()
                mBinding.progressIndicator.setProgress(0, false)
                return
            }

            val ayah = mViewModel?.currentAyah
            val ayahNumber = ayah?.verse?.toFloat() ?: 0f
            val surahTotal = ayah?.sorah?.ayatNumber?.toFloat() ?: 1f
            val targetProgress = (ayahNumber / surahTotal * 100).roundToInt()
            val speedFactor = mViewModel?.speedValue ?: 1f

            // Animation length in milliseconds, set once the player is ready
            var animationDuration = 0L

            getCurrentAudioPlayer()?.addListener(object : Player.Listener {

                override fun onPlaybackStateChanged(playbackState: Int) {
                    if (playbackState == Player.STATE_READY) {

                        // Scale the animation duration by the playback speed
                        if (getCurrentAudioPlayer()?.getDuration() != null) {
                            // The speed is floored at 0.001 so a zero speed cannot divide by zero.
                            animationDuration = ((getCurrentAudioPlayer()?.getDuration() ?: 0L) / speedFactor.coerceAtLeast(0.001f)).toLong()
                        }

                        var currentProgress = mBinding.progressIndicator.progress
                        // A bar already past the target, for example after a move to an earlier
                        // ayah or a new surah, restarts from 0 instead of animating backwards.
                        if (currentProgress > targetProgress) currentProgress = 0

                        // Cancels any earlier animation so a single animator writes to the bar.
                        stopProgressIndicator()
                        progressAnimator = ValueAnimator.ofInt(currentProgress, targetProgress)
                        progressAnimator?.duration = animationDuration
                        progressAnimator?.interpolator = LinearInterpolator()
                        progressAnimator?.addUpdateListener { animator ->
                            val animatedValue = animator.animatedValue as Int
                            // Frames that arrive while the user drags the bar are not applied.
                            if (!isUserSeeking) {
                                mBinding.progressIndicator.setProgress(animatedValue, false)
                            }
                        }
                        progressAnimator?.start()
                    }
                }
            })
    }


    /**
     * Re-themes the panel for App.IS_NIGHT. It returns while the binding is not set, recreates
     * quranControl with the activity, swaps icons and colours, and picks play or pause by the view
     * model's state. The collapsed and loading animations are reloaded only when they are showing,
     * since setAnimation replaces a running composition.
     */
    fun applyLightOrNightMode() {
        if (!::mBinding.isInitialized) return
        val context = mBinding.root.context

        mViewModel!!.isNightMode = App.IS_NIGHT // Use IS_NIGHT  to determine night mode

        quranControl = QuranControl(activity)

        mBinding.topCurve.setImageResource(
            mViewModel!!.getLightOrNightModeDrawable(
                "audio_player_top_curve"
            )
        )
        mBinding.background.setBackgroundResource(
            quranControl.getDrawableImageAndInNightModeWithThemesOld(
                "audio_player_background", // The base drawable name
                mViewModel!!.isNightMode             // Pass the night mode state from ViewModel
            )
        )

        mBinding.collapseIcon.setColorFilter(
            ContextCompat.getColor(
                context, if (App.IS_NIGHT) R.color.white else R.color.black // Use IS_NIGHT
            )
        )

        mBinding.closeIcon.setImageResource(
            quranControl.getDrawableImageAndInNightModeWithThemesOld(
                "audio_player_close_icon",
                mViewModel!!.isNightMode
            )
        )
        mBinding.previousIcon.setImageResource(
            quranControl.getDrawableImageAndInNightModeWithThemesOld(
                "audio_player_next_icon",
                mViewModel!!.isNightMode
            )
        )

        // Show the play or pause icon for the current state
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
        mBinding.readerName.setTextColor(
            mViewModel!!.getLightOrNightModeColor(
                "audio_player_readers_text_color"
            )
        )

        // Lottie files are picked by theme, so a running animation is cancelled, reloaded and
        // restarted in looping mode.
        if (mBinding.playingAnimation.visibility == View.VISIBLE) {
            mBinding.playingAnimation.cancelAnimation()
            mBinding.playingAnimation.setAnimation(
                mViewModel!!.getLightOrNightLottieFileNameWithThemes(
                    "audio_player_minimize_animation",
                )
            )
            mBinding.playingAnimation.repeatCount = LottieDrawable.INFINITE
            mBinding.playingAnimation.playAnimation()
        }
        if (mViewModel!!.loadingState.value == true) {
            mBinding.downloadingAnimation.cancelAnimation()
            mBinding.downloadingAnimation.setAnimation(
                mViewModel!!.getLightOrNightLottieFileName(
                    "loading_animation"
                )
            )
            mBinding.downloadingAnimation.repeatCount = LottieDrawable.INFINITE
            mBinding.downloadingAnimation.playAnimation()
        }
    }

    /**
     * fromOut true means an outside caller, or onCreateView, closed the player, and the
     * onClosePlayer, onPlay and onPlaySurah notices are skipped; otherwise listeners learn that
     * playback stopped before destroy releases everything. The fragment then resets App.ReaderId,
     * removes itself by its tag while still added and gives up audio focus.
     */
    fun closePLayer(fromOut: Boolean) {
        if (!fromOut) {
            onClosePlayer()
            onPlay(getViewModel().getCurrentlyPlaying(), false)
            selectedSurah?.let { surah -> onPlaySurah(surah, false) }
        }
        destroy()
        App.ReaderId = 0
        parentFragmentManager.findFragmentByTag(tag)?.also {
            if (isAdded) parentFragmentManager.beginTransaction()
                .remove(it).commit()
        }
        abandonAudioFocus()
    }

    /**
     * Slides the full panel out and the looping mini animation in. isCollapsed is set first, even
     * when the call returns because nothing plays and forceCollapse is false. forceCollapse uses a
     * 0 ms slide, as onCreateView does when restoring. Night mode is read from the saved
     * preference before the themed animation is loaded.
     */
    fun collapsePlayer(forceCollapse: Boolean = false) {
        isCollapsed = true
        if (!mViewModel!!.isPlaying() && !forceCollapse) return
        animateVisibilityChange(
            mBinding.playingAnimation, mBinding.audioPlayerGroup,
            if (forceCollapse) 0L else 500L
        )
        mViewModel!!.isNightMode =
            SharedPrefrencesMethods.loadSavedPreferencesBoolean(
                requireContext(), "isNightModePref"
            )

        mBinding.playingAnimation.setAnimation(
            mViewModel!!.getLightOrNightLottieFileNameWithThemes(
                "audio_player_minimize_animation",
            )
        )

        mBinding.playingAnimation.repeatCount = LottieDrawable.INFINITE
        mBinding.playingAnimation.playAnimation()
    }

    /**
     * The reverse of collapsePlayer: it notifies onExpandPlayer, slides the panel in over 500 ms,
     * shows the loader or the play button for the loading state and stops the mini animation.
     */
    fun expandPlayer() {
        isCollapsed = false
        onExpandPlayer?.invoke()
        animateVisibilityChange(
            mBinding.audioPlayerGroup, mBinding.playingAnimation
        )
        setPlayBtnAndDownloadAnimationVisibility((mViewModel!!.loadingState.value == true))
        mBinding.playingAnimation.cancelAnimation()
    }

    /**
     * The live player: main when set, else backup, else null.
     */
    fun getCurrentAudioPlayer(): Player? {
        return mainAudioPlayer ?: backupAudioPlayer
    }

    fun getAudioPlayerAyah(): AudioPlayerAyah {
        return audioPlayerAyah
    }

    fun getClickDuration(): Long {
        return clickDuration
    }

    fun getInDragMode(): Boolean {
        return inDragMode
    }

    fun getLastX(): Float {
        return lastX
    }

    fun getLastY(): Float {
        return lastY
    }

    fun getOnExpandPlayer(): (() -> Unit)? {
        return onExpandPlayer
    }

    fun getOnSeekBarChangeListener(): SeekBar.OnSeekBarChangeListener {
        return onSeekBarChangeListener
    }

    fun getProgressAnimator(): ValueAnimator? {
        return progressAnimator
    }

    override fun getScreenName(): String? {
        return "aya_sound_popup"
    }

    /**
     * Reads the reader from the view model rather than selectedReader, so it follows
     * setSelectedReader.
     */
    fun getSelectedReader(): Reader {
        return getViewModel().getSelectedReader()
    }

    /**
     * Needs selectedSurah to have been set; reading the lateinit field before that throws.
     */
    fun getSelectedSurah(): SurahAudio? {
        return selectedSurah
    }

    fun getStartClickTime(): Long {
        return startClickTime
    }
    private var mTransX = 0
    private var mTransY = 0
    private var mPrevX = 0f
    private var mPrevY = 0f
    private var isClick = false
    private var isRefresh = false

    /**
     * True for any state except STOP and PAUSE, so PLAY, RESUME and others count as playing. With
     * no view model both sides are null, null != null is false, and the result is false.
     */
    val isAudioPLaying: Boolean
        get() {
            return (mViewModel?.isPlayingState()?.value != mViewModel?.STOP_KEY) &&
                    (mViewModel?.isPlayingState()?.value != mViewModel?.PAUSE_KEY)
        }

    /**
     * The view model's own playing flag, false when there is no view model.
     */
    val isPLaying: Boolean
        get() = mViewModel?.isPlaying() ?: false

    /**
     * The speed popup is dismissed because its place was computed from the icon's old screen
     * position.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        playingSpeedPopup?.dismiss()
        if (getCurrentAudioPlayer() != null && mViewModel != null) {
            // The state is only captured while playing, so a paused player keeps its earlier
            // values. The position is stored in media time, whatever the playback speed.
            if (mViewModel!!.isPlaying()) {
                audioPlayerAyah.isPlaying = (mViewModel!!.isPlaying())
                // Store the media position as reported by the player
                audioPlayerAyah.currentPosition =
                    getCurrentAudioPlayer()!!.currentPosition.toInt()

                // isExpanded is true when the mini animation is GONE, that is, when the full panel
                // shows.
                audioPlayerAyah.isExpanded = (mBinding.playingAnimation.visibility == View.GONE)
            }
        }
    }

	/**
	 * Sets up the view. Without a reader (an empty playlist) it closes the player. Otherwise it
	 * feeds the reader, playlist and index to the view model, themes the view and restores
	 * audioPlayerAyah from the arguments. It then wires every control, starts the flow collectors
	 * and finally presses Play itself. initializeAutoCloseTimer runs in both cases.
	 */
	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View {

		super.onCreateView(inflater, container, savedInstanceState)
		// The base class inflates getLayoutId(), and its binding is cast to this layout's type.
		mBinding = binding as FragmentReadersAudioPlayerBinding
		mViewModel?.themeNumbr?.set(ThemesControl.getThemeNumber(context))
		mBinding.viewModel = mViewModel

		if (!::selectedReader.isInitialized) {
			closePLayer(true)
		} else {
			mViewModel?.readerId = selectedReader.readerWebId
			mViewModel?.setSelectedReader(selectedReader)
			mViewModel?.playList = playList
			mViewModel?.playingIndex = playingIndex
			applyLightOrNightMode()

			// The saved night-mode preference overrides the App.IS_NIGHT value that
			// applyLightOrNightMode set just above.
			mViewModel!!.isNightMode =
				SharedPrefrencesMethods.loadSavedPreferencesBoolean(
					requireContext(),
					"isNightModePref"
				)
			quranControl = QuranControl(context)
			Utilities.addEvent(activity, screenName)
			// An instance whose view is rebuilt keeps isCollapsed, so the mini view comes back
			// without animation.
			if (isCollapsed) collapsePlayer(true)
			// The argument is required, and !! throws if it was not stored. API 33+ uses the typed
			// getParcelable, and older APIs use the deprecated form with a cast.
			audioPlayerAyah = arguments?.let {
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
					it.getParcelable(ARG_AUDIO_PLAYER_AYAH, AudioPlayerAyah::class.java) else
					it.getParcelable<Parcelable>(ARG_AUDIO_PLAYER_AYAH) as? AudioPlayerAyah
			}!!
			// Shows the tap-here gif while App.PLAYER_TIP is set, then clears the flag and saves
			// finish_player_tip as true.
			if (App.PLAYER_TIP) {
				Glide.with(this)
					.load(R.drawable.click_here)
					.into(mBinding.collapseIconGif)
				App.PLAYER_TIP = false
				SharedPrefrencesMethods.savePreferences(
					context,
					"finish_player_tip",
					true
				)
			}

			mBinding.progressIndicator.setOnSeekBarChangeListener(onSeekBarChangeListener)
			mBinding.topCurve.setOnClickListener {
				collapsePlayer(false)
				initializeAutoCloseTimer()
			}
			mBinding.collapseIcon.setOnClickListener {
				collapsePlayer(false)
				initializeAutoCloseTimer()
			}

			// Tells a drag from a tap on the mini view: a press held over 200 ms that moved more
			// than 25 px on either axis logs a drag event. Pressing at (100, 100) and lifting at
			// (140, 105) after 300 ms moves 40 px in x and is logged. Returning false leaves the
			// touch to the click listener below.
			mBinding.playingAnimation.setOnTouchListener(object : View.OnTouchListener {
				@SuppressLint("ClickableViewAccessibility")
				override fun onTouch(v: View, event: MotionEvent?) : Boolean {

					val action = event?.getAction()
					if (action == MotionEvent.ACTION_DOWN) {
						val currentTime = Calendar.getInstance().getTimeInMillis()
						startClickTime = currentTime
						inDragMode = true
						lastX = event.getX()
						lastY = event.getY()
					} else if (action == MotionEvent.ACTION_UP) {
						clickDuration = Calendar.getInstance().getTimeInMillis() - startClickTime
						if (clickDuration > 200 && inDragMode) {
							val xP = event.x
							val yP = event.y
							if (abs(lastX - xP) > 25 || abs(lastY - yP) > 25
							) {
								Utilities.addEvent(
									baseActivity,
									"quranMain_audio_animDrag"
								)
							}
						}
						inDragMode = false
					}
					return false
				}
			})
			mBinding.playingAnimation.setOnClickListener {
				collapsePlayer(false)
				initializeAutoCloseTimer()
			}

			seThemeColors()

			mBinding.playPauseIcon.setOnClickListener { v ->
				playPauseClicked(v)
				// The timer icons are rebound only when the play button has focus.
				if (v.hasFocus()) initializeAutoCloseTimer()
			}
			// handling the case return to the activity after it was closed but the item is still playing
			if (audioPlayerAyah.isPlaying) {
				// Leftover players, countdown and animation are cleared first; exceptions from
				// that cleanup are ignored, so the replay below still runs.
				try {
					stopReleasePlayer()
					timer?.cancel()
					stopProgressIndicator()
				} catch (e: Exception) {
				}
				// While audioPlayerAyah.isPlaying stays set, setAudioPlayer seeks the new player
				// to the saved currentPosition.
				mBinding.playPauseIcon.performClick()
				// A player saved as collapsed comes back as the mini view, without animation.
				if (!audioPlayerAyah.isExpanded) {
					mBinding.playingAnimation.visibility = View.VISIBLE
					mBinding.audioPlayerGroup.visibility = View.GONE
				}
			}
			mBinding.closeIcon.setOnClickListener {
				closePLayer(false)
			}
			mBinding.nextIcon.setOnClickListener {
				// The progress animation stops before the handler releases the players.
				stopProgressIndicator()
				nextIconClicked(it)
			}
			mBinding.previousIcon.setOnClickListener {
				stopProgressIndicator()
				prevIconClicked(it)
			}

			mBinding.speedUpValue.text =
				String.format(getString(R.string.audio_speed_x), mViewModel?.speedValue.toString())
			// Toggles between 2x and 1x: 2x goes to 1x, and any other speed, 1.5x included, goes
			// to 2x. While audio plays the countdown is rearmed for the new speed. A running
			// auto-close countdown restarts from its full length, since CountDownTimer.start()
			// begins again from the length given at construction.
			mBinding.speedUpValue.setOnClickListener {
				if (mViewModel?.speedValue!!.toFloat() == 2.0f)
					mViewModel?.speedValue = 1.0f
				else mViewModel?.speedValue = 2.0f
				updateSpeedWhilePlaying()
				if (mViewModel!!.isPlaying()) startTimer(isBasmala)
				autoCloseTimer?.let {
					it.cancel()
					it.start()
				}
				mBinding.speedUpValue.text =
					String.format(
						getString(R.string.audio_speed_x),
						mViewModel?.speedValue.toString()
					)
			}
			// The same toggle as the speed label above.
			mBinding.speedUpIcon.setOnClickListener {
				if (mViewModel?.speedValue!!.toFloat() == 2.0f)
					mViewModel?.speedValue = 1.0f
				else mViewModel?.speedValue = 2.0f
				updateSpeedWhilePlaying()
				if (mViewModel!!.isPlaying()) startTimer(isBasmala)
				autoCloseTimer?.let {
					it.cancel()
					it.start()
				}
				mBinding.speedUpValue.text =
					String.format(
						getString(R.string.audio_speed_x),
						mViewModel?.speedValue.toString()
					)
			}

			mBinding.repeatValue.text =
				when (mViewModel?.repeatSowar) {
					0 -> ""
					-1 -> getString(R.string.infinity)
					else -> mViewModel?.repeatSowar.toString()
				}
			mBinding.repeatIcon.setOnClickListener {
				// This icon cycles 0, 1, 2, -1 (infinite) and back to 0, skipping the 3 that
				// repeatClicked offers, and leaves repeatSowarCount as it is; it also restarts the
				// auto-close countdown from its full length.
				if (mViewModel?.repeatSowar!! == 2) mViewModel?.repeatSowar = -1
				else mViewModel?.repeatSowar = mViewModel?.repeatSowar!! + 1
				autoCloseTimer?.let {
					it.cancel()
					it.start()
				}
				mBinding.repeatValue.text =
					when (mViewModel?.repeatSowar) {
						0 -> ""
						-1 -> getString(R.string.infinity)
						else -> mViewModel?.repeatSowar.toString()
					}
			}

			// launchWhenStarted collectors are suspended while the fragment is below STARTED, and
			// collectLatest cancels a handler that is still running when a newer value arrives.
			lifecycleScope.launchWhenStarted {
				mViewModel!!.getStartDownloadAudio().collectLatest { onVoiceLoaded(it) } }

			// The playing-state collector uses plain launch, so state changes are handled while
			// the fragment is stopped too; destroy cancels it through audioPlayerJob.
			audioPlayerJob = lifecycleScope.launch {
				mViewModel!!.isPlayingState().collectLatest { handlePlayerAction(it) } }


			lifecycleScope.launchWhenStarted { mViewModel!!.loadingState.collectLatest { applyPlayButtonVisibility(it) } }

			lifecycleScope.launchWhenStarted {
				mViewModel!!.errorState.collectLatest { showPlayerError(it) } }

			// enlarging the player width for tablets and landscape
			if ((ScreenUtils.isLandscape(requireActivity()) || Utilities.isTablet(activity)) && mBinding.playingAnimation.visibility != View.VISIBLE) {
				val params = mBinding.parent.layoutParams
				params.width = requireActivity().resources.getDimension(R.dimen.land_player_width).toInt()
				params.height = ViewGroup.LayoutParams.MATCH_PARENT
				mBinding.parent.layoutParams = params
			}
			Utilities.addEvent(activity, screenName)
			mBinding.progressIndicator.setProgress(0, false)
			mBinding.readerName.text = viewModel.getSelectedReader().readerArName
			// Play is pressed before the ayah count and verse are read, so those labels show the
			// view model's current ayah after the click.
			mBinding.playPauseIcon.performClick()
			mBinding.ayatNumberText.text = "/${viewModel.currentAyah.sorah?.ayatNumber}"
			mBinding.verseText.text = viewModel.currentAyah.verse.toString()
		}
		// Runs on both branches, including after closePLayer(true).
		initializeAutoCloseTimer()

		return getmRootView()
	}

    fun setPlayNextAyahListener(playNextAyahListener: PlayNextAyahListener) {
        this.playNextAyahListener = playNextAyahListener
    }

    override fun getLayoutId(): Int = R.layout.fragment_readers_audio_player

    /**
     * Creates the view model on first call with ViewModelProvider(this), so it is scoped to this
     * fragment and kept across configuration changes. It is initialised with a repository built
     * from EveryAyahClient's VoicesService, the ayat space repository and the database adapter,
     * and init runs whenever mViewModel is null on this instance.
     */
    override fun getViewModel(): AudioPlayerViewModel {
            if (mViewModel == null) {
                mViewModel = ViewModelProvider(this)[AudioPlayerViewModel::class.java]
                val application = requireContext().applicationContext as Application
                (mViewModel as AudioPlayerViewModel).init(
                    application,
                    VoicesRepoImpl(
                        EveryAyahClient.retrofit.create(VoicesService::class.java),
                        PellemexVoiceControl.createAyatSpaceRepository(application),
                        DatabaseAdapter.getInstance(requireContext().applicationContext)
                    )
                )
            }
            return mViewModel as AudioPlayerViewModel
        }

    /**
     * Tears down playback before the base view is destroyed; if closePLayer already ran destroy,
     * its cancels and releases run again.
     */
    override fun onDestroyView() {
        destroy()
        abandonAudioFocus()
        super.onDestroyView()
    }

    override fun onSaveInstanceState(outState: Bundle) {}
    override fun onPause() {
        super.onPause()
        isForeground = false
    }

    /**
     * Reloads the surah name from the view model on every resume.
     */
    override fun onResume() {
        super.onResume()
        isForeground = true
        mBinding.surahName.text = mViewModel?.getSurah()?.arabicName
    }

    /**
     * The pause half of onPlayPauseClick without the focus request, the event or the listener
     * notices: the same ayah pauses, and a different one is stopped and started again at
     * audioPlayerAyah.
     */
    fun pausePlayer() {
        mBinding.collapseIconGif.visibility = View.INVISIBLE
        if (audioPlayerAyah.ayahId == mViewModel!!.currentAyah.iD) {
            mViewModel!!.setIsPlayingState(mViewModel!!.PAUSE_KEY)
        } else {
            mViewModel!!.resetReadyAyat()
            mViewModel!!.setIsPlayingState(mViewModel!!.STOP_KEY)
            mViewModel!!.setCurrentAyah(
                audioPlayerAyah.ayahId, audioPlayerAyah.ayahVerse,
                audioPlayerAyah.surahId, audioPlayerAyah.audioId, audioPlayerAyah.surahLength
            )
            mViewModel!!.playAudio()
        }
    }

    /**
     * Goes through the close icon's listener, which calls closePLayer(false) and so notifies
     * listeners.
     */
    fun performCloseIconClick() {
        mBinding.closeIcon.performClick()
    }

    /**
     * Same as a tap on the play/pause button, including the focus request, the toggle and the
     * callbacks.
     */
    fun performPausceClick() {
        mBinding.playPauseIcon.performClick()
    }

    /**
     * Toggles like the button, even when audio already plays, but skips the onPlay and onPlaySurah
     * notices.
     */
    fun play() {
        onPlayPauseClick(fromOut = true)
    }

    /**
     * Asks for full focus. On API 26+ it builds and keeps focusRequest with media and music
     * attributes, and willPauseWhenDucked routes ducks to audioFocusChangeListener. The request
     * accepts a delayed gain, but only AUDIOFOCUS_REQUEST_GRANTED returns true, so a delayed
     * answer leaves onPlayPauseClick without starting. Older APIs use the stream-based call.
     */
    fun requestAudioFocus(): Boolean {
        val audioManager = requireActivity().getSystemService(Context.AUDIO_SERVICE) as AudioManager
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val playbackAttributes = AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_MEDIA)
                .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                .build()

            focusRequest = AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN)
                .setAudioAttributes(playbackAttributes)
                .setOnAudioFocusChangeListener(audioFocusChangeListener)
                .setAcceptsDelayedFocusGain(true)
                .setWillPauseWhenDucked(true)
                .build()
            val result = audioManager.requestAudioFocus(focusRequest!!)
            result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED

        } else {
            @Suppress("DEPRECATION")
            val result = audioManager.requestAudioFocus(
                audioFocusChangeListener,
                AudioManager.STREAM_MUSIC,
                AudioManager.AUDIOFOCUS_GAIN
            )
            result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED
        }
    }

    /**
     * Resumes the live player, the backup when main is empty, applying the current speed first so
     * a change made while paused takes effect; an IllegalArgumentException is logged and playback
     * stays as it was.
     */
    fun resumeAudioPlayer() {
        try {
            if (mainAudioPlayer == null) {
                backupAudioPlayer?.setPlaybackSpeed(mViewModel!!.speedValue)
                backupAudioPlayer?.play()
            } else {
                mainAudioPlayer?.setPlaybackSpeed(mViewModel!!.speedValue)
                mainAudioPlayer!!.play()
            }
        } catch (e: IllegalArgumentException) {

            Log.e("AudioPlayer", "resumeAudioPlayer: ${e.message}")

        }

    }

    /**
     * The play half of onPlayPauseClick without the focus request, the end-of-list check, the
     * auto-close start or the progress animation.
     */
    fun resumePlayer() {
        mBinding.collapseIconGif.visibility = View.VISIBLE
        if (audioPlayerAyah.ayahId == mViewModel!!.currentAyah.iD) {
             if (mViewModel!!.stoppedByError) {
                mViewModel!!.stoppedByError = false
                mViewModel!!.playAudio()
            } else if (mViewModel!!.isPlayingState().value == mViewModel!!.STOP_KEY)
                mViewModel!!.setIsPlayingState(mViewModel!!.PLAY_KEY)
            else
                mViewModel!!.setIsPlayingState(mViewModel!!.RESUME_KEY)
        } else {

            mViewModel!!.resetReadyAyat()
            mViewModel!!.setCurrentAyah(
                audioPlayerAyah.ayahId, audioPlayerAyah.ayahVerse,
                audioPlayerAyah.surahId, audioPlayerAyah.audioId, audioPlayerAyah.surahLength
            )
            mViewModel!!.playAudio()
        }
    }


    /**
     * Sets the theme number, then 20 ms later on the main thread notifies the observable again, so
     * bound views re-read it even when set() saw an unchanged value and sent no notice.
     */
    fun seThemeColors() {
        mViewModel?.themeNumbr?.set(ThemesControl.getThemeNumber(context))
        Handler(Looper.getMainLooper()).postDelayed({
            this@SowarAudioPlayerFragment.run {
                mViewModel?.themeNumbr?.notifyChange()
            }
        }, 20L)
    }

    /**
     * cancel leaves the bar at its current value, and clearing the field lets the next
     * animateProgress build a new animator.
     */
    fun stopProgressIndicator() {
        progressAnimator?.cancel()
        progressAnimator = null
    }


    /**
     * Applies the stored speed to the live player, main first; errors are logged rather than
     * thrown.
     */
    fun updateSpeedWhilePlaying() {
        try {
            if (mainAudioPlayer != null) mainAudioPlayer?.setPlaybackSpeed(mViewModel!!.speedValue)
            else backupAudioPlayer?.setPlaybackSpeed(mViewModel!!.speedValue)
        } catch (e: Exception) {
            Log.e("AudioPlayer", "updateSpeedWhilePlaying: ${e.message}")
        }
    }
}
