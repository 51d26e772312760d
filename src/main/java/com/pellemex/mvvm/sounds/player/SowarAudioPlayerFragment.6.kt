package com.pellemex.mvvm.sounds.player

import android.animation.ValueAnimator
import android.view.View
import android.widget.SeekBar
import androidx.core.content.ContextCompat
import androidx.media3.common.Player
import com.airbnb.lottie.LottieDrawable
import com.pellemex.Application.App
import com.pellemex.R
import com.pellemex.control_pellemex.QuranControl
import com.pellemex.control_pellemex.SharedPrefrencesMethods
import com.pellemex.databinding.FragmentReadersAudioPlayerBinding
import com.pellemex.mvvm.base.BaseFragment
import com.pellemex.mvvm.data.model.AudioPlayerAyah
import com.pellemex.mvvm.data.model.Reader
import com.pellemex.mvvm.data.model.SurahAudio
import com.pellemex.mvvm.viewmodels.quran.AudioPlayerViewModel

class SowarAudioPlayerFragment : BaseFragment<AudioPlayerViewModel>() {

    private lateinit var mBinding: FragmentReadersAudioPlayerBinding
    private var mViewModel: AudioPlayerViewModel? = null

    private lateinit var quranControl: QuranControl
    private var onExpandPlayer: (() -> Unit)? = null
    private var audioPlayerAyah: AudioPlayerAyah = AudioPlayerAyah()
    private var selectedSurah: SurahAudio? = null
    var mainAudioPlayer: Player? = null
    var backupAudioPlayer: Player? = null
    /**
     * The no-op defaults let callers invoke these without null checks.
     */
    var onPlay: (PlayerSurah, startFromTheBeginning: Boolean) -> Unit = { currentPlayingSurah, startFromBegining -> }
    var onPlaySurah: (SurahAudio, startFromTheBeginning: Boolean) -> Unit = { currentPlayingSurah, startFromBegining -> }
    var onClosePlayer: () -> Unit = {}
    private var isCollapsed = false


    private var progressAnimator: ValueAnimator? = null
    private var startClickTime: Long = 0
    private var clickDuration: Long = 0
    private var inDragMode = false
    private var lastX: Float = 0.0f
    private var lastY: Float = 0.0f


    fun applyLightOrNightMode() {
        // This can be called before the view exists; without a binding there is nothing to
        // restyle, so it returns.
        if (!::mBinding.isInitialized) return
        val context = mBinding.root.context

        // Set first, because every drawable lookup below reads mViewModel.isNightMode.
        mViewModel!!.isNightMode = App.IS_NIGHT // Use IS_NIGHT  to determine night mode

        // Rebuilt from the current activity on each call rather than kept from an earlier one.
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
        if (!mViewModel!!.isPlaying) {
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

        // The minimized animation is reloaded only while it is shown. Cancelling first lets the
        // themed file replace the running one, and it then loops forever.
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
        // A null loading state counts as not loading, so the loader is restarted only when the
        // value is exactly true.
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
     * When fromOut is true the host callbacks are skipped. Otherwise the host gets the current
     * item with startFromTheBeginning false, once for the playing item and once more if a surah is
     * selected.
     */
    fun closePLayer(fromOut: Boolean) {
        if (!fromOut) {
            onClosePlayer()
            onPlay(getViewModel().currentlyPlaying, false)
            selectedSurah?.let { surah -> onPlaySurah(surah, false) }
        }
        destroy()
        // The global reader id goes back to 0 whichever way the player is closed.
        App.ReaderId = 0
        // The fragment is found by its own tag and removed only while still added; if either check
        // fails, no transaction is committed.
        parentFragmentManager.findFragmentByTag(tag)?.also {
            if (isAdded) parentFragmentManager.beginTransaction()
                .remove(it).commit()
        }
        abandonAudioFocus()
    }

    fun collapsePlayer(forceCollapse: Boolean) {
        // The flag is set even when the early return below skips the animation.
        isCollapsed = true
        // A paused player stays expanded unless the collapse is forced.
        if (!mViewModel!!.isPlaying && !forceCollapse) return
        animateVisibilityChange(
            mBinding.playingAnimation, mBinding.audioPlayerGroup,
            if (forceCollapse) 0L else 500L
        )
        // Night mode is read again from the saved preference so the minimize animation file
        // matches it.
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

    fun expandPlayer() {
        isCollapsed = false
        onExpandPlayer?.invoke()
        animateVisibilityChange(
            mBinding.audioPlayerGroup, mBinding.playingAnimation
        )
        // The download animation is shown only when the loading state is true; null counts as
        // false.
        setPlayBtnAndDownloadAnimationVisibility((mViewModel!!.loadingState.value == true))
        // The minimize animation is stopped so it does not keep running while the full player is
        // shown.
        mBinding.playingAnimation.cancelAnimation()
    }

    fun getCurrentAudioPlayer(): Player? {
        // The main player wins. The backup is used only when the main one is null, and the result
        // is null when both are.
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

    fun getSelectedReader(): Reader {
        return getViewModel().selectedReader
    }

    fun getSelectedSurah(): SurahAudio? {
        return selectedSurah
    }

    fun getStartClickTime(): Long {
        return startClickTime
    }
}
