/*
 * Runs one memorization listening session: it wires the view model to a voice repository, either
 * restores an earlier session from its parcelable arguments or starts playback, and passes each
 * playing-state emission to AudioPlayerStateHandler. One ExoPlayer is built lazily in
 * setAudioPlayer and reused for every ayah or basmala clip. Its listener reports end of playback
 * to the view model once per prepared item, guarded by completionHandled. Audio focus is requested
 * before playback starts, and focus changes lower or restore the volume or pause by clicking the
 * play button. Results go to the activity through PellemexSharedViewModel: the highlighted ayah,
 * the page to show, and the per-page ayat map when the session finishes. finishMemorizationMode
 * clears the session flag, stops playback, cancels the state job and removes the fragment.
 */
package com.pellemex.quran_memorization.presentation.fragment

import android.app.Application
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.media.AudioAttributes
import android.media.AudioFocusRequest
import android.media.AudioManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import android.widget.PopupWindow
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer

import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.pellemex.Application.App
import com.pellemex.R
import com.pellemex.control_pellemex.QuranControl
import com.pellemex.control_pellemex.SharedPrefrencesMethods
import com.pellemex.database.DatabaseAdapter
import com.pellemex.databinding.FragmentQuranMemorizationAudioPlayerBinding
import com.pellemex.databinding.PlayerSpeedLayoutBinding
import com.pellemex.fawryPayment.presentation.viewmodel.EmptyViewModel
import com.pellemex.media.Utilities
import com.pellemex.mvvm.billing.view.AppPurchaseActivity
import com.pellemex.mvvm.controls.pellemex.PellemexVoiceControl
import com.pellemex.mvvm.extentions.safeCollectFlow
import com.pellemex.mvvm.extentions.toDp
import com.pellemex.mvvm.listeners.ThemesHandler
import com.pellemex.mvvm.network.EveryAyahClient
import com.pellemex.mvvm.network.VoicesService
import com.pellemex.mvvm.repository.VoicesRepoImpl
import com.pellemex.mvvm.utils.logError
import com.pellemex.mvvm.view.fragments.quran.AudioPlayerFragment
import com.pellemex.mvvm.viewmodels.quran.PellemexSharedViewModel
import com.pellemex.quran_memorization.domain.model.QuranMemorizationAudioPlayerData
import com.pellemex.quran_memorization.presentation.viewmodel.QuranMemorizationAudioPlayerViewModel
import com.pellemex.quran_memorization.utils.QuranMemorizationHelper

import dagger.hilt.android.AndroidEntryPoint

import java.io.File

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest

/**
 * The real session state lives in mViewModel. The base class's view model is a placeholder that
 * getViewModel builds anew on each call.
 */
@AndroidEntryPoint
class QuranMemorizationAudioPlayerFragment :
    Hilt_QuranMemorizationAudioPlayerFragment<EmptyViewModel>() {
    lateinit var mBinding: FragmentQuranMemorizationAudioPlayerBinding
    val mViewModel: QuranMemorizationAudioPlayerViewModel by viewModels()
    private val sharedViewModel: PellemexSharedViewModel by activityViewModels()
    /**
     * Rebuilt each time the speed popup opens, and dismissed on configuration change because the
     * screen position it was placed at is no longer valid.
     */
    private var playingSpeedPopup: PopupWindow? =null
    private lateinit var quranControl : QuranControl
    /**
     * Read from the arguments in onCreateView and replaced by the view model's snapshot on
     * configuration change. Its currentPosition is used once by setAudioPlayer, which seeks to it
     * and then sets it to 0.
     */
    var audioPlayerData: QuranMemorizationAudioPlayerData = QuranMemorizationAudioPlayerData()
        private set
    internal var audioPlayer: Player?=null
    /**
     * Holds the collector of isPlayingState so that finishMemorizationMode and onDestroyView can
     * cancel it.
     */
    private var audioPlayerJob: Job? = null
    /**
     * Makes completion handling run once per prepared item. It is reset on STATE_READY and after
     * play() in setAudioPlayer, so the next item can report its end again.
     */
    private var completionHandled = false
    private val playerListener = object : Player.Listener {
        override fun onPlaybackStateChanged(playbackState: Int) {
             if (playbackState == Player.STATE_READY) {
                completionHandled = false
            }
             // Unless the settings button caused the stop (isReaderClick), the play button stays
             // unclickable until setAudioPlayer enables it again for the next item.
             if (!completionHandled && playbackState == Player.STATE_ENDED) {
                completionHandled = true
                 if (!mViewModel.isReaderClick) {
                    enableDisablePlayPauseButton(false)
                }
                // isBasmala tells the view model whether the clip that finished was the basmala
                // sound or an ayah.
                mViewModel.setOnAudioCompleteListener(isBasmala)
            }
        }
    }

    @Inject
    lateinit var db: DatabaseAdapter

    /**
     * Written by setAudioPlayer for every item it prepares, and read by the completion listener.
     */
    internal var isBasmala: Boolean= false

     /**
      * False between onPause and onResume. While false, highlight requests from the view model are
      * ignored, and onResume sends them again if playback is running.
      */
     internal var isForeground = true
     internal var isNightMode = false

    /**
     * When true, the next onResume ends the session through finishMemorizationMode.
     */
    internal var finishMemorizationModeWhenForeground = false
    /**
     * Stored so that abandonAudioFocus on API 26+ releases the same request object that was
     * granted.
     */
    private var focusRequest: android.media.AudioFocusRequest? = null

    /**
     * Ducking and restoring only take effect while the view model and the player both report
     * playing. A muted repetition therefore keeps volume 0 and is never raised to 1.
     */
    private val audioFocusChangeListener = AudioManager.OnAudioFocusChangeListener { focusChange ->
        when (focusChange) {
            AudioManager.AUDIOFOCUS_GAIN -> {
                try {
                    if (mViewModel.isPlaying && audioPlayer?.isPlaying == true && !mViewModel.shouldMute) {
                        audioPlayer?.volume = 1f //restore full volume
                    }
                } catch (e: IllegalStateException) {
                    logError(
                        "ReadersAudioPlayerFragment",
                        "mainAudioPlayer?.setVolumeUp"
                    )
                }
            }
            // The API 26+ request sets setWillPauseWhenDucked(true), so the system delivers this
            // loss here instead of ducking on its own. The volume drops to 0.2 until
            // AUDIOFOCUS_GAIN brings it back to 1.
            AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK -> {
                try {
                    if (mViewModel.isPlaying && audioPlayer?.isPlaying == true && !mViewModel.shouldMute) {
                        audioPlayer?.volume = 0.2f //received lower volume
                    }
                } catch (e: IllegalStateException) {
                    logError(
                        "ReadersAudioPlayerFragment",
                        "mainAudioPlayer?.setVolumeDown"
                    )
                }
            }
            // Pausing goes through the same click handler as a user tap. Because isPlaying is
            // true, that handler requests no focus, logs the stop event and clears isReaderClick.
            AudioManager.AUDIOFOCUS_LOSS_TRANSIENT -> {
                if (mViewModel.isPlaying) {
                    mBinding.playPauseButton.performClick()
                }
            }
            AudioManager.AUDIOFOCUS_LOSS -> {
                if (mViewModel.isPlaying) {
                    mBinding.playPauseButton.performClick()
                }
            }
        }
    }

    override fun getScreenName(): String? = "tahfez_session_screen"

    /**
     * Returns a new EmptyViewModel on every call. No state is kept in it.
     */
    override fun getViewModel(): EmptyViewModel {
        return EmptyViewModel()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_quran_memorization_audio_player
    }

    /**
     * Sends the current player position, truncated to Int milliseconds and 0 when there is no
     * player, so the view model can build the data used to restore the session. Any failure is
     * only logged.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        playingSpeedPopup?.dismiss()
        try {
            audioPlayerData =mViewModel.handleOnConfigurationChanged(audioPlayer?.currentPosition?.toInt()?:0)
        } catch (e: Exception) {
            logError(
                "QuranMemorizationAudioPlayerFragment",
                "onConfigurationChanged $e"
            )
        }

    }

    /**
     * The stop state is only emitted while the fragment is added and playing. The player is
     * released and set to null so that a later setAudioPlayer builds a new one. Focus is given up
     * before super runs.
     */
    override fun onDestroyView() {
        if (isAdded){
            if (mViewModel.isPlaying){
                mViewModel.setIsPlayingState(QuranMemorizationHelper.STOP_KEY)
            }
        }
        audioPlayer?.release()
        audioPlayer = null
        audioPlayerJob?.cancel()
        abandonAudioFocus()
        super.onDestroyView()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // super builds the binding that getBinding returns, so it must run first.
        super.onCreateView(inflater, container, savedInstanceState)
        mBinding = getBinding() as FragmentQuranMemorizationAudioPlayerBinding
        mBinding.lifecycleOwner = viewLifecycleOwner
        // quranControl has to exist before applyLightOrNightMode on the next lines, which reads
        // drawables through it.
        quranControl = QuranControl(activity)
        // This flag stays true for the whole session. finishMemorizationMode sets it back to
        // false.
        SharedPrefrencesMethods.savePreferences(requireContext(), "quranMemorizationSessionStarted",true)
        applyLightOrNightMode()

        mViewModel.getQuranMemorizationsParams(requireContext())

        val voicesService = EveryAyahClient.retrofit.create(VoicesService::class.java)
        val repository = PellemexVoiceControl.createAyatSpaceRepository(requireContext().applicationContext as Application)
        // The repository and audio folder are set before any flow collection starts, so
        // fetchAyahVoice in the download collector already has both.
        mViewModel.repo = VoicesRepoImpl(voicesService,repository,db)
        mViewModel.appAudiosDir = File(requireContext().filesDir, "quran")

        // Opening settings pauses a running session, or only shows the play icon when nothing is
        // playing. isReaderClick = true keeps the completion listener from disabling the button.
        mBinding.setting.setOnClickListener {
            Utilities.addEvent(activity, "memorize_control_setting")
            if (mViewModel.isPlaying) {
                mViewModel.handlePlayPauseButtonAction()
            }else{
                updatePlayPauseButtonTextAndEnable(false)
            }
            mViewModel.isReaderClick = true
            sharedViewModel.getStartSessionTahfizSetting().setValue(true)
        }

        mBinding.playingAnimation.setOnClickListener {
            Utilities.addEvent(activity, "memorize_control_anim")
            // Close the container on animation end
            if (mBinding.container.visibility == View.VISIBLE) {
                // Shrinks the container horizontally toward its parent's right edge over 300 ms,
                // then hides it at the end so it stops taking space.
                val scaleAnimation = ScaleAnimation(1f, 0f, 1f, 1f,  Animation.RELATIVE_TO_PARENT, 1f, Animation.RELATIVE_TO_PARENT, 0.5f)
                scaleAnimation.duration = 300 // Duration of the scale animation
                scaleAnimation.repeatCount = 0
                scaleAnimation.setAnimationListener(object : Animation.AnimationListener {
                    override fun onAnimationStart(animation: Animation?) {}

                    override fun onAnimationEnd(animation: Animation?) {
                        mBinding.container.visibility = View.GONE
                    }

                    override fun onAnimationRepeat(animation: Animation?) {}
                })
                mBinding.container.startAnimation(scaleAnimation)
            } else {
                // Grows the container from its own right edge. It is made visible when the
                // animation starts, or the growing view would not be drawn.
                val scaleAnimation = ScaleAnimation(0f, 1f, 1f, 1f, Animation.RELATIVE_TO_SELF, 1f, Animation.RELATIVE_TO_SELF, 0.5f)
                scaleAnimation.duration = 300 // Duration of the scale animation
                scaleAnimation.repeatCount = 0
                scaleAnimation.setAnimationListener(object : Animation.AnimationListener {
                    override fun onAnimationStart(animation: Animation?) {
                        mBinding.container.visibility = View.VISIBLE
                    }

                    override fun onAnimationEnd(animation: Animation?) {}

                    override fun onAnimationRepeat(animation: Animation?) {}
                })
                mBinding.container.startAnimation(scaleAnimation)
            }
        }

        mBinding.finishButton.setOnClickListener {
            Utilities.addEvent(activity, "memorize_control_end")
            finishMemorizationMode()
        }

        // Shows the stored speed. For example, 1.5f gives "1.5" inside the audio_speed_x format.
        mBinding.speedUpValue.text = String.format(
            getString(R.string.audio_speed_x),
            sharedViewModel.speedValueMemorization.toString()
        )
        mBinding.speedUpIcon.setOnClickListener {
            openPlayingSpeedPopup()
        }

        // Focus is requested on taps that start playback, and the result is not checked here.
        mBinding.playPauseButton.setOnClickListener {
            if (!mViewModel.isPlaying) {
                requestAudioFocus()
            }
            mViewModel.isReaderClick = false
            if (mViewModel.isPlaying) {
                Utilities.addEvent(activity, "memorize_control_stop")
            }
            mViewModel.handlePlayPauseButtonAction()
        }

        // The flag is set back to false right after fetching, so a repeated true value does not
        // start a second download.
        safeCollectFlow(mViewModel.startDownloadAudio) { isStartDownloadAudio ->
            if (isStartDownloadAudio){
                mViewModel.fetchAyahVoice()
                mViewModel.startDownloadAudio(false)
            }
        }

        // Groups allAyat into consecutive runs per page id. For example, ayat 1 and 2 on page 5
        // followed by ayah 3 on page 6 give {5:[1,2], 6:[3]}. The list is put again after each
        // add, so the entry always holds the current run.
        mViewModel.tahfizFinished.observe(this) {
            if (it) {
                var page = mViewModel.allAyat[0].page!!
                var pageId = page.id
                var ayatAudio = arrayListOf<Int>()
                for (ayah in mViewModel.allAyat) {
                    page = ayah.page!!
                    if (page.id == pageId) {
                        ayatAudio.add(ayah.id)
                        sharedViewModel.getAyat()?.put(ayah.page!!.id, ayatAudio)
                    } else {
                        ayatAudio = arrayListOf()
                        ayatAudio.add(ayah.id)
                        pageId = ayah.page!!.id
                        sharedViewModel.getAyat()?.put(ayah.page!!.id, ayatAudio)
                    }
                }

                App.ayat = sharedViewModel.getAyat()
                // Without the test-after-memorization setting the activity is told the session is
                // finished. With it, the activity opens the test, starting from the first ayah.
                if (!SharedPrefrencesMethods.loadSavedPreferencesBooleanDefualtFalse(
                        requireContext(), "isTestAfterTahfeezEnabled"
                    )
                ) {
                    sharedViewModel.getTahfizFinshed().setValue(true)
                } else {
                    sharedViewModel.getMemorizationAudioPlayerListener()
                        ?.onShowTestAyat(
                            sharedViewModel.getAyat(),
                            mViewModel.allAyat[0]
                        )
                }
            }
        }
        // A true value left from an earlier session is cleared before observing, because LiveData
        // hands its current value to a new observer and would end this session at once.
        sharedViewModel.getTahfizStoped().setValue(false);
        sharedViewModel.getTahfizStoped().observe(this) {
            if (it) {
                QuranControl.isOtherPOpUpOpen = false
                // The end toast is shown only when revision mode is off.
                finishMemorizationMode(!App.TAHFIZ_RESVISION_ENABLED)
                sharedViewModel.getTahfizStoped().setValue(false)
            }
        }
        // AudioPlayerStateHandler acts on each state (play, basmala, resume, pause, end, next).
        // collectLatest drops a pending handling when a newer state arrives. The job is kept so
        // finishMemorizationMode and onDestroyView can stop it.
        audioPlayerJob = lifecycleScope.launch {
            // For every emitted state, a new AudioPlayerStateHandler is created and given this
            // fragment.
            mViewModel.isPlayingState.collectLatest { state ->
                AudioPlayerStateHandler(this@QuranMemorizationAudioPlayerFragment).handleState(state)
            }
        }

        // While loading, the play button becomes INVISIBLE, so it still takes its place in the
        // layout, and the looping download animation is shown in its spot.
        safeCollectFlow(mViewModel.loadingState) { isLoading ->
            setPlayBtnAndDownloadAnimationVisibility(isLoading)
        }

        safeCollectFlow(mViewModel.errorState) { error ->
            if (error.isNotEmpty()) {
                Toast.makeText(requireContext().applicationContext, error, Toast.LENGTH_SHORT).show()
                // Clears the error after showing it, so the same message does not appear again
                // when the flow re-emits.
                mViewModel.setErrorState()
            }
        }

        safeCollectFlow(mViewModel.startHighlightingRunningAyah) { start ->
            if (start && isForeground && isAdded) {
                sharedViewModel.getMemorizationAudioPlayerListener()?.onPlayNextAyah(mViewModel.allAyat[mViewModel.currentAyahIndex])
                mViewModel.startHighlightingRunningAyah(false)
                sharedViewModel.getGotoPageMemorization().value = mViewModel.allAyat[mViewModel.currentAyahIndex]
            }
        }
        // Retrieve QuranMemorizationAudioPlayerData from arguments
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // newInstance always puts this parcelable. Without it, the !! throws while the view is
            // being created.
            audioPlayerData = requireArguments().getParcelable(QURAN_MEMORIZATION_AUDIO_PLAYER_DATA_KEY, QuranMemorizationAudioPlayerData::class.java)!!
        } else {
            audioPlayerData = (requireArguments().getParcelable<Parcelable>(QURAN_MEMORIZATION_AUDIO_PLAYER_DATA_KEY) as? QuranMemorizationAudioPlayerData)!!
        }


        // Restore path: the counters of the repetition cycle are copied back into the view model,
        // and playback resumes if the session was playing.
        if (audioPlayerData.updateCurrentData) {
            audioPlayer?.release()
            audioPlayer?.stop()
            mViewModel.currentAyahIndex = audioPlayerData.currentAyahIndex
            mViewModel.ayahRepetitionCount = audioPlayerData.ayahRepetitionCount
            mViewModel.linkedRepetitionCount = audioPlayerData.linkedRepetitionCount
            mViewModel.applyingLinkedRepetition =  audioPlayerData.applyingLinkedRepetition
            mViewModel.rangeRepetitionCount = audioPlayerData.rangeRepetitionCount
            mViewModel.linkedRepetitionIndex = audioPlayerData.linkedRepetitionIndex
            mViewModel.mutedCount = audioPlayerData.mutedCount
            mViewModel.shouldMute = audioPlayerData.shouldMute
            mViewModel.shouldMuteLinkedRepetition = audioPlayerData.shouldMuteLinkedRepetition

            if (audioPlayerData.isPlaying) {
                mViewModel.handlePlayPauseButtonAction()
            }
            val currentPosition = audioPlayerData.currentPosition
            // Only the position is kept, so setAudioPlayer seeks there once when the next item is
            // prepared.
            audioPlayerData = QuranMemorizationAudioPlayerData(currentPosition = currentPosition)
        }else{
            // Fresh start: highlight and go to the current ayah's page, then play only if focus
            // was granted.
            mViewModel.startHighlightingRunningAyah(true) //Start Playing Next Highlighting
            // Guards the index, because allAyat can still be shorter than currentAyahIndex at this
            // point.
            if (mViewModel.allAyat.size > mViewModel.currentAyahIndex) {
                sharedViewModel.getGotoPageMemorization().value = mViewModel.allAyat[mViewModel.currentAyahIndex]
            }
            // requestAudioFocus returns false for a delayed grant, so the session waits for the
            // user to press play.
            if (requestAudioFocus()) {
                mViewModel.playAudio()
            }
        }
        Utilities.addEvent(activity, "tahfez_session_screen")
        return getmRootView()
    }

    /**
     * showToast = false skips both the end toast and the reading-spot prompt. The fragment removes
     * itself through its class-name tag, so it is only removed if it was added with that tag.
     */
    fun finishMemorizationMode(showToast: Boolean = true) {
        QuranControl.isOtherPOpUpOpen = false
        SharedPrefrencesMethods.savePreferences(requireContext(), "quranMemorizationSessionStarted",false)
        if (isAdded){
            if (mViewModel.isPlaying){
                mViewModel.setIsPlayingState(QuranMemorizationHelper.STOP_KEY)
            }
        }
        (audioPlayerJob)?.cancel()
        val currentAudioPlayerFragment = parentFragmentManager.findFragmentByTag(QuranMemorizationAudioPlayerFragment::class.java.name)
        if (currentAudioPlayerFragment != null){
            parentFragmentManager.beginTransaction().remove(currentAudioPlayerFragment).commit()
        }
        if (showToast)Utilities.showCustomTahfizToast(activity, requireContext().resources.getString(R.string.tahfiz_ended), Toast.LENGTH_SHORT)
        if (sharedViewModel.getTempPage() && showToast){
            sharedViewModel.readingSpotShow()
            Utilities.addEvent(activity, "ReadingSpot_Memorize")
        }
        // The khatma view is shown again here. onResume hides it while the session is visible.
        sharedViewModel.setShouldHideKhatma(false)
        sharedViewModel.setIsPellemexShown(true)
    }

    override fun onPause() {
        super.onPause()
        isForeground = false
    }

    override fun onResume() {
        super.onResume()
        isForeground = true
        // Highlight emissions were ignored while isForeground was false, so the current ayah and
        // page are sent again here.
        if (mViewModel.isPlaying){
            mViewModel.startHighlightingRunningAyah(true)
            sharedViewModel.getGotoPageMemorization().value = mViewModel.allAyat[mViewModel.currentAyahIndex]
        }
        if (finishMemorizationModeWhenForeground){
            finishMemorizationMode()
        }
        sharedViewModel.setShouldHideKhatma(true)
    }

    /**
     * super is not called, so the default save step does not write this fragment's state into the
     * bundle. Restoring depends on the arguments instead.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        // Intentionally saves no state
    }
    companion object {
        const val QURAN_MEMORIZATION_AUDIO_PLAYER_DATA_KEY = "quranMemorizationAudioPlayerData"
        @JvmStatic
        fun newInstance(audioPlayerData: QuranMemorizationAudioPlayerData) = QuranMemorizationAudioPlayerFragment().apply {
            arguments = Bundle().apply {
                putParcelable(QURAN_MEMORIZATION_AUDIO_PLAYER_DATA_KEY, audioPlayerData)
            }
        }
    }

    fun pauseIfPlaying(){
        mViewModel.pauseIfPlaying()
    }

    /**
     * Returns true only for AUDIOFOCUS_REQUEST_GRANTED. A failed request, a delayed grant on API
     * 26+ or a missing activity all return false. Each call builds a new request and replaces
     * focusRequest.
     */
    fun requestAudioFocus():Boolean {
        val audioManager = activity?.getSystemService(Context.AUDIO_SERVICE) as AudioManager?
        if (audioManager != null){
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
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
                return result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED
            } else {
                // Focus request for versions before Android O
                val result = audioManager.requestAudioFocus(
                    audioFocusChangeListener,
                    AudioManager.STREAM_MUSIC,
                    AudioManager.AUDIOFOCUS_GAIN
                )
                return result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED
            }
        }
        return false
    }

    /**
     * On API 26+ with a stored request, that request is released and the method returns. In every
     * other case the older listener-based call is used.
     */
    fun abandonAudioFocus() {
        val audioManager = activity?.getSystemService(Context.AUDIO_SERVICE) as AudioManager?
        if (audioManager != null){
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                focusRequest?.let {
                    audioManager.abandonAudioFocusRequest(it)
                    return
                }
            }
            audioManager.abandonAudioFocus(audioFocusChangeListener)
        }
    }

    /**
     * Builds the player on first use and reuses it after that. It loads either the raw basmala
     * clip or the view model's current ayah URI, applies mute and speed, seeks once if a saved
     * position is waiting, and starts playback.
     */
    internal  fun setAudioPlayer(isBasmala: Boolean = false) {
        this.isBasmala = isBasmala
        if (audioPlayer == null) {
            audioPlayer = ExoPlayer.Builder(requireContext()).build().also {
                it.addListener(playerListener)
            }
        }
        val mediaItem = if (isBasmala) {
            MediaItem.fromUri(Uri.parse("android.resource://" + requireContext().packageName + "/" + R.raw.basmala_sound))
        } else {
            // With a null URI there is no item and the player is left as it was. The button is
            // still enabled and shown as pause below.
            mViewModel.currentAyahUri?.let { MediaItem.fromUri(it) }
        }
        if (mediaItem != null) {
            audioPlayer?.setMediaItem(mediaItem)
            // A muted repetition still plays at volume 0, so it takes as long as the audible
            // repetitions.
            if (mViewModel.shouldMute){
                audioPlayer?.volume = 0f
            }else{
                audioPlayer?.volume = 1f
            }
            audioPlayer?.setPlaybackSpeed(sharedViewModel.speedValueMemorization)
            if (audioPlayerData.currentPosition > 0){
                audioPlayer?.seekTo(audioPlayerData.currentPosition.toLong())
                // Set to 0 so that only the first prepared item seeks. Later ayat start from their
                // beginning.
                audioPlayerData.currentPosition = 0
            }
            audioPlayer?.prepare()
            audioPlayer?.play()
            // Reset after play() so that the end of this new item is reported even if STATE_READY
            // has not arrived yet.
            completionHandled = false
        }
        enableDisablePlayPauseButton(true)
        updatePlayPauseButtonText(true)
    }

    /**
     * Safe to call before the view exists, because it returns until mBinding is set. It reads the
     * night-mode preference again and themes every control from it.
     */
    fun applyLightOrNightMode() {
        if (!::mBinding.isInitialized) return
        isNightMode = SharedPrefrencesMethods.loadSavedPreferencesBoolean(requireContext(), "isNightModePref")
        mBinding.isNightMode = isNightMode
        mBinding.buttonsBackground.setBackgroundResource(quranControl.getDrawableImageAndInNightModeWithThemesOld("quran_memorization_audio_player_background",isNightMode));
        mBinding.playPauseText.setTextColor(QuranMemorizationHelper.getLightOrNightModeColor(requireContext(), isNightMode, "quran_memorization_text_color"))
        mBinding.setting.setImageResource(quranControl.getDrawableImageAndInNightModeWithThemesOld("audio_player_settings_icon",isNightMode));
        mBinding.finishButton.setImageResource(quranControl.getDrawableImageAndInNightModeWithThemesOld("quran_memorization_stop_icon",isNightMode));
        mBinding.finishText.setTextColor(QuranMemorizationHelper.getLightOrNightModeColor(requireContext(), isNightMode, "quran_memorization_text_color"))
        mBinding.verticalLine.setBackgroundColor(
            ContextCompat.getColor(
                requireContext(),
                QuranMemorizationHelper.getLightOrNightModeColorId(
                    isNightMode,
                    "quran_memorization_audio_player_background_border_color"
                )
            )
        )
        // While playing, the looping Lottie animation restarts with the themed file, and the
        // current ayah's page is sent again. Otherwise the file is only loaded without playing.
        if (mViewModel.isPlaying) {
            sharedViewModel.getGotoPageMemorization().value = mViewModel.allAyat[mViewModel.currentAyahIndex]
            mBinding.playingAnimation.cancelAnimation()
            startPlayLottieAnimation(mBinding.playingAnimation, mViewModel.getLightOrNightLottieFileNameWithThemes("audio_player_minimize_animation",isNightMode))
        }else{
            mBinding.playingAnimation.setAnimation(mViewModel.getLightOrNightLottieFileNameWithThemes("audio_player_minimize_animation",isNightMode))
        }

        // A download that is still running gets its animation restarted with the night or day
        // file. The background behind it is hidden here.
        if (mBinding.downloadingAnimation.visibility == View.VISIBLE) {
            mBinding.downloadingAnimation.cancelAnimation()
            mBinding.downloadingAnimationBackground.visibility = View.GONE
            startPlayLottieAnimation(this.mBinding.downloadingAnimation, mViewModel.getLightOrNightLottieFileName(isNightMode,"loading_animation"),true)
        }
        mBinding.playingAnimation.setAnimation(mViewModel.getLightOrNightLottieFileNameWithThemes("audio_player_minimize_animation",isNightMode))
        mBinding.playingAnimation.setAnimation(mViewModel.getLightOrNightLottieFileNameWithThemes("audio_player_minimize_animation",isNightMode))
    }

    /**
     * Swaps the play button for the download animation and back. When loading ends, the animation
     * is cancelled so it does not keep looping off screen.
     */
    private fun setPlayBtnAndDownloadAnimationVisibility(isLoading: Boolean){
        if (isLoading) {
            mBinding.playPauseButton.visibility = View.INVISIBLE
            mBinding.downloadingAnimationBackground.visibility = View.VISIBLE
            mBinding.downloadingAnimation.visibility = View.VISIBLE
            startPlayLottieAnimation(this.mBinding.downloadingAnimation, mViewModel.getLightOrNightLottieFileName(isNightMode,"loading_animation"),true)
        }else {
            mBinding.playPauseButton.visibility = View.VISIBLE
            mBinding.downloadingAnimation.visibility = View.GONE
            mBinding.downloadingAnimationBackground.visibility = View.GONE
            mBinding.downloadingAnimation.cancelAnimation()
        }
    }
    /**
     * Both branches load animationName as it is. The view then loops without end until
     * cancelAnimation is called.
     */
    internal fun startPlayLottieAnimation(lottieView: LottieAnimationView, animationName: String, cancelNightMode : Boolean = false){
        if (cancelNightMode){
            lottieView.setAnimation(animationName.toString())
        }else{
            SharedPrefrencesMethods.loadSavedPreferencesBoolean(requireContext(), "isNightModePref")
            lottieView.setAnimation(animationName)
        }
        lottieView.repeatCount = LottieDrawable.INFINITE
        lottieView.playAnimation()
    }

    /**
     * Only changes clickability. The icon and text stay as they are.
     */
    internal fun enableDisablePlayPauseButton(clickable: Boolean) {
        mBinding.playPauseButton.isClickable = clickable
    }
    /**
     * Also writes the view model's playing flag. updatePlayPauseButtonTextAndEnable only changes the icon
     * and text and re-enables the button.
     */
    internal  fun updatePlayPauseButtonText(isPlaying: Boolean) {
        mViewModel.isPlaying = isPlaying
        if (isPlaying) {
            mBinding.playPauseButton.setImageResource(quranControl.getDrawableImageAndInNightModeWithThemesOld("quran_memorization_pause_icon",isNightMode));
            mBinding.playPauseText.text = getString(R.string.pause)
        } else {
            mBinding.playPauseButton.setImageResource(quranControl.getDrawableImageAndInNightModeWithThemesOld( "quran_memorization_play_icon",isNightMode));
            mBinding.playPauseText.text = getString(R.string.play)
        }
    }
    /**
     * Unlike updatePlayPauseButtonText, it leaves mViewModel.isPlaying unchanged. It only changes
     * the icon and text and makes the button clickable again.
     */
    private fun updatePlayPauseButtonTextAndEnable(isPlaying: Boolean) {
        if (isPlaying) {
            mBinding.playPauseButton.setImageResource(quranControl.getDrawableImageAndInNightModeWithThemesOld("quran_memorization_pause_icon",isNightMode));
            mBinding.playPauseText.text = getString(R.string.pause)
        } else {
            mBinding.playPauseButton.setImageResource(quranControl.getDrawableImageAndInNightModeWithThemesOld( "quran_memorization_play_icon",isNightMode));
            mBinding.playPauseText.text = getString(R.string.play)
        }
        enableDisablePlayPauseButton(true)
    }
    /**
     * Builds a new speed popup each time it opens. It themes it, locks the two fastest options for
     * users who are not gold, marks the current speed, and shows it above the speed icon.
     */
    private fun openPlayingSpeedPopup() {
        playingSpeedPopup = null
        val popupBinding = PlayerSpeedLayoutBinding.inflate(layoutInflater, null, false)
        playingSpeedPopup = PopupWindow(
            popupBinding.root,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            true
        )
        val context = popupBinding.root.context
        val isGolden = quranControl.isPellemexGold(context)
        // Night mode here comes from App.IS_NIGHT, not from the fragment's isNightMode field.
        val isNightMode = App.IS_NIGHT
        popupBinding.isNightMode = isNightMode

        val lockedTextColor = ContextCompat.getColor(
            context,
            if (isNightMode) R.color.color_CBCBCB else R.color.color_5f5f5f
        )
        val unlockedTextColor = ContextCompat.getColor(
            context,
            if (isNightMode) R.color.white else R.color.black
        )
        val selectedCardColor = if (isNightMode) {
            ContextCompat.getColor(context, R.color.night_mode_theme_txt_color)
        } else {
            ThemesHandler.getColorWithThemes(context, "meaning")
        }
        val selectorCardColor = if (isNightMode) {
            ContextCompat.getColor(context, R.color.liver2)
        } else {
            ThemesHandler.getColorWithThemes(context, "shade_")
        }
        val backgroundColor = if (isNightMode) {
            ContextCompat.getColor(context, R.color.taupee)
        } else {
            ThemesHandler.getColorWithThemes(context, "pellemex_background", false)
        }
        popupBinding.rootCard.setBackgroundColor(backgroundColor)
        val backgroundBorder = if (isNightMode) {
            Utilities.getMColor(context, R.color.white)
        } else {
            ThemesHandler.getColorWithThemes(context, "theme_txt_color", false)
        }
        popupBinding.rootCard.strokeColor = backgroundBorder

        // List of speed options and cards
        val speedOptions = arrayListOf(
            popupBinding.speed2x,
            popupBinding.speed175x,
            popupBinding.speed15x,
            popupBinding.speed125x,
            popupBinding.speed1x,
            popupBinding.speed75x,
            popupBinding.speed5x
        )

        for ((i, speedBinding) in speedOptions.withIndex()) {
            val text = when (i) {
                0 -> "X 2"
                1 -> "X 1.75"
                2 -> "X 1.5"
                3 -> "X 1.25"
                4 -> "X 1"
                5 -> "X 0.75"
                else -> "X 0.5"
            }
            speedBinding.speedText.text = text
            speedBinding.cardViewLayout.setCardBackgroundColor(backgroundColor)
        }

        // Users who are not gold get the first two options (2x and 1.75x) locked. Tapping one
        // opens the purchase screen instead of changing the speed.
        val lockedCount = if (!isGolden) 2 else 0
        for (i in 0 until  lockedCount) {
            val binding = speedOptions[i]
            binding.speedText.setTextColor(lockedTextColor)
            binding.speedLock.visibility = View.VISIBLE
            binding.cardViewLayout.setOnClickListener {
                Utilities.addEvent(activity, "gold_play_tahfez_speed_click_cl")
                val intent = Intent(context, AppPurchaseActivity::class.java)
                startActivity(intent)
                playingSpeedPopup!!.dismiss()
            }
        }
        for (i in lockedCount until  speedOptions.size) {
            val binding = speedOptions[i]
            binding.speedText.setTextColor(unlockedTextColor)
            binding.speedLock.visibility = View.GONE
            binding.cardViewLayout.setOnClickListener {
                // Gold users choosing 2x or 1.75x are logged under a separate event.
                if (i == 0 || i == 1){
                    Utilities.addEvent(activity, "gold_play_tahfez_speed_click_op")
                }else{
                    Utilities.addEvent(activity, "play_tahfez_speed_click")
                }
                sharedViewModel.speedValueMemorization = when (i) {
                    0 -> 2f
                    1 -> 1.75f
                    2 -> 1.5f
                    3 -> 1.25f
                    4 -> 1.0f
                    5 -> 0.75f
                    else -> 0.5f
                }
                mBinding.speedUpValue.text = String.format(
                    getString(R.string.audio_speed_x),
                    sharedViewModel.speedValueMemorization.toString()
                )
                // A running player changes speed at once. Otherwise the new value is applied when
                // setAudioPlayer prepares the next item.
                if (mViewModel.isPlaying) updateSpeedWhilePlaying()
                playingSpeedPopup?.dismiss()
            }
        }

        // Maps the stored speed back to its card. For example, 1.25f selects index 3. Any value
        // not listed selects the 0.5x card.
        val index = when (sharedViewModel.speedValueMemorization) {
            2f -> 0
            1.75f -> 1
            1.5f -> 2
            1.25f -> 3
            1f -> 4
            0.75f -> 5
            else -> 6
        }
        speedOptions[index].cardContentLayout.setBackgroundColor(selectorCardColor)
        speedOptions[index].speedText.setTextColor(selectedCardColor)
        playingSpeedPopup?.isOutsideTouchable = true
        playingSpeedPopup?.animationStyle = android.R.style.Animation_Dialog
        playingSpeedPopup?.width = 153.toDp(context)

        // Show the popup above the icon
        mBinding.speedUpIcon.post {
            val location = IntArray(2)
            mBinding.speedUpIcon.getLocationOnScreen(location)
            val x = location[0]
            val y = location[1]

            val contentView = playingSpeedPopup!!.contentView
            contentView.measure(0, 0)
            val popupHeight = contentView.measuredHeight

            playingSpeedPopup!!.showAtLocation(
                mBinding.speedUpIcon,
                Gravity.NO_GRAVITY,
                x,
                y - popupHeight - 8.toDp(requireContext())
            )
        }
    }

    /**
     * Only reports an ayah when this fragment was created from restore data, using the ayah index
     * stored in that data.
     */
    fun setPlayNextAyahListener(audioPlayerFragmentListener: AudioPlayerFragment.PlayNextAyahListener) {
        if (audioPlayerData.updateCurrentData) {
            audioPlayerFragmentListener.onPlayNextAyah(mViewModel.allAyat[audioPlayerData.currentAyahIndex])
        }
    }

    /**
     * Errors while setting the speed are ignored, so the popup still closes normally.
     */
    fun updateSpeedWhilePlaying() {
        try {
            audioPlayer?.setPlaybackSpeed(sharedViewModel.speedValueMemorization)
        }catch (e:Exception){}
    }
}

// The listener the main activity leaves in the shared model, typed here so that the model does
// not depend on AudioPlayerFragment.
fun PellemexSharedViewModel.getMemorizationAudioPlayerListener() =
    memorizationAudioPlayerListener as AudioPlayerFragment.PlayNextAyahListener?
