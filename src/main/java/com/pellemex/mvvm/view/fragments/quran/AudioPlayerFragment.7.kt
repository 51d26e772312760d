package com.pellemex.mvvm.view.fragments.quran

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.pellemex.Application.App
import com.pellemex.R
import com.pellemex.control_pellemex.QuranControl
import com.pellemex.control_pellemex.SharedPrefrencesMethods
import com.pellemex.control_pellemex.ThemesControl
import com.pellemex.database.DatabaseAdapter
import com.pellemex.databinding.FragmentAudioPlayerBinding
import com.pellemex.media.Utilities
import com.pellemex.mvvm.base.BaseFragment
import com.pellemex.mvvm.data.model.AudioPlayerAyah
import com.pellemex.mvvm.data.model.Reader
import com.pellemex.mvvm.utils.setReaderName
import com.pellemex.mvvm.viewmodels.quran.AudioPlayerViewModel
import java.util.Calendar
import kotlin.math.abs
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Audio player panel shown over the pellemex pages: reader selection, playback controls,
 * speed and repeat options, and the collapsed playing animation.
 */
class AudioPlayerFragment : BaseFragment<AudioPlayerViewModel>() {

    /**
     * Held so the close button can cancel the playing-state collector started near the end of
     * onCreateView.
     */
    private var audioPlayerJob: Job? = null

    lateinit var mBinding: FragmentAudioPlayerBinding

    var mViewModel: AudioPlayerViewModel? = null

    private var popupWindow: PopupWindow? = null

    lateinit var quranControl: QuranControl

    var timer: CountDownTimer? = null

    private var audioPlayerAyah: AudioPlayerAyah = AudioPlayerAyah()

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

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        mBinding = binding as FragmentAudioPlayerBinding
        mViewModel?.themeNumbr?.set(ThemesControl.getThemeNumber(context))
        mBinding.viewModel = mViewModel
        applyLightOrNightMode()
        mViewModel!!.nightMode = SharedPrefrencesMethods.loadSavedPreferencesBoolean(
            requireContext(),
            "isNightModePref"
        )
        val reader = SharedPrefrencesMethods.loadPreferencesObject(
            requireContext(),
            "lastSelectedReaderKey",
            Reader::class.java
        )
        var lastSelectedReader = reader
        // A nonzero App.ReaderId takes precedence over the saved reader. The first reader in the
        // list is chosen and saved only when neither is present, so later opens reuse that choice.
        if (App.ReaderId != 0) {
            lastSelectedReader = Reader(App.ReaderId)
        } else if (lastSelectedReader == null) {
            lastSelectedReader = mViewModel!!.readersList[0]
            SharedPrefrencesMethods.savePreferencesObject(
                requireContext(),
                lastSelectedReader,
                "lastSelectedReaderKey"
            )
        }
        val index =
            mViewModel!!.readersList.indexOfFirst { it.id == (lastSelectedReader as Reader?)?.id }
        // Replaces the Reader built from App.ReaderId alone with the database entry at the matched
        // index. readerWebId and the names below are read from that entry.
        if (App.ReaderId != 0) lastSelectedReader = DatabaseAdapter.getInstance(context).readers[index]
        if (index != -1) {
            mViewModel!!.readersList[index].isSelected = true
        }
        mViewModel!!.readerId = (lastSelectedReader as Reader).readerWebId
        mBinding.readerName.setReaderName(
            0,
            lastSelectedReader.readerEngName,
            lastSelectedReader.readerArName,
            lastSelectedReader.readerIndoName
        )
        quranControl = QuranControl(context)
        // API 33 and above use the typed getParcelable; older releases use the untyped call with a
        // safe cast. Either way, a missing value throws at the assertion.
        audioPlayerAyah = arguments?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                it.getParcelable("audioPlayerAyahKey", AudioPlayerAyah::class.java)
            else
                it.getParcelable<Parcelable>("audioPlayerAyahKey") as? AudioPlayerAyah
        }!!
        // The tip GIF is shown once. The flag is cleared in memory and persisted so later launches
        // skip it.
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

        mBinding.readersContainer.setOnClickListener {
            insertScreenView("mainQuran_audioPlayer_reciterBtn")
            ReaderMainDialogFragment.newInstance().show(
                childFragmentManager,
                ReaderMainDialogFragment::class.java.simpleName
            )
        }
        // An empty listener makes the curve consume taps so they do not reach views underneath.
        mBinding.topCurve.setOnClickListener {}
        mBinding.collapseIcon.setOnClickListener {
            insertScreenView("mainQuran_audioPlayer_minimizeBtn")
            mBinding.collapseIconGif.visibility = View.GONE
            mBinding.playingAnimation.visibility = View.VISIBLE
            mBinding.audioPlayerGroup.visibility = View.GONE
        }
        // Reports a drag of the collapsed playing animation; the click itself is not consumed
        mBinding.playingAnimation.setOnTouchListener(object : View.OnTouchListener {
            @SuppressLint("ClickableViewAccessibility")
            override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                // A drag is logged only when the press lasts over 200 ms and the finger moves over
                // 25 px on either axis. For example, 300 ms with a 30 px horizontal move is
                // logged, while 150 ms is not.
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
        mBinding.playingAnimation.setOnClickListener {
            mBinding.playingAnimation.visibility = View.GONE
            mBinding.collapseIconGif.visibility = View.GONE
            mBinding.audioPlayerGroup.visibility = View.VISIBLE
        }
        seThemeColors()
        mBinding.playPauseIcon.setOnClickListener {
            insertScreenView("mainQuran_audioPlayer_playBtn")
            if (mViewModel!!.isNightMode) {
                mBinding.playPauseIcon.setImageResource(R.drawable.ic_pause_circle_night)
            } else mBinding.playPauseIcon.setImageResource(R.drawable.ic_pause_circle)
            // Copies the shared listeners and adapter into this view model before playback, so it
            // uses the page state current at the moment of the tap.
            mViewModel!!.playerViewModel = sharedViewModel!!.playerViewModel.value
            mViewModel!!.requestListener = sharedViewModel!!.requestListener.value
            mViewModel!!.ayahNumberUpdate = sharedViewModel!!.ayahNumberUpdate.value
            mViewModel!!.ayahPagerListener = sharedViewModel!!.ayahPagerListener.value
            mViewModel!!.mAyahImagesPagerAdapter = sharedViewModel!!.mAyahImagesPagerAdapter.value
            (sharedViewModel!!.ayahBoldLiveData.value as MutableLiveData<AyahJoz>?)?.also {
                mViewModel!!.ayahBoldLiveData = it
            }
            initializeAutoCloseTimer()
        }
        // When opened with playback already running, any old player and timer are stopped first,
        // with failures ignored. The simulated play tap then restarts playback from this fragment.
        if (audioPlayerAyah.isPlaying) {
            try {
                stopReleasePlayer()
                timer?.cancel()
            } catch (ex: Exception) {
            }
            mBinding.playPauseIcon.performClick()
            popupWindow?.dismiss()
            popupWindow = null
            // Restores the collapsed look when the player was not expanded before.
            if (!audioPlayerAyah.isExpanded) {
                mBinding.playingAnimation.visibility = View.VISIBLE
                mBinding.audioPlayerGroup.visibility = View.GONE
            }
        }
        mBinding.closeIcon.setOnClickListener {
            // While timer closing is active, close only ends the auto-close countdown and hides
            // the collapse group. This relies on timer being non-null. Otherwise close stops
            // playback.
            if (App.USE_PLAYER_TIMER_CLOSING) {
                insertScreenView("mainQuran_audioPlayer_popup_closeBtn")
                App.USE_PLAYER_TIMER_CLOSING = false
                mBinding.collapseGroup.visibility = View.GONE
                timer!!.cancel()
            } else {
                insertScreenView("mainQuran_audioPlayer_closeBtn")

                stopReleasePlayer()
                sharedViewModel!!.isPlayingState.also {
                    it.value = false
                }
                (activity as MainActivity) setAllThreeState false
                mBinding.closeIcon.visibility = View.GONE
                mBinding.collapseIcon.visibility = View.VISIBLE
                audioPlayerJob?.cancel()
                // Only the tablet pages mode has a juza to remove here.
                if (sharedViewModel!!.quranPagesModeFragment is TabletPellemexPagesModeFragment)
                    (activity as BaseActivity).mPagerRef.get()!!.removeJuza()
            }
        }
        mBinding.nextIcon.setOnClickListener {
            insertScreenView("mainQuran_audioPlayer_nextBtn")
            // Next and previous step from the position stored in audioPlayerAyah, then publish the
            // new adapter and selected ayah to the shared view model.
            mViewModel!!.next(audioPlayerAyah.sura, audioPlayerAyah.ayah)
            sharedViewModel!!.mAyahImagesPagerAdapter.value = mViewModel!!.mAyahImagesPadpterData
            (sharedViewModel!!.mAyahImagesPagerAdapter.value as AyahImagesPagerAdapter).selectedAyah =
                mViewModel!!.selectedAyah
        }
        mBinding.previousIcon.setOnClickListener {
            insertScreenView("mainQuran_audioPlayer_backBtn")
            mViewModel!!.previous(audioPlayerAyah.sura, audioPlayerAyah.ayah)
            sharedViewModel!!.mAyahImagesPagerAdapter.value = mViewModel!!.mAyahImagesPadpterData
            (sharedViewModel!!.mAyahImagesPagerAdapter.value as AyahImagesPagerAdapter).selectedAyah =
                mViewModel!!.selectedAyah
        }
        mBinding.speedUpValue.text =
            String.format(
                getString(R.string.audio_speed_x),
                sharedViewModel!!.speedValue.toString()
            )

        mBinding.speedUpValue.setOnClickListener {
            showSpeedDialog()
        }
        mBinding.speedUpIcon.setOnClickListener {
            insertScreenView("mainQuran_audioPlayer_speedBtn")
            showSpeedDialog()
            initializeAutoCloseTimer()
        }
        // A repeat count of 0 shows nothing, -1 shows infinity, and any other value shows the
        // number itself.
        mBinding.repeatValue.text =
            if (sharedViewModel!!.repeatCountValue == 0) ""
            else if (sharedViewModel!!.repeatCountValue == -1) getString(R.string.infinity)
            else sharedViewModel!!.repeatCountValue.toString()

        mBinding.repeatIcon.setOnClickListener {
            insertScreenView("mainQuran_audioPlayer_repeatBtn")
            RepeatQuranDialogFragment.newInstance(
                sharedViewModel!!.currentSuraValue,
                sharedViewModel!!.currentAyahValue
            ).show(childFragmentManager, RepeatQuranDialogFragment::class.java.simpleName)
            initializeAutoCloseTimer()
        }

        // Collects only while started. When a download result says to play, the selected ayah
        // becomes the current position, which throws if selectedAyah or its fields are null. The
        // old player is released before the shared view model is asked to start.
        lifecycleScope.launchWhenStarted {
            mViewModel!!.startDownloadAudio.collectLatest { startPlaying ->
                if (startPlaying) {
                    audioPlayerAyah.sura = mViewModel!!.selectedAyah?.sura!!
                    audioPlayerAyah.ayah = mViewModel!!.selectedAyah?.ayah!!
                    if (mViewModel!!.isNightMode)
                        mBinding.playPauseIcon.setImageResource(R.drawable.ic_play_circle_night)
                    else
                        mBinding.playPauseIcon.setImageResource(R.drawable.ic_play_circle)
                    try {
                        stopReleasePlayer()
                        timer?.cancel()
                    } catch (ignored: Exception) {
                    }
                    sharedViewModel!!.startPlayer.value = true
                }
            }
        }
        // Uses plain launch rather than launchWhenStarted, so stop events are also handled when
        // the fragment is not started. The job is kept so close can cancel it.
        audioPlayerJob = lifecycleScope.launch {
            mViewModel!!.isPlayingState.collectLatest { playingState ->
                if (playingState) {
                    (activity as MainActivity) setOneState STATE_PAUSED
                    audioPlayerAyah.isPlaying = true
                    seThemeColors()
                } else {
                    stopReleasePlayer()
                    (activity as MainActivity) setAllThreeState false
                    audioPlayerAyah.isExpanded = false
                    audioPlayerAyah.isPlaying = false
                    popupWindow?.dismiss()
                    // After a reset, the player leaves through a back press. The flag is then
                    // cleared so the next stop only swaps the icons.
                    if (!sharedViewModel!!.hasBeenReset) {
                        mBinding.closeIcon.visibility = View.GONE
                        mBinding.collapseIcon.visibility = View.VISIBLE
                    } else {
                        requireActivity().onBackPressed()
                        sharedViewModel!!.hasBeenReset = false
                    }
                }
            }
        }

        lifecycleScope.launchWhenStarted {
            mViewModel!!.loadingState.collectLatest { isLoading ->
                if (isLoading) {
                    // On tablets the loading spinner is tinted white.
                    if (Utilities.isTablet(context))
                        mBinding.loadingProgressBar.indeterminateDrawable.setColorFilter(
                            Color.WHITE,
                            PorterDuff.Mode.SRC_IN
                        )
                    val autoCloseAnimation =
                        Utilities.addAutoCloseAnimation(requireContext(), this@AudioPlayerFragment)
                    mBinding.autoCloseIcon.startAnimation(autoCloseAnimation)
                    mBinding.loadingProgressBar.visibility = View.VISIBLE
                } else {
                    mBinding.autoCloseIcon.clearAnimation()
                    mBinding.loadingProgressBar.visibility = View.GONE
                }
            }
        }
        lifecycleScope.launchWhenStarted {
            mViewModel!!.errorState.collectLatest { hasError ->
                if (hasError) {
                    playerError()
                }
            }
        }
        mBinding.settingsIcon.setOnClickListener {
            insertScreenView("mainQuran_audioPlayer_settingsBtn")
            ChooseAudioOptionsDialogFragment(this@AudioPlayerFragment).show(
                childFragmentManager,
                ChooseAudioOptionsDialogFragment::class.java.simpleName
            )
        }
        // In landscape or on tablets the panel gets a fixed width from land_player_width and full
        // height, instead of its default size.
        if (QuranControl.isLandscape(context) || Utilities.isTablet(context)) {
            val layoutParams = mBinding.parent.layoutParams
            layoutParams.width =
                requireActivity().resources.getDimension(R.dimen.land_player_width).toInt()
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
            mBinding.parent.layoutParams = layoutParams
        }

        Utilities.addEvent(activity, "aya_sound_popup")
        // Starts the auto-close countdown on open. Play, speed and repeat taps restart it.
        initializeAutoCloseTimer()
        return getmRootView()
    }
}
