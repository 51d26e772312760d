package com.pellemex.mvvm.view.fragments.quran

import android.content.Context
import android.content.res.Configuration
import android.media.AudioFocusRequest
import android.media.AudioManager
import android.os.Build
import android.view.View
import android.widget.PopupWindow
import androidx.media3.common.Player
import com.airbnb.lottie.LottieDrawable
import com.pellemex.R
import com.pellemex.control_pellemex.QuranControl
import com.pellemex.control_pellemex.SharedPrefrencesMethods
import com.pellemex.databinding.FragmentAudioPlayerBinding
import com.pellemex.mvvm.base.BaseFragment
import com.pellemex.mvvm.data.model.AudioPlayerAyah
import com.pellemex.mvvm.data.model.QuranVoiceCategory
import com.pellemex.mvvm.data.model.Reader
import com.pellemex.mvvm.view.fragments.adapters.ReadersAdapter
import com.pellemex.mvvm.viewmodels.quran.AudioPlayerViewModel
import java.util.Locale

class AudioPlayerFragment : BaseFragment<AudioPlayerViewModel>() {

    lateinit var quranControl: QuranControl
    var mViewModel: AudioPlayerViewModel? = null
    lateinit var mBinding: FragmentAudioPlayerBinding
    var audioPlayerAyah = AudioPlayerAyah()
    private lateinit var readersAdapter: ReadersAdapter

    private var mainAudioPlayer: Player? = null
    private var backupAudioPlayer: Player? = null
    private var playingSpeedPopup: PopupWindow? = null

    var inDragMode = false
    var clickDuration: Long = 0
    var startClickTime: Long = 0
    var lastX: Float = 0f
    var lastY: Float = 0f
    private var focusRequest: AudioFocusRequest? = null


    private val audioFocusChangeListener = AudioManager.OnAudioFocusChangeListener { focusChange ->
        when (focusChange) {
            AudioManager.AUDIOFOCUS_GAIN -> {
                // Focus changes act only when a main player exists; with only the backup player,
                // nothing happens.
                if (mainAudioPlayer != null) {
                    mViewModel?.setPlaying(true)
                    mainAudioPlayer?.playWhenReady = true
                    val animationId = if (mViewModel!!.isUserLight)
                        R.raw.quran_voice_item_read
                    else
                        R.raw.quran_voice_item_read_night
                    mBinding.playPauseIcon.setAnimation(animationId)
                    mBinding.playPauseIcon.playAnimation()
                }
            }

            AudioManager.AUDIOFOCUS_LOSS -> {
                if (mainAudioPlayer != null) {
                    mViewModel?.isPlayingManually = true
                    mViewModel?.setPlaying(false)
                    mainAudioPlayer?.playWhenReady = false
                    mainAudioPlayer?.playWhenReady = false
                    mainAudioPlayer?.pause()
                    mBinding.playPauseIcon.cancelAnimation()
                    mBinding.playPauseIcon.setImageResource(
                        quranControl.getDrawableImageAndInNightModeWithThemesOld(
                            "audio_player_play_icon",
                            mViewModel!!.isNightMode()
                        )
                    )
                    // The backup player is paused too, so neither player keeps sounding after
                    // focus is lost.
                    backupAudioPlayer?.playWhenReady = false
                    highlightAyah()
                    sendPlayAgainMessage()
                }
            }

            AudioManager.AUDIOFOCUS_LOSS_TRANSIENT -> {
                // While the playing animation is visible, transient focus losses leave playback
                // running.
                if (mBinding.playingAnimation.visibility != View.VISIBLE) {
                    if (mainAudioPlayer != null) {
                        mViewModel?.isPlayingManually = true
                        mViewModel?.setPlaying(false)
                        mainAudioPlayer?.playWhenReady = false
                        mainAudioPlayer?.pause()
                        mBinding.playPauseIcon.cancelAnimation()
                        mBinding.playPauseIcon.setImageResource(
                            quranControl.getDrawableImageAndInNightModeWithThemesOld(
                                "audio_player_play_icon",
                                mViewModel!!.isNightMode()
                            )
                        )
                        backupAudioPlayer?.playWhenReady = false
                        highlightAyah()
                        sendPlayAgainMessage()
                    }
                }
            }

            else -> {
                // Any other focus change is treated like a transient loss and skipped under the
                // same visibility rule.
                if (mBinding.playingAnimation.visibility != View.VISIBLE) {
                    if (mainAudioPlayer != null) {
                        mViewModel?.isPlayingManually = true
                        mViewModel?.setPlaying(false)
                        mainAudioPlayer?.playWhenReady = false
                        mainAudioPlayer?.pause()
                        mBinding.playPauseIcon.cancelAnimation()
                        mBinding.playPauseIcon.setImageResource(
                            quranControl.getDrawableImageAndInNightModeWithThemesOld(
                                "audio_player_play_icon",
                                mViewModel!!.isNightMode()
                            )
                        )
                        backupAudioPlayer?.playWhenReady = false
                        highlightAyah()
                        sendPlayAgainMessage()
                    }
                }
            }
        }
    }

    /**
     * Stops before releasing each player, then clears both references so currentAudioPlayer
     * returns null and the focus listener stops acting.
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

    fun abandonAudioFocus() {
        val mAudioManager =
            requireActivity().getSystemService(Context.AUDIO_SERVICE) as AudioManager
        // On API 26+ a stored focus request is abandoned through the request API and the method
        // returns early.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            focusRequest?.let {
                mAudioManager.abandonAudioFocusRequest(it)
                return
            }
        }
        // Without a focus request, fall back to the listener-based API
        mAudioManager.abandonAudioFocus(audioFocusChangeListener)
    }

    fun applyLightOrNightMode() {
        // Does nothing until the view binding exists, so it is safe to call before the view is
        // created.
        if (this::mBinding.isInitialized) {
            mViewModel!!.setNightMode(
                SharedPrefrencesMethods.loadSavedPreferencesBoolean(
                    requireContext(),
                    "isNightModePref"
                )
            )
            // Recreated on every theme change so drawables are resolved with the current context.
            quranControl = QuranControl(activity)
            mBinding.topCurve.setImageResource(mViewModel!!.getLightOrNightModeDrawable("audio_player_top_curve"))
            mBinding.background.setBackgroundResource(
                quranControl.getDrawableImageAndInNightModeWithThemesOld(
                    "audio_player_background",
                    mViewModel!!.isNightMode()
                )
            )
            if (mViewModel!!.isNightMode()) {
                mBinding.upDownIcon.setColorFilter(requireActivity().resources.getColor(R.color.white))
                mBinding.collapseIcon.setColorFilter(requireActivity().resources.getColor(R.color.white))
            } else {
                mBinding.collapseIcon.setColorFilter(requireActivity().resources.getColor(R.color.black))
                mBinding.upDownIcon.setColorFilter(requireActivity().resources.getColor(R.color.black))
            }
            mBinding.closeIcon.setImageResource(
                quranControl.getDrawableImageAndInNightModeWithThemesOld(
                    "audio_player_close_icon",
                    mViewModel!!.isNightMode()
                )
            )
            mBinding.readersContainer.setBackgroundResource(
                quranControl.getDrawableImageAndInNightModeWithThemesOld(
                    "audio_player_readers_spinner_background",
                    mViewModel!!.isNightMode()
                )
            )
            mBinding.settingsIcon.setImageResource(
                quranControl.getDrawableImageAndInNightModeWithThemesOld(
                    "audio_player_settings_icon",
                    mViewModel!!.isNightMode()
                )
            )
            mBinding.previousIcon.setImageResource(
                quranControl.getDrawableImageAndInNightModeWithThemesOld(
                    "audio_player_next_icon",
                    mViewModel!!.isNightMode()
                )
            )
            // The play/pause icon must match the current playing state, not only the new theme.
            if (!mViewModel!!.isPlaying) {
                mBinding.playPauseIcon.setImageResource(
                    quranControl.getDrawableImageAndInNightModeWithThemesOld(
                        "audio_player_play_icon",
                        mViewModel!!.isNightMode()
                    )
                )
            } else {
                mBinding.playPauseIcon.setImageResource(
                    quranControl.getDrawableImageAndInNightModeWithThemesOld(
                        "audio_player_pause_icon",
                        mViewModel!!.isNightMode()
                    )
                )
            }
            mBinding.nextIcon.setImageResource(
                quranControl.getDrawableImageAndInNightModeWithThemesOld(
                    "audio_player_previous_icon",
                    mViewModel!!.isNightMode()
                )
            )
            mBinding.repeatIcon.setImageResource(
                quranControl.getDrawableImageAndInNightModeWithThemesOld(
                    "audio_player_repeat_icon",
                    mViewModel!!.isNightMode()
                )
            )
            mBinding.readerName.setTextColor(mViewModel!!.getLightOrNightModeColor("audio_player_readers_text_color"))
            // Running animations are cancelled and reloaded so they pick up the new theme file;
            // hidden ones are left alone.
            if (mBinding.playingAnimation.visibility == View.VISIBLE) {
                mBinding.playingAnimation.cancelAnimation()
                mBinding.playingAnimation.setAnimation(mViewModel!!.getLightOrNightLottieFileNameWithThemes("audio_player_minimize_animation"))
                mBinding.playingAnimation.repeatCount = LottieDrawable.INFINITE
                mBinding.playingAnimation.playAnimation()
            }
            // The loading animation is restarted only while loading is in progress.
            if (mViewModel!!.loadingState.value!!) {
                mBinding.downloadingAnimation.cancelAnimation()
                mBinding.downloadingAnimation.setAnimation(mViewModel!!.getLightOrNightLottieFileName("loading_animation"))
                mBinding.downloadingAnimation.repeatCount = LottieDrawable.INFINITE
                mBinding.downloadingAnimation.playAnimation()
            }
            // Re-applies the ayah highlight in the new theme's colors, but only during playback.
            if (mViewModel!!.isPlaying) {
                highlightAyah()
            }
        }
    }

    /**
     * Matches on the Arabic reader name, case-insensitive under the default locale; an empty text
     * keeps every reader.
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
        // mutableMapOf keeps insertion order, so categories appear in the order their first reader
        // was found. For example, readers A(cat1), B(cat2), C(cat1) give cat1, A, C, cat2, B.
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
     * Falls back to the backup player while the main one is null; null only when both are.
     */
    val currentAudioPlayer: Player?
        get() = mainAudioPlayer ?: backupAudioPlayer

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Closes the speed popup on configuration changes so it isn't left anchored to the old
        // layout.
        playingSpeedPopup?.dismiss()
        // Saves playback state only while actually playing, so the paused state isn't overwritten
        // on rotation.
        if (currentAudioPlayer != null && mViewModel != null && mViewModel!!.isPlaying) {
            audioPlayerAyah.isPlaying = mViewModel!!.isPlaying
            // Stores the player position divided by the playback speed, truncated to Int; for
            // example, 10000 ms at speed 2.0 is saved as 5000.
            audioPlayerAyah.currentPosition =
                currentAudioPlayer!!.currentPosition.toFloat().div(sharedViewModel.speedValue)
                    .toInt()
            // A GONE playing animation counts as the expanded player; a visible one means it is
            // minimized.
            audioPlayerAyah.isExpanded = mBinding.playingAnimation.visibility == View.GONE
        }

    }

    override fun getScreenName(): String = "aya_sound_popup"

}
