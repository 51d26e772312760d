package com.pellemex.mvvm.sounds.player

import android.content.Intent
import android.view.Gravity
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.widget.LinearLayout
import android.widget.PopupWindow
import androidx.core.content.ContextCompat
import com.pellemex.R
import com.pellemex.control_pellemex.QuranControl
import com.pellemex.control_pellemex.ThemesControl
import com.pellemex.databinding.FragmentReadersAudioPlayerBinding
import com.pellemex.databinding.PlayerSpeedLayoutBinding
import com.pellemex.media.Utilities
import com.pellemex.mvvm.base.BaseFragment
import com.pellemex.mvvm.billing.view.AppPurchaseActivity
import com.pellemex.mvvm.data.model.AudioPlayerAyah
import com.pellemex.mvvm.data.model.SurahAudio
import com.pellemex.mvvm.extentions.toDp
import com.pellemex.mvvm.listeners.ThemesHandler
import com.pellemex.mvvm.viewmodels.quran.AudioPlayerViewModel

class SowarAudioPlayerFragment :
    BaseFragment<AudioPlayerViewModel>() {


     var mViewModel: AudioPlayerViewModel? = null

    lateinit var quranControl: QuranControl
    lateinit var mBinding: FragmentReadersAudioPlayerBinding

    var isBasmala = false
    private var playingSpeedPopup: PopupWindow? = null
    private var selectedSurah: SurahAudio? = null

    private var audioPlayerAyah: AudioPlayerAyah = AudioPlayerAyah()
    private var onPlayNext: ((Int, String, (PlayerSurah) -> Unit) -> Unit) = { _, _, _ -> }

    private fun openPlayingSpeedPopup() {
        // Every call builds a new popup and binding, so the colours and locks reflect the current
        // theme and purchase state.
        playingSpeedPopup = null
        val playerSpeedLayoutBinding =
            PlayerSpeedLayoutBinding.inflate(layoutInflater, null, false)

        val popupView = playerSpeedLayoutBinding.root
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
        // Labels, the click speeds below and the speedIndex lookup all assume this list runs from
        // fastest (index 0, 2x) to slowest (index 6, 0.5x), so reordering the list means changing
        // all three mappings.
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
                Utilities.addEvent(activity, "gold_play_list_speed_click_cl${if (index == 0) "2" else "1.75"}")
                startActivity(Intent(context, AppPurchaseActivity::class.java))
                playingSpeedPopup!!.dismiss()
            }
        }
        (iterationCount until speedLayoutList.size).forEach { index ->
            speedLayoutList[index].speedText.setTextColor(blackColors)

            speedLayoutList[index].speedLock.visibility = GONE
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
                // Indices 0 and 1 reach this loop only when iterationCount is 0, that is, when the
                // gold version is owned.
                if (index == 0 || index == 1) {
                    Utilities.addEvent(activity, "gold_play_list_speed_click_op${speed.toInt()}")
                } else {
                    Utilities.addEvent(activity, "play_list_speed_click${speed.toInt()}")
                }
                mViewModel?.setSpeedValue(speed)
                mBinding.speedUpValue.text =
                    String.format(
                        getString(R.string.audio_speed_x),
                        mViewModel?.speedValue.toString()
                    )
                // The timer is restarted only during playback so that it runs at the new speed.
                // When paused, the stored speed is simply applied at the next play.
                if (mViewModel!!.isPlaying) {
                    updateSpeedWhilePlaying()
                    startTimer(isBasmala)
                }
                playingSpeedPopup?.dismiss()
            }
        }
        // Any speed outside the seven listed values, including a null view model, highlights index
        // 6 (0.5x). Exact float matching works here because each listed value is exactly
        // representable as a float.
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
        playingSpeedPopup?.width = 153.toDp(context)

        // Show at the top of the speedUpIcon
        mBinding.speedUpIcon.post {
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
     * Requires mViewModel to be set. isAyah selects ayah-by-ayah stepping rather than moving to
     * the next surah.
     */
    private fun playNext(isAyah: Boolean = false) {
        mViewModel!!.let { surahVM ->
            surahVM.readyAyatCount -= if (!isAyah) {
                mViewModel?.currentAyah?.sorah?.ayatNumber ?: 0
            } else {
                0
            }
            val nextAyah = surahVM.getNextAyahFromPlayList(!isAyah)
            // A new ayah starts its repeat count from zero.
            surahVM.repeated = 0
            // The callback replaces selectedSurah with the next surah's audio. When no ayah
            // follows, the surah id sent is 0.
            if (selectedSurah != null) {
                onPlayNext(nextAyah?.sorah?.ID ?: 0, getViewModel().selectedReader.readerWebId) { surahAudio ->
                    selectedSurah = surahAudio.surahAudio
                }
            }
            // With no next ayah, nothing is played and the UI keeps showing the previous ayah.
            nextAyah?.let {
                // Throws if the next ayah has no audioId or no sorah.
                surahVM.setCurrentAyah(
                    id = it.ID,
                    verse = it.verse,
                    sorahID = it.sorahID,
                    ayahId = it.audioId!!,
                    surahAyatCount = it.sorah!!.ayatNumber
                )
                // This is  the the current ayah
                audioPlayerAyah = AudioPlayerAyah(
                    id = it.ID,
                    verse = it.verse,
                    sorahID = it.sorahID,
                    ayahId = it.audioId!!,
                    surahAyatCount = it.sorah!!.ayatNumber
                )
                surahVM.playAudio()
                // Surah mode restarts the progress bar at zero, while ayah mode animates it
                // forward.
                if (!isAyah) {
                    mBinding.progressIndicator.setProgress(0, false)

                } else {
                    animateProgress()
                }
                mBinding.surahName.text = it.sorah?.arabicName
                mBinding.readerName.text = getViewModel().selectedReader.readerArName
                "/${it.sorah?.ayatNumber}".also { mBinding.ayatNumberText.text = it }
                mBinding.verseText.text = it.verse.toString()
            }
        }
    }


}
