package com.pellemex.mvvm.view.fragments.quran

import android.content.Context
import android.media.AudioAttributes
import android.media.AudioFocusRequest
import android.media.AudioManager
import android.os.Build
import android.os.CountDownTimer
import android.os.Handler
import android.util.Log
import android.view.View
import android.widget.PopupWindow
import androidx.annotation.OptIn
import androidx.fragment.app.activityViewModels
import androidx.media3.common.Player
import androidx.media3.common.util.UnstableApi
import com.pellemex.control_pellemex.QuranControl
import com.pellemex.control_pellemex.ThemesControl
import com.pellemex.database.quran.Ayah
import com.pellemex.databinding.FragmentAudioPlayerBinding
import com.pellemex.mvvm.base.BaseFragment
import com.pellemex.mvvm.data.model.AudioPlayerAyah
import com.pellemex.mvvm.viewmodels.quran.AudioPlayerViewModel
import com.pellemex.mvvm.viewmodels.quran.PellemexSharedViewModel

class AudioPlayerFragment : BaseFragment<AudioPlayerViewModel>() {
    //    <editor-fold defaultstate="collapsed" desc="Main">
    lateinit var mBinding: FragmentAudioPlayerBinding
    var mViewModel: AudioPlayerViewModel? = null
    lateinit var quranControl: QuranControl
    var timer: CountDownTimer? = null
    private var popupWindow: PopupWindow? = null
    private var playNextAyahListener: PlayNextAyahListener? = null
    var clickDuration: Long = 0
    var startClickTime: Long = 0
    var inDragMode = false
    var lastX = 0f
    var lastY = 0f
    private val sharedViewModel: PellemexSharedViewModel by activityViewModels()
    var audioPlayerAyah = AudioPlayerAyah()


    override fun onResume() {
        super.onResume()
        isForeground = true
        // Restores the highlight of the playing ayah when the screen returns.
        if (mViewModel!!.isPlaying) {
            highlightAyah()
        }
    }

    override fun onPause() {
        super.onPause()
        isForeground = false
    }

    override fun onDestroyView() {
        // The player is released before super.onDestroyView() while mBinding is still usable.
        destroy()
        sharedViewModel.shouldHideKhatma = false
        sharedViewModel.khatmaViewCentered = null
        sharedViewModel.setIsPellemexShown(true)
        popupWindow?.dismiss()
        popupWindow = null
        super.onDestroyView()
    }

    private var isForeground: Boolean = true
    fun destroy(shouldHideAudioPlayer: Boolean = false) {
        try {
            // pausePlayer runs first while the view model still holds the current ayah, then the
            // player is released. Any exception here is logged and ignored, so teardown continues.
            pausePlayer()
            if (shouldHideAudioPlayer) {
                targetFragment?.onActivityResult(PlayerIntentKeys.AYAH_PLAYERCODE, 1, null);
            }

            sharedViewModel.isLive = false
            mViewModel!!.stopReleasePlayer()
            mViewModel!!.popBackStackOfAudioPlayer()
        } catch (e: Exception) {
            Log.d("fuckPlayer", "destroy: ${e.toString()}")
        }
    }


    fun setArgs(newAudioPlayerAyah: AudioPlayerAyah) {//for new selected ayah
        // Tapping the ayah that is already playing only restores the pause icon, so playback is
        // not restarted.
        if (mViewModel!!.isPlaying && newAudioPlayerAyah.ayahId == mViewModel!!.currentAyah.ID) {//the selected ayah is already playing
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
            audioPlayerAyah = newAudioPlayerAyah
            // audioPlayerAyah is set before the click so the play/pause handler sees the new ayah,
            // and set again afterwards so it still holds the new ayah whatever that handler did.
            mBinding.playPauseIcon.performClick()
            audioPlayerAyah = newAudioPlayerAyah
        }
    }

    fun seThemeColors() {
        // The theme number is set before the delayed call, so seThemeColorsDelayed reads the new
        // value about 20 ms later.
        mViewModel?.themeNumbr?.set(ThemesControl.getThemeNumber(context))
        Handler().postDelayed(
            {
                seThemeColorsDelayed(this)
            }, 20.toLong()
        )
    }

    interface PlayNextAyahListener {
        fun onPlayNextAyah(ayah: Ayah)
        fun onShowTestAyat(ayat: MutableMap<Int, ArrayList<Int>> = HashMap(), ayah: Ayah)
    }

    //    </editor-fold>
    //    <editor-fold defaultstate="collapsed" desc="Buttons">
    fun onPrevIconClick() {
        // Does nothing when nothing is playing or there is no previous ayah.
        if (mViewModel!!.isPlaying) {
            val ayah = mViewModel!!.prevAyah
            ayah?.let {
                mViewModel!!.resetReadyAyat()
                // Moving to another ayah starts its repeat count at zero and clears ayat that were
                // prepared for the old position.
                mViewModel!!.repeated = 0
                mViewModel!!.playNextOrPrev = true


                stopReleasePlayer()
                timer?.cancel()

                // This needs audioId and sorah to be non-null, or it throws. audioPlayerAyah is
                // kept in step with the current ayah so later pause and resume calls treat it as
                // the playing ayah.
                mViewModel!!.setCurrentAyah(
                    ayah.ID, ayah.verse, ayah.sorahID, ayah.audioId!!, ayah.sorah!!.ayatNumber
                )
                audioPlayerAyah = AudioPlayerAyah(
                    ayah.ID,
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

    fun onNextIconClick() {
        // 6236 is the id of the last ayah of the Quran
        if (mViewModel!!.isPlaying && mViewModel!!.currentAyah.ID != 6236) {
            mViewModel!!.playNextOrPrev = true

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

    fun pausePlayer() {
        mBinding.collapseIconGif.visibility = View.INVISIBLE

        // Pausing only pauses when the selected ayah is the current one. Otherwise this stops
        // playback, switches to the selected ayah and starts playing it.
        if (audioPlayerAyah.ayahId == mViewModel!!.currentAyah.ID) {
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

    fun resumePlayer() {
        mBinding.collapseIconGif.visibility = View.VISIBLE

        // Three resume cases: after an error the audio is loaded again, after a stop playback
        // starts from the beginning, otherwise it continues from the paused position.
        if (audioPlayerAyah.ayahId == mViewModel!!.currentAyah.ID) {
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


    private var focusRequest: AudioFocusRequest? = null
    fun requestAudioFocus(): Boolean {
        val audioManager =
            requireActivity().getSystemService(Context.AUDIO_SERVICE) as AudioManager
        // API 26 and above need an AudioFocusRequest. The request is kept in focusRequest rather
        // than rebuilt.
        if (Build.VERSION.SDK_INT >= 26) {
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
            // Delayed focus gain is accepted, so a delayed grant returns false here, and playback
            // starts later from the AUDIOFOCUS_GAIN callback.
            return res == AudioManager.AUDIOFOCUS_REQUEST_GRANTED
        } else {
            val res = audioManager.requestAudioFocus(
                audioFocusChangeListener, AudioManager.STREAM_MUSIC,
                AudioManager.AUDIOFOCUS_GAIN
            )
            return res == AudioManager.AUDIOFOCUS_REQUEST_GRANTED
        }
    }

    private val audioFocusChangeListener =
        AudioManager.OnAudioFocusChangeListener { focusChange ->
            when (focusChange) {
                AudioManager.AUDIOFOCUS_GAIN -> resumeAudioPlayer()
                AudioManager.AUDIOFOCUS_LOSS -> pausePlayerFocus()
            }
        }

    /**
     * Unlike pausePlayer, a focus loss never switches to another ayah. It only pauses when the
     * selected ayah is the one being played.
     */
    fun pausePlayerFocus() {
        mBinding.collapseIconGif.visibility = View.INVISIBLE

        if (audioPlayerAyah.ayahId == mViewModel!!.currentAyah.ID) {
            mViewModel!!.setIsPlayingState(mViewModel!!.PAUSE_KEY)
        }
    }

    @OptIn(markerClass = [UnstableApi::class])
    fun resumeAudioPlayer() {
        try {
            // The main player is preferred and the backup is used only when the main one is null.
            // The speed is applied again before play() so a speed change made while paused takes
            // effect.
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

    private var mainAudioPlayer: Player? = null
    private var backupAudioPlayer: Player? = null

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
    //    </editor-fold>
}
