/*
 * Plays a reader's surah one ayah at a time. getViewModel lazily builds AudioPlayerViewModel with
 * a voices repository, and onCreateView wires the buttons and collects four of the view model's
 * flows. setAudioPlayer builds a fresh ExoPlayer for each clip. startTimer then runs a
 * PlaybackCountDownTimer over the clip's remaining time. setOnCompleteListener chooses the next
 * ayah, a repeat, the next surah through onPlayNext, or a stop. Play state goes back to the host
 * through notifyPlayPause. The view model has to exist before playPause, setAudioPlayer or the
 * timers do anything, which is why onCreateView creates it first.
 */
package com.pellemex.mvvm.sounds.player

import android.app.Application
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.media3.common.C
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import com.pellemex.Application.App
import com.pellemex.R
import com.pellemex.control_pellemex.QuranControl
import com.pellemex.control_pellemex.SharedPrefrencesMethods
import com.pellemex.control_pellemex.UtilitiesKt
import com.pellemex.database.DatabaseAdapter
import com.pellemex.databinding.FragmentReadersAudioPlayerBinding
import com.pellemex.mvvm.base.BaseFragment
import com.pellemex.mvvm.billing.view.AppPurchaseActivity
import com.pellemex.mvvm.controls.pellemex.PellemexVoiceControl
import com.pellemex.mvvm.data.model.AudioPlayerAyah
import com.pellemex.mvvm.data.model.Reader
import com.pellemex.mvvm.data.model.SurahAudio
import com.pellemex.mvvm.network.EveryAyahClient
import com.pellemex.mvvm.network.VoicesService
import com.pellemex.mvvm.repository.VoicesRepoImpl
import com.pellemex.mvvm.viewmodels.quran.AudioPlayerViewModel
import com.pellemex.mvvm.viewmodels.quran.PellemexSharedViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref
import kotlin.math.roundToInt

/**
 * The player of one reader's surahs (readers list and a reader's surahs screens): plays the surah
 * ayah by ayah through AudioPlayerViewModel (downloaded files, else fetched from the recitation
 * host), shows surah, verse and progress, and on the surah's end repeats it or asks the host for
 * the next surah.
 */
class ReadersAudioPlayerFragment : BaseFragment<AudioPlayerViewModel>() {
    internal lateinit var mBinding: FragmentReadersAudioPlayerBinding
    /**
     * Stays null until getViewModel first runs; most methods return early while it is null.
     */
    internal var mViewModel: AudioPlayerViewModel? = null
    /**
     * The countdown for the current clip; it is cancelled before each replacement, on close and
     * when the view is destroyed.
     */
    internal var timer: CountDownTimer? = null
    internal lateinit var quranControl: QuranControl
    /**
     * Remembered so that a speed change restarts the timer for the same kind of clip.
     */
    internal var isBasmala = false
    /**
     * Set when a drag on the seek bar starts; while it is true, showAyah leaves the progress
     * alone.
     */
    internal var isUserSeeking = false
    /**
     * The renamed setter keeps the property's JVM setter from clashing with setCollapsed.
     */
    @set:JvmName("updateCollapsed")
    var isCollapsed = false
    var selectedReader: Reader? = null
    var selectedSurah: SurahAudio? = null

    /**
     * The renamed setter avoids a JVM clash with setAudioPlayerAyah.
     */
    @set:JvmName("updateAudioPlayerAyah")
    internal var audioPlayerAyah: AudioPlayerAyah = AudioPlayerAyah()

    /**
     * Released and replaced for every clip in setAudioPlayer; null after stopReleasePlayer.
     */
    private var mainAudioPlayer: Player? = null
    private var autoPlayNextSurah = false
    private var onExpandPlayer: (() -> Unit)? = null
    /**
     * All three callbacks default to doing nothing. Each newInstance overload sets only the ones
     * it takes, so with the reader overload the next button does nothing.
     */
    private var onReaderPlayPause: (Reader, Boolean) -> Unit = { _, _ -> }
    private var onSurahPlayPause: (SurahAudio, Boolean) -> Unit = { _, _ -> }
    private var onPlayNext: (Int, (SurahAudio) -> Unit) -> Unit = { _, _ -> }
    /**
     * Scoped to the activity, so the chosen auto-close time outlives this fragment.
     */
    private val sharedViewModel: PellemexSharedViewModel by activityViewModels()
    private var autoCloseTimer: CountDownTimer? = null

    /** The player now playing, or null before the first ayah and after close. */
    val currentAudioPlayer: Player?
        @JvmName("currentAudioPlayerValue") get() = mainAudioPlayer

    /**
     * False while the view model does not exist yet.
     */
    val isPLaying: Boolean
        get() = mViewModel?.isPlaying() == true

    companion object {
        private const val ARG_AUDIO_PLAYER_AYAH = "audioPlayerAyahKey"

        /** A reader's player started from the readers list; onPlayPausePlayer follows its state. */
        @JvmStatic
        fun newInstance(
            ayah: AudioPlayerAyah,
            reader: Reader,
            surahAudio: SurahAudio?,
            onPlayPausePlayer: (Reader, Boolean) -> Unit
        ) = ReadersAudioPlayerFragment().apply {
            init(ayah, reader, surahAudio)
            onReaderPlayPause = onPlayPausePlayer
        }

        /** A surah's player started from a reader's surahs; onPlayNext hands over the next surah. */
        @JvmStatic
        fun newInstance(
            ayah: AudioPlayerAyah,
            reader: Reader,
            surahAudio: SurahAudio?,
            onPlayNext: (Int, (SurahAudio) -> Unit) -> Unit,
            onPlayPausePlayer: (SurahAudio, Boolean) -> Unit
        ) = ReadersAudioPlayerFragment().apply {
            init(ayah, reader, surahAudio)
            this.onPlayNext = onPlayNext
            onSurahPlayPause = onPlayPausePlayer
        }
    }

    private fun init(ayah: AudioPlayerAyah, reader: Reader, surahAudio: SurahAudio?) {
        selectedReader = reader
        selectedSurah = surahAudio
        audioPlayerAyah = ayah
        // The ayah is kept in arguments as well, because arguments are all that survive when the
        // framework recreates the fragment.
        arguments = Bundle().apply { putParcelable(ARG_AUDIO_PLAYER_AYAH, ayah) }
    }

    fun setAudioPlayerAyah(ayah: AudioPlayerAyah) {
        audioPlayerAyah = ayah
    }

    fun setAutoPlayNextSurah(autoPlay: Boolean) {
        autoPlayNextSurah = autoPlay
    }

    fun setOnExpandPlayer(onExpand: () -> Unit) {
        onExpandPlayer = onExpand
    }

    fun setCollapsed(collapsed: Boolean) {
        isCollapsed = collapsed
    }

    override fun getLayoutId(): Int = R.layout.fragment_readers_audio_player

    override fun getScreenName(): String = "sawtyat_player_screen"

    override fun getViewModel(): AudioPlayerViewModel {
        if (mViewModel == null) {
            // Scoped to this fragment, so the repository below is wired only on the first call.
            mViewModel = ViewModelProvider(this)[AudioPlayerViewModel::class.java]
            // requireContext throws if the fragment is not attached.
            val application = requireContext().applicationContext as Application
            mViewModel!!.init(
                application,
                VoicesRepoImpl(
                    EveryAyahClient.retrofit.create(VoicesService::class.java),
                    PellemexVoiceControl.createAyatSpaceRepository(application),
                    DatabaseAdapter.getInstance(application)
                )
            )
        }
        return mViewModel!!
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        mBinding = binding as FragmentReadersAudioPlayerBinding
        val viewModel = getViewModel()
        mBinding.viewModel = viewModel
        quranControl = QuranControl(context)
        viewModel.isNightMode = SharedPrefrencesMethods.loadSavedPreferencesBoolean(requireContext(), "isNightModePref")
        val reader = selectedReader
        // A recreated fragment has lost selectedReader. It removes itself with fromOut set, so the
        // host is not told that playback stopped.
        if (reader == null) {
            closePLayer(true)
            return getmRootView()
        }
        arguments?.let {
            // API 33 has the typed getParcelable; older versions use the untyped call with a safe
            // cast. An ayah found here replaces whatever init or setAudioPlayerAyah stored.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                it.getParcelable(ARG_AUDIO_PLAYER_AYAH, AudioPlayerAyah::class.java)
            else it.getParcelable<Parcelable>(ARG_AUDIO_PLAYER_AYAH) as? AudioPlayerAyah
        }?.let { audioPlayerAyah = it }
        viewModel.readerId = reader.readerWebId
        viewModel.setSelectedReader(reader)
        mBinding.readerName.text = reader.readerArName
        mBinding.surahName.text = selectedSurah?.arName ?: ""
        // Progress is a percentage, the same scale that showAyah writes.
        mBinding.progressIndicator.max = 100
        mBinding.progressIndicator.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {}
            override fun onStartTrackingTouch(seekBar: SeekBar?) {
                isUserSeeking = true
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                // Seeking runs in a coroutine, since seekToTouchedPosition suspends.
                lifecycleScope.launch { seekToTouchedPosition(seekBar) }
            }
        })
        mBinding.playPauseIcon.setOnClickListener { playPause() }
        mBinding.closeIcon.setOnClickListener { closePLayer(false) }
        mBinding.collapseIcon.setOnClickListener { collapsePlayer(true) }
        mBinding.playingAnimation.setOnClickListener { expandPlayer() }
        mBinding.nextIcon.setOnClickListener { nextSurah() }
        // The previous button restarts the current surah; it does not go back one surah.
        mBinding.previousIcon.setOnClickListener { restartSurah() }
        joinTimerSpeedAndRepeat()

        // collectLatest drops the handling of an older value once a newer value arrives.
        lifecycleScope.launch { viewModel.isPlayingState().collectLatest { collectActionKey(it) } }
        lifecycleScope.launch { viewModel.getStartDownloadAudio().collectLatest { collectPlayableFlag(it) } }
        lifecycleScope.launch { viewModel.loadingState.collectLatest { collectPlayState(it) } }
        lifecycleScope.launch { viewModel.errorState.collectLatest { collectErrorMessage(it) } }
        // Applies a collapse the host asked for before the view existed; it is forced because
        // nothing is playing yet.
        if (isCollapsed) collapsePlayer(true)
        // No player exists yet, so this takes playPause's start branch and playback begins at
        // once.
        playPause()
        return getmRootView()
    }

    /**
     * As in the playlist player: the timer (gold) closes playback after the chosen time, speed
     * (gold) switches between 1x and 2x; a free user's timer, lock and speed open the purchase
     * screen. Repeat cycles the surah's repeats 0, 1, 2, endless.
     */
    private fun joinTimerSpeedAndRepeat() {
        val isGold = quranControl.isPellemexGold(context)
        val purchase = View.OnClickListener { startActivity(Intent(activity, AppPurchaseActivity::class.java)) }
        mBinding.timerLockIcon.visibility = if (isGold) View.GONE else View.VISIBLE
        // The speed is shown as a float, for example 1.0 or 2.0.
        mBinding.speedUpValue.text = getString(R.string.audio_speed_x, mViewModel?.speedValue.toString())
        mBinding.timerLockIcon.setOnClickListener(purchase)
        mBinding.timerIcon.setOnClickListener(if (!isGold) purchase else View.OnClickListener {
            AutoCloseTimePicker(getString(R.string.auto_close_timer), sharedViewModel.autoCloseOldTime, null, ::startAutoCloseTimer)
                .show(childFragmentManager, AutoCloseTimePicker.TAG)
        })
        mBinding.speedUpIcon.setOnClickListener(if (!isGold) purchase else View.OnClickListener {
            val viewModel = mViewModel ?: return@OnClickListener
            // Toggles between the two speeds: 2 becomes 1, and any other value becomes 2.
            viewModel.speedValue = if (viewModel.speedValue == 2f) 1f else 2f
            mBinding.speedUpValue.text = getString(R.string.audio_speed_x, viewModel.speedValue.toString())
            mainAudioPlayer?.setPlaybackSpeed(viewModel.speedValue)
            // The timer's length depends on the speed, so a playing clip needs it restarted.
            if (viewModel.isPlaying()) startTimer(isBasmala)
        })
        mBinding.repeatIcon.setOnClickListener {
            val viewModel = mViewModel ?: return@setOnClickListener
            // A new repeat choice starts its count over.
            viewModel.repeatSowarCount = 0
            // Cycles 0 → 1 → 2 → -1 (endless) → 0, because -1 + 1 gives 0.
            viewModel.repeatSowar = if (viewModel.repeatSowar == 2) -1 else viewModel.repeatSowar + 1
            mBinding.repeatValue.text = when (viewModel.repeatSowar) {
                0 -> ""
                -1 -> getString(R.string.infinity)
                else -> viewModel.repeatSowar.toString()
            }
        }
    }

    /** A blank time clears the timer; any other ("hh:mm") pauses playback once it has passed. */
    private fun startAutoCloseTimer(time: String) {
        // Only one auto-close countdown runs at a time.
        autoCloseTimer?.cancel()
        sharedViewModel.autoCloseOldTime = time.ifBlank { null }
        mBinding.counterGroup.visibility = if (time.isBlank()) View.GONE else View.VISIBLE
        if (time.isBlank()) return
        // The delay comes from the time text through calculateNextDelay, and the counter updates
        // every second.
        autoCloseTimer = object : CountDownTimer(UtilitiesKt.calculateNextDelay(time), 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                mBinding.counterTxt.text = UtilitiesKt.millisToTime(millisUntilFinished)
            }

            override fun onFinish() {
                sharedViewModel.autoCloseOldTime = null
                mBinding.counterGroup.visibility = View.GONE
                // Pauses through playPause, so the host is told too; if nothing is playing, only
                // the counter is hidden.
                if (isPLaying) playPause()
            }
        }.start()
    }

    /** Starts the loaded surah, or pauses / resumes it. */
    fun playPause() {
        val viewModel = mViewModel ?: return
        when {
            viewModel.isPlaying() -> {
                viewModel.setIsPlayingState(viewModel.PAUSE_KEY)
                notifyPlayPause(false)
                return
            }
            // A paused ayah resumes where it stopped.
            currentAudioPlayer != null -> viewModel.setIsPlayingState(viewModel.RESUME_KEY)
            else -> {
                // Start branch: the ready ayat are cleared, then the surah starts from the ayah in
                // audioPlayerAyah.
                viewModel.resetReadyAyat()
                viewModel.setCurrentAyah(
                    audioPlayerAyah.ayahId, audioPlayerAyah.ayahVerse, audioPlayerAyah.surahId,
                    audioPlayerAyah.audioId, audioPlayerAyah.surahLength
                )
                showAyah()
                viewModel.playAudio()
            }
        }
        // Reached after a resume or a start; a pause has already returned.
        notifyPlayPause(true)
    }

    private fun notifyPlayPause(playing: Boolean) {
        // Both callbacks are called; the one newInstance did not set is a no-op.
        selectedReader?.let { onReaderPlayPause(it, playing) }
        selectedSurah?.let { onSurahPlayPause(it, playing) }
    }

    /** Plays [uri] (one ayah, or the basmala) from its start. */
    internal fun setAudioPlayer(isBasmala: Boolean = false, uri: Uri) {
        this.isBasmala = isBasmala
        val context = context ?: return
        // The previous clip's player is released before its replacement is built.
        mainAudioPlayer?.release()
        mainAudioPlayer = ExoPlayer.Builder(context).build().apply {
            setMediaItem(MediaItem.fromUri(uri))
            setPlaybackSpeed(mViewModel!!.speedValue)
            prepare()
            play()
        }
        // A new clip needs its own countdown.
        startTimer(isBasmala)
        mBinding.playPauseIcon.setImageResource(
            quranControl.getDrawableImageAndInNightModeWithThemesOld("audio_player_pause_icon", mViewModel!!.isNightMode)
        )
        mViewModel!!.isPlaying(true)
        showAyah()
    }

    private fun showAyah() {
        val ayah = mViewModel?.currentAyah ?: return
        mBinding.surahName.text = mViewModel?.getSurah()?.arabicName
        mBinding.verseText.text = ayah.verse.toString()
        mBinding.ayatNumberText.text = "/${ayah.sorah?.ayatNumber}"
        val total = ayah.sorah?.ayatNumber ?: 0
        // Example: verse 3 of 7 gives 3 × 100 / 7 ≈ 42.86, which rounds to 43.
        if (!isUserSeeking && total > 0) mBinding.progressIndicator.progress = (ayah.verse * 100f / total).roundToInt()
    }

    internal fun resumeAudioPlayer() {
        mainAudioPlayer?.setPlaybackSpeed(mViewModel!!.speedValue)
        mainAudioPlayer?.play()
    }

    /** Counts the ayah down; at its end setOnCompleteListener moves on. */
    internal fun startTimer(isBasmala: Boolean = false) {
        enableDisableButtons(true)
        lifecycleScope.launch {
            // Polls every 100 ms until the duration is known. If the player goes null meanwhile,
            // null no longer equals TIME_UNSET, so the loop ends and the next line returns.
            while (currentAudioPlayer?.duration == C.TIME_UNSET) delay(100)
            val player = currentAudioPlayer ?: return@launch
            val viewModel = mViewModel ?: return@launch
            // Playing time shrinks with speed: 8000 ms at 2x gives 4000.
            val duration = player.duration / viewModel.speedValue
            timer?.cancel()
            timer = PlaybackCountDownTimer(
                this@ReadersAudioPlayerFragment, viewModel.speedValue, duration,
                Ref.IntRef().apply { element = 0 }, isBasmala,
                ((player.duration - player.currentPosition) / viewModel.speedValue).toLong() + 200L
            ).start()
        }
    }

    internal fun enableDisableButtons(enable: Boolean) {
        with(mBinding) {
            playPauseIcon.isClickable = enable
            previousIcon.isClickable = enable
            nextIcon.isClickable = enable
        }
    }

    /** One ayah ended: the next ayah, the surah again (repeat), the next surah, or stop. */
    internal fun setOnCompleteListener(isBasmala: Boolean) {
        val viewModel = mViewModel ?: return
        // Marked not playing before the next step is chosen.
        viewModel.isPlaying(false)
        if (isBasmala) {
            // After the basmala, playback goes on through playAudio(true) and nothing else here
            // runs.
            viewModel.playAudio(true)
            return
        }
        val ayah = viewModel.currentAyah
        // The surah length comes from the ayah's surah, else from what the host passed in.
        val surahLength = ayah.sorah?.ayatNumber ?: audioPlayerAyah.surahLength
        if (ayah.verse < surahLength) {
            // When there is no next ayah, playback stops instead of running past the surah.
            val next = viewModel.getNextAyah() ?: return viewModel.setIsPlayingState(viewModel.STOP_KEY)
            viewModel.isPlayNextAutomatic = true
            // audioId!! throws if the next ayah has no audio id.
            viewModel.setCurrentAyah(next.id, next.verse, next.sorahID, next.audioId!!, surahLength)
            viewModel.playAudio()
            return
        }
        // The surah ended.
        if (viewModel.repeatSowar == -1 || viewModel.repeatSowarCount < viewModel.repeatSowar) {
            // Endless repeat (-1) is never counted. With repeatSowar 2, the count goes 0 → 1 → 2,
            // so the surah plays three times before the next step.
            if (viewModel.repeatSowar != -1) viewModel.repeatSowarCount++
            restartSurah()
        } else if (autoPlayNextSurah && ayah.sorahID < 114) {
            // 114 is the last surah, so there is never a next one after it.
            viewModel.repeatSowarCount = 0
            onPlayNext(ayah.sorahID + 1) { surah -> startSurah(surah) }
        } else {
            viewModel.repeatSowarCount = 0
            // Play after the end starts the surah again from its first ayah.
            audioPlayerAyah = firstAyah(ayah.sorahID, surahLength)
            // Stops playback and tells the host the surah is no longer playing.
            viewModel.setIsPlayingState(viewModel.STOP_KEY)
            notifyPlayPause(false)
        }
    }

    /** Plays [surah] of the same reader from its first ayah. */
    fun startSurah(surah: SurahAudio) {
        // The surah that was playing is reported as stopped before the switch.
        selectedSurah?.let { onSurahPlayPause(it, false) }
        selectedSurah = surah
        audioPlayerAyah = firstAyah(surah.id, surah.ayatNumber)
        // Without a view, only the selection changes.
        if (isAdded) mBinding.surahName.text = surah.arName
        // Without a view model, only the selection and audioPlayerAyah change.
        val viewModel = mViewModel ?: return
        viewModel.resetReadyAyat()
        viewModel.isPlayNextAutomatic = true
        with(audioPlayerAyah) { viewModel.setCurrentAyah(ayahId, ayahVerse, surahId, audioId, surahLength) }
        viewModel.playAudio()
        onSurahPlayPause(surah, true)
    }

    /**
     * Uses the database's first ayah id for the surah, or 1 if there is none. The audio id puts
     * the surah in three digits before 001, so surah 2 gives "002001".
     */
    private fun firstAyah(surahId: Int, surahLength: Int) = AudioPlayerAyah(
        DatabaseAdapter.getInstance(requireContext()).getSurahStartAyah(surahId)?.id ?: 1, 1, surahId,
        String.format(java.util.Locale.US, "%03d001", surahId), surahLength, 0, false, true
    )

    private fun restartSurah() {
        val viewModel = mViewModel ?: return
        // A current ayah without a surah id (0 or less) falls back to the stored ayah.
        val surahId = viewModel.currentAyah.sorahID.takeIf { it > 0 } ?: audioPlayerAyah.surahId
        val surahLength = viewModel.currentAyah.sorah?.ayatNumber ?: audioPlayerAyah.surahLength
        // Goes through startSurah, so the host gets the same stop and start notices as for a new
        // surah.
        startSurah(selectedSurah ?: SurahAudio(id = surahId, ayatNumber = surahLength))
    }

    private fun nextSurah() {
        val viewModel = mViewModel ?: return
        val surahId = viewModel.currentAyah.sorahID
        // Limited to 1..113 so that the next id never goes past 114.
        if (surahId in 1..113) onPlayNext(surahId + 1) { surah -> startSurah(surah) }
    }

    internal fun setPlayBtnAndDownloadAnimationVisibility(needIndicator: Boolean) {
        // INVISIBLE keeps the button's space while the download animation shows.
        mBinding.playPauseIcon.visibility = if (needIndicator) View.INVISIBLE else View.VISIBLE
        mBinding.downloadingAnimation.visibility = if (needIndicator) View.VISIBLE else View.GONE
        mBinding.downloadingAnimationBackground.visibility = if (needIndicator) View.VISIBLE else View.GONE
    }

    fun getCurrentAudioPlayer(): Player? = mainAudioPlayer

    fun stopProgressIndicator() {
        // Only the countdown stops; the player keeps its state.
        timer?.cancel()
    }

    fun stopReleasePlayer() {
        mainAudioPlayer?.apply {
            stop()
            release()
        }
        // Cleared so that playPause takes its start branch the next time.
        mainAudioPlayer = null
    }

    fun collapsePlayer(forceCollapse: Boolean = false) {
        isCollapsed = true
        // Without play or force, only the flag is set, and the player stays expanded for now.
        if (mViewModel?.isPlaying() != true && !forceCollapse) return
        mBinding.audioPlayerGroup.visibility = View.GONE
        mBinding.playingAnimation.visibility = View.VISIBLE
    }

    fun expandPlayer() {
        isCollapsed = false
        onExpandPlayer?.invoke()
        mBinding.audioPlayerGroup.visibility = View.VISIBLE
        mBinding.playingAnimation.visibility = View.GONE
    }

    /** Stops and removes the player; unless [fromOut], the host hears that playback stopped. */
    fun closePLayer(fromOut: Boolean = false) {
        // With fromOut set, the host is not told that playback stopped.
        if (!fromOut) notifyPlayPause(false)
        timer?.cancel()
        stopReleasePlayer()
        mViewModel?.isPlaying(false)
        App.ReaderId = 0
        // commitAllowingStateLoss lets the removal go through even after the host's state has been
        // saved.
        if (isAdded) parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
    }

    override fun onDestroyView() {
        // Both timers are cancelled so that neither touches the binding once the view is gone.
        timer?.cancel()
        autoCloseTimer?.cancel()
        stopReleasePlayer()
        super.onDestroyView()
    }
}
