package com.pellemex.mvvm.sounds.player

import android.content.Context
import android.net.Uri
import android.view.View
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import com.pellemex.control_pellemex.QuranControl
import com.pellemex.database.quran.Ayah
import com.pellemex.databinding.FragmentReadersAudioPlayerBinding
import com.pellemex.mvvm.base.BaseFragment
import com.pellemex.mvvm.data.model.AudioPlayerAyah
import com.pellemex.mvvm.data.model.SurahAudio
import com.pellemex.mvvm.viewmodels.quran.AudioPlayerViewModel

class SowarAudioPlayerFragment : BaseFragment<AudioPlayerViewModel>() {
    internal lateinit var mBinding: FragmentReadersAudioPlayerBinding
    private var selectedSurah: SurahAudio? = null
    internal var mViewModel: AudioPlayerViewModel? = null
    internal var isBasmala: Boolean = false
    internal lateinit var quranControl: QuranControl
    private var mainAudioPlayer: Player? = null
    private var backupAudioPlayer: Player? = null
    private var audioPlayerAyah: AudioPlayerAyah = AudioPlayerAyah()
    private var onPlayNext: (surahId: Int, recitation: String, playerSurah: (PlayerSurah) -> Unit) -> Unit =
        fun(surahId: Int, recitation: String, playerSurah: (PlayerSurah) -> Unit): Unit =
            onPlayNextLambda(surahId, recitation, playerSurah)

    private fun playPrevious() {
        val mViewModel: AudioPlayerViewModel = this.mViewModel!!
        val previousAyahFromPlayList: Ayah? = mViewModel.getPreviousAyahFromPlayList()
        // The repeat counter and ready ayat are reset before switching, so the previous ayah
        // starts its repeats from zero.
        mViewModel.repeated = 0
        mViewModel.resetReadyAyat()
        if (selectedSurah != null) {
            // Falls back to surah id 0 when the previous ayah or its surah is null.
            val id: Int = previousAyahFromPlayList?.getSorah()?.getID() ?: 0
            onPlayNext.invoke(id, getViewModel().getSelectedReader().getReaderWebId()) { playerSurah: PlayerSurah ->
                selectedSurah = playerSurah.getSurahAudio()
            }
        }
        // With no previous ayah only the resets above take effect.
        if (previousAyahFromPlayList != null) {
            mViewModel.setCurrentAyah(
                previousAyahFromPlayList.getID(),
                previousAyahFromPlayList.verse,
                previousAyahFromPlayList.getSorahID(),
                previousAyahFromPlayList.getAudioId()!!,
                previousAyahFromPlayList.getSorah()!!.ayatNumber
            )
            // Keeps a local copy with the same values given to the view model, for the resume
            // position used in setAudioPlayer.
            audioPlayerAyah = AudioPlayerAyah(
                previousAyahFromPlayList.getID(),
                previousAyahFromPlayList.verse,
                previousAyahFromPlayList.getSorahID(),
                previousAyahFromPlayList.getAudioId()!!,
                previousAyahFromPlayList.getSorah()!!.ayatNumber
            )
            mViewModel.playAudio()
            animateProgress()
            mBinding.surahName.setText(
                previousAyahFromPlayList.getSorah()?.arabicName ?:
                null
            )
            mBinding.readerName.setText(getViewModel().getSelectedReader().getReaderArName())
            mBinding.ayatNumberText.setText(
                buildString {
                    append("/")
                    append(previousAyahFromPlayList.getSorah()?.ayatNumber)
                })
            mBinding.verseText.setText(previousAyahFromPlayList.verse.toString())
        }
    }

    private fun seThemeColorsLambda(it: SowarAudioPlayerFragment) {
        // The icon shows the action on offer: pause while playing, play while stopped.
        if (it.mViewModel!!.isPlaying()) {
            it.mBinding.playPauseIcon.setImageResource(
                it.quranControl.getDrawableImageAndInNightModeWithThemesOld(
                    "audio_player_pause_icon",
                    it.mViewModel!!.isNightMode()
                )
            )
        } else {
            it.mBinding.playPauseIcon.setImageResource(
                it.quranControl.getDrawableImageAndInNightModeWithThemesOld(
                    "audio_player_play_icon",
                    it.mViewModel!!.isNightMode()
                )
            )
        }
    }

    /**
     * Each call builds a fresh player and swaps roles: with no main player the new one becomes
     * main and the backup is released, otherwise it becomes the backup and the main is released
     * and cleared. So calls alternate between the two branches and only one player is left alive.
     */
    internal fun setAudioPlayer(isBasmala: Boolean = false, fileUri: Uri) {
        this.isBasmala = isBasmala

        val context: Context? = this.context
        val newPlayer: Player? = context?.let { ExoPlayer.Builder(it).build() }
        val mediaItem: MediaItem = MediaItem.fromUri(fileUri)
        // Set the media item to be played.
        newPlayer?.setMediaItem(mediaItem)
        if (mainAudioPlayer == null) {
            // Prepare the player.
            mainAudioPlayer = newPlayer
            val mViewModel: AudioPlayerViewModel = this.mViewModel!!
            newPlayer!!.setPlaybackSpeed(mViewModel.getSpeedValue())
            mainAudioPlayer!!.prepare()
            // Resumes from the saved position when the ayah was already playing, otherwise starts
            // at 0, so currentPosition must be set whenever isPlaying is true.
            mainAudioPlayer!!.seekTo( if (audioPlayerAyah.isPlaying) audioPlayerAyah.currentPosition!!.toLong() else 0L)
            mainAudioPlayer!!.play()
            backupAudioPlayer?.let { it.release() }
            backupAudioPlayer = null
        }else {
            backupAudioPlayer = newPlayer
            if (backupAudioPlayer != null) {
                val mViewModel: AudioPlayerViewModel = this.mViewModel!!
                backupAudioPlayer!!.setPlaybackSpeed(mViewModel.getSpeedValue())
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
        startTimer(isBasmala)

        this.mBinding.playPauseIcon.setImageResource(
            quranControl.getDrawableImageAndInNightModeWithThemesOld(
                "audio_player_pause_icon",
                mViewModel!!.isNightMode()
            )
        )


        mViewModel!!.isPlaying(true)
    }

    internal fun setOnCompleteListener(isBasmala: Boolean) {
        // Clears the saved position so the next start of this ayah begins at 0, not at the old
        // resume point.
        if ((audioPlayerAyah.currentPosition?.toInt() ?: 0) > 0) {
            audioPlayerAyah.currentPosition = 0
        }

        val mViewModel: AudioPlayerViewModel = this.mViewModel!!
        mViewModel.isPlaying(false)
        if (!isBasmala) {
            val repeatCountValue = mViewModel.repeatCountValue
            // A count of -1 replays forever without touching the repeat counter.
            if (repeatCountValue != null && repeatCountValue.toInt() == -1) {
                mViewModel.playAudio()
            } else if (repeatCountValue != null && repeatCountValue.toInt() == mViewModel.repeated) {
                enableDisableButtons(true)
                mViewModel.repeated = 0
                val id: Int = mViewModel.currentAyah.getID()
                // 6236 is the last ayah of the Quran
                if (id == 6236) {
                    // Stops here because there is no next ayah to advance to.
                    mViewModel.setIsPlayingState(mViewModel.STOP_KEY)
                } else {
                    mViewModel.playNextAutomatic = true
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

    internal fun setPlayBtnAndDownloadAnimationVisibility(needIndicator: Boolean) {
        if (needIndicator) {
            // INVISIBLE keeps the icon's layout space while the loading animation covers it.
            mBinding.playPauseIcon.setVisibility(View.INVISIBLE)
            mBinding.downloadingAnimation.setVisibility(View.VISIBLE)
            mBinding.downloadingAnimationBackground.setVisibility(View.VISIBLE)
            mBinding.downloadingAnimationBackground.setBackgroundResource(
                mViewModel!!.getLightOrNightModeDrawable("audio_player_loading_background")
            )
            mBinding.downloadingAnimation.setAnimation(mViewModel!!.getLightOrNightLottieFileName("loading_animation"))
            // -1 loops the animation until cancelAnimation in the other branch.
            mBinding.downloadingAnimation.setRepeatCount(-1)
            mBinding.downloadingAnimation.playAnimation()
        } else {
            mBinding.playPauseIcon.setVisibility(View.VISIBLE)
            mBinding.downloadingAnimation.setVisibility(View.GONE)
            mBinding.downloadingAnimationBackground.setVisibility(View.GONE)
            mBinding.downloadingAnimation.cancelAnimation()
        }
    }
}
