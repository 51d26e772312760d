package com.pellemex.mvvm.sounds.player

import android.content.res.Configuration
import android.view.View
import android.widget.PopupWindow
import com.pellemex.databinding.FragmentReadersAudioPlayerBinding
import com.pellemex.mvvm.base.BaseFragment
import com.pellemex.mvvm.data.model.AudioPlayerAyah
import com.pellemex.mvvm.viewmodels.quran.AudioPlayerViewModel

class SowarAudioPlayerFragment : BaseFragment<AudioPlayerViewModel>() {
    internal lateinit var mBinding: FragmentReadersAudioPlayerBinding
    private var mTransX = 0
    private var mTransY = 0
    private var mPrevX = 0f
    private var mPrevY = 0f
    private var isClick = false
    private var isRefresh = false

    private var playingSpeedPopup: PopupWindow? = null

    internal var mViewModel: AudioPlayerViewModel? = null
    var isCollapsed = false
        private set
    private var audioPlayerAyah = AudioPlayerAyah()

    val isAudioPLaying: Boolean
        get() {
            // With no view model both comparisons are between nulls, so this is false; any state
            // other than stop or pause counts as playing.
            return (mViewModel?.isPlayingState()?.value != mViewModel?.STOP_KEY) &&
                    (mViewModel?.isPlayingState()?.value != mViewModel?.PAUSE_KEY)
        }

    val isPLaying: Boolean
        get() = mViewModel?.isPlaying ?: false

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        playingSpeedPopup?.dismiss()
        if (getCurrentAudioPlayer() != null && mViewModel != null) {
            // The state is only captured while playing, so a paused player keeps its earlier
            // values. A position of 12000 at speed 1.5 is stored as 8000, and a null speed divides
            // by 1.
            if (mViewModel!!.isPlaying) {
                audioPlayerAyah.playing = (mViewModel!!.isPlaying)
                // Store the position scaled back by the current playback speed
                audioPlayerAyah.currentPosition =
                    (getCurrentAudioPlayer()!!.currentPosition / (mViewModel?.speedValue
                        ?: 1f)).toInt()

                // Expanded means the playing animation is gone.
                audioPlayerAyah.expanded = (mBinding.playingAnimation.visibility == View.GONE)
            }
        }
        // Posting runs after the pending layout, so the thumb is placed against the new size.
        mBinding.root.post {
            // only change when the fragment is on RTL
            if (newConfig.layoutDirection == View.LAYOUT_DIRECTION_RTL) {
                mBinding.speedSeekBar.setThumbXposition()
            }

        }
    }
}
