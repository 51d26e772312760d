package com.pellemex.mvvm.sounds.player

import android.animation.ValueAnimator
import android.app.Application
import android.content.Context
import android.media.AudioAttributes
import android.media.AudioFocusRequest
import android.media.AudioManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.media3.common.Player
import com.pellemex.R
import com.pellemex.control_pellemex.ThemesControl
import com.pellemex.database.DatabaseAdapter
import com.pellemex.database.quran.Ayah
import com.pellemex.databinding.FragmentReadersAudioPlayerBinding
import com.pellemex.mvvm.base.BaseFragment
import com.pellemex.mvvm.controls.pellemex.PellemexVoiceControl
import com.pellemex.mvvm.data.model.AudioPlayerAyah
import com.pellemex.mvvm.data.model.Reader
import com.pellemex.mvvm.data.model.SurahAudio
import com.pellemex.mvvm.network.EveryAyahClient
import com.pellemex.mvvm.network.VoicesService
import com.pellemex.mvvm.repository.VoicesRepoImpl
import com.pellemex.mvvm.viewmodels.quran.AudioPlayerViewModel
import kotlin.jvm.JvmStatic

class SowarAudioPlayerFragment : BaseFragment<AudioPlayerViewModel>() {

    lateinit var mBinding: FragmentReadersAudioPlayerBinding
    private lateinit var selectedSurah: SurahAudio
    private lateinit var selectedReader: Reader

    private var playingIndex: Int = 0

    var mViewModel: AudioPlayerViewModel? = null
    var audioPlayerAyah: AudioPlayerAyah = AudioPlayerAyah()
    private var onPlay: ((PlayerSurah, isPlay: Boolean) -> Unit) = { _, _ -> }

    private var onPlayNext: ((curlist: Int, s: String, (PlayerSurah) -> Unit) -> Unit) =
        { _, _, _ -> }

    private var onClosePlayer: () -> Unit = {}
    private var playList: ArrayList<PlayerSurah> = ArrayList()

    var isCollapsed: Boolean = false
    var inDragMode: Boolean = false
    var lastX: Float = 0f
    var lastY: Float = 0f
    var onExpandPlayer: (() -> Unit)? = null
    private var isForeground: Boolean = true

    private var mainAudioPlayer: Player? = null
    private var backupAudioPlayer: Player? = null
    private var focusRequest: AudioFocusRequest? = null
    private val audioFocusChangeListener = AudioManager.OnAudioFocusChangeListener { focusChange ->
        when (focusChange) {
            // Only permanent loss closes the player. Transient loss and ducking leave playback as
            // it is here.
            AudioManager.AUDIOFOCUS_LOSS -> {
                dismiss()
            }

            AudioManager.AUDIOFOCUS_GAIN -> {}
            AudioManager.AUDIOFOCUS_LOSS_TRANSIENT -> {}
            AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK -> {}
        }
    }

    private var playNextAyahListener: PlayNextAyahListener? = null
    var progressAnimator: ValueAnimator? = null

    fun setPlayNextAyahListener(playNextAyahListener: PlayNextAyahListener) {
        this.playNextAyahListener = playNextAyahListener
    }

    companion object {
        @JvmStatic
        fun newInstance(
            playlist: ArrayList<PlayerSurah>,
            playingIndex: Int = 0,
            onPlay: ((PlayerSurah, Boolean) -> Unit) = { _, _ -> },
            onPlayNext: ((curlist: Int, s: String, (PlayerSurah) -> Unit) -> Unit) = { _, _, _ -> },
            closePlayer: (() -> Unit) = {}
        ) = SowarAudioPlayerFragment().apply {
            // With an empty playlist the bare fragment is returned. No arguments are set, and
            // selectedSurah and selectedReader stay uninitialized.
            if (playlist.isEmpty())
                return@apply
            this.playList = playlist
            // An out-of-range index falls back to the first entry; with 3 items, index 3 or -1
            // becomes 0.
            this.playingIndex =
                if (playingIndex < 0 || playingIndex >= playlist.size) 0 else playingIndex
            this.selectedSurah = playlist[this.playingIndex].surahAudio
            this.selectedReader = playlist[this.playingIndex].reader
            this.onClosePlayer = closePlayer

            // Pads the id to three digits, so surah 7 gives "007" and an audioId of "007001".
            val surahIdFormatted = String.format("%03d", this.selectedSurah.id)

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
            // The callbacks and the playlist live only in fields, and only the ayah goes into
            // arguments. A fragment the system recreates gets the no-op defaults and an empty
            // playlist back.
            this.onPlay = onPlay
            this.onPlayNext = onPlayNext
            arguments = Bundle().apply {
                putParcelable(
                    "audioPlayerAyahKey",
                    ayah
                )
            }

        }
    }

    override val layoutId: Int
        get() = R.layout.fragment_readers_audio_player

    override val viewModel: AudioPlayerViewModel
        get() {
            // Created and initialised once, on first access. requireContext throws if the fragment
            // is not attached yet.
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

    var clickDuration: Long = 0
    var startClickTime: Long = 0

    override fun onDestroyView() {
        // Player resources are released before the view hierarchy is torn down.
        destroy()
        super.onDestroyView()
    }

    override fun onSaveInstanceState(outState: Bundle) {}
    override fun onPause() {
        super.onPause()
        isForeground = false
    }

    override fun onResume() {
        super.onResume()
        isForeground = true
        // If the view model has not been created yet, the text is set to null.
        mBinding.surahName.text = mViewModel?.surah?.arabicName
    }

    fun pausePlayer() {
        mBinding.collapseIconGif.visibility = View.INVISIBLE
        // When the view model holds a different ayah, this does not pause. It resets, points
        // playback at audioPlayerAyah and starts it.
        if (audioPlayerAyah.ayahId == mViewModel!!.getCurrentAyah().ID) {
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

    fun performCloseIconClick() {
        mBinding.closeIcon.performClick()
    }

    fun performPausceClick() {
        mBinding.playPauseIcon.performClick()
    }

    fun play() {
        onPlayPauseClick(fromOut = true)
    }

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
            // The request is kept in focusRequest because abandoning focus on API 26+ needs the
            // same object.
            val result = audioManager.requestAudioFocus(focusRequest!!)
            // Only GRANTED counts as success, so a DELAYED result returns false even though
            // delayed gain is accepted.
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

    fun resumeAudioPlayer() {
        try {
            // The main player takes precedence, and the backup is driven only while the main one
            // is null.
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

    fun resumePlayer() {
        mBinding.collapseIconGif.visibility = View.VISIBLE
        if (audioPlayerAyah.ayahId == mViewModel!!.getCurrentAyah().ID) {
             // After an error, playback is rebuilt with playAudio instead of resumed. A stopped
             // state maps to PLAY and any other state to RESUME.
             if (mViewModel!!.stoppedByError) {
                mViewModel!!.stoppedByError = false
                mViewModel!!.playAudio()
            } else if ((mViewModel!!.isPlayingState().value as Int) == mViewModel!!.STOP_KEY)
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


    fun seThemeColors() {
        mViewModel?.themeNumbr?.set(ThemesControl.getThemeNumber(context))
        // set() notifies only when the value changes. The delayed notifyChange forces bindings to
        // refresh even when the theme number is the same.
        Handler(Looper.getMainLooper()).postDelayed({
            this@SowarAudioPlayerFragment.run {
                mViewModel?.themeNumbr?.notifyChange()
            }
        }, 20L)
    }

    fun stopProgressIndicator() {
        // Nulled after cancelling, so the next progress run needs a fresh animator.
        progressAnimator?.cancel()
        progressAnimator = null
    }


    fun updateSpeedWhilePlaying() {
        try {
            if (mainAudioPlayer != null) mainAudioPlayer?.setPlaybackSpeed(mViewModel!!.speedValue)
            else backupAudioPlayer?.setPlaybackSpeed(mViewModel!!.speedValue)
        } catch (e: Exception) {
            Log.e("AudioPlayer", "updateSpeedWhilePlaying: ${e.message}")
        }
    }

    interface PlayNextAyahListener {
        fun onPlayNextAyah(ayah: Ayah)
    }


}
