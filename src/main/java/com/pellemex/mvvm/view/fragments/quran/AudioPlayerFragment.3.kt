package com.pellemex.mvvm.view.fragments.quran

import android.content.Intent
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.core.content.ContextCompat
import com.pellemex.R
import com.pellemex.control_pellemex.QuranControl
import com.pellemex.control_pellemex.ThemesControl
import com.pellemex.databinding.FragmentAudioPlayerBinding
import com.pellemex.databinding.PlayerSpeedItemBinding
import com.pellemex.databinding.PlayerSpeedLayoutBinding
import com.pellemex.media.Utilities
import com.pellemex.mvvm.base.BaseFragment
import com.pellemex.mvvm.billing.view.AppPurchaseActivity
import com.pellemex.mvvm.data.model.AudioPlayerAyah
import com.pellemex.mvvm.extentions.toDp
import com.pellemex.mvvm.viewmodels.quran.AudioPlayerViewModel

private const val SPEED_TOP_2X = 0
private const val SPEED_TOP_1_75X = 1
private const val SPEED_TOP_1_5X = 2
private const val SPEED_TOP_1_25X = 3
private const val SPEED_TOP_1X = 4
private const val SPEED_TOP_75X = 5
private const val SPEED_BOTTOM_5X = 6

// The fastest speeds (2x and 1.75x) are locked for non-gold users
private const val GOLD_SPEED_COUNT = 2

class AudioPlayerFragment : BaseFragment<AudioPlayerViewModel>() {
    lateinit var mBinding: FragmentAudioPlayerBinding
    var  mViewModel: AudioPlayerViewModel? = null

    private var playingSpeedPopup: PopupWindow? = null

    lateinit var quranControl: QuranControl
    private var audioPlayerAyah = AudioPlayerAyah()


    var isBasmala = false


    private fun onPlayPauseClick() {

        // Audio focus is requested only when starting playback; if it is refused, the tap does
        // nothing.
        if (mViewModel!!.isPlaying.not()) {
            val gotFocus = requestAudioFocus()
            if (!gotFocus)
                return
        }


        if (mViewModel!!.isPlaying.not())
            Utilities.addEvent(baseActivity, "quranMain_audio_play")


        if (mViewModel!!.isPlaying) {
            mBinding.collapseIconGif.visibility = View.INVISIBLE
            // Tapping the ayah that is already playing only pauses it. Tapping another ayah stops
            // playback, switches to that ayah and plays it from the start.
            if (audioPlayerAyah.ayahId == mViewModel!!.currentAyah.ID) {
                mViewModel!!.setIsPlayingState(mViewModel!!.PAUSE_KEY)
                return
            }
            mViewModel!!.resetReadyAyat()
            mViewModel!!.setIsPlayingState(mViewModel!!.STOP_KEY)
            mViewModel!!.setCurrentAyah(
                audioPlayerAyah.ayahId,
                audioPlayerAyah.ayahVerse,
                audioPlayerAyah.surahId,
                audioPlayerAyah.audioId,
                audioPlayerAyah.surahLength,
            )
            highlightAyah()
            mViewModel!!.playAudio()
        } else {
            // The auto-close timer starts only when playback starts, not on pause.
            startAutoCloseTimer()
            mBinding.collapseIconGif.visibility = View.VISIBLE


            if (audioPlayerAyah.ayahId == mViewModel!!.currentAyah.ID){
                // After an error stop, playback starts again through playAudio() rather than by a
                // state change.
                if (mViewModel!!.stoppedByError){
                    mViewModel!!.stoppedByError = false
                    mViewModel!!.playAudio()
                }
                else{
                    // A stopped player needs PLAY to start over; a paused one gets RESUME to
                    // continue where it left off.
                    if (mViewModel!!.isPlayingState.value == mViewModel!!.STOP_KEY)
                        mViewModel!!.setIsPlayingState(mViewModel!!.PLAY_KEY)
                    else
                        mViewModel!!.setIsPlayingState(mViewModel!!.RESUME_KEY)
                }
                highlightAyah()
            }
            else{
                mViewModel!!.resetReadyAyat()
                mViewModel!!.setCurrentAyah(
                    audioPlayerAyah.ayahId,
                    audioPlayerAyah.ayahVerse,
                    audioPlayerAyah.surahId,
                    audioPlayerAyah.audioId,
                    audioPlayerAyah.surahLength,
                )
                highlightAyah()
                mViewModel!!.playAudio()
            }
        }
    }


    private fun openPlayingSpeedPopup() {
        playingSpeedPopup = null

        val binding: PlayerSpeedLayoutBinding =
            PlayerSpeedLayoutBinding.inflate(layoutInflater, null, false)
        playingSpeedPopup = PopupWindow(
            binding.root,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            true
        )


        val context = binding.root.context
        val isGoldVersion = quranControl.isPellemexGold(context)
        val isNightMode = mViewModel?.isNightMode ?: false
        val mThemeNumber = ThemesControl.getThemeNumber(context)

        binding.isNightMode = isNightMode
        binding.themeNumber = mThemeNumber


        val defaultSpeedTxtColor = ContextCompat.getColor(
            context,
            if (isNightMode) R.color.color_CBCBCB else R.color.color_5f5f5f
        )
        val speedValueColor = ContextCompat.getColor(
            context,
            if (isNightMode) R.color.white else R.color.black
        )
        val textValueColor = ContextCompat.getColor(
            context,
            if (isNightMode) R.color.night_mode_theme_txt_color
            else
                when (mThemeNumber) {
                    0 -> R.color.meaning_blue
                    1 -> R.color.meaning_green
                    else -> R.color.meaning_black
                }
        )
        val selectedSpeedBgColor = ContextCompat.getColor(
            context,
            if (isNightMode) R.color.liver2
            else
                when (mThemeNumber) {
                    0 -> R.color.shade_blue
                    1 -> R.color.shade_green
                    else -> R.color.color_FCF3EA
                }
        )
        val backgroundColor =
            if (isNightMode)
                ContextCompat.getColor(context, R.color.taupee)
            else
                quranControl.getColorWithThemes("pellemex_background", false)

        val borderColor =
            if (isNightMode)
                Utilities.getMColor(context, R.color.white)
            else
                quranControl.getColorWithThemes("theme_txt_color", false)


        binding.rootCard.strokeColor = borderColor
        binding.container.setBackgroundColor(backgroundColor)



        // This order must match the SPEED_* indices and the labels set below, because a row's
        // position decides both its text and the speed it applies.
        val bindUI = arrayListOf(
            binding.speed2x,
            binding.speed175x,
            binding.speed15x,
            binding.speed125x,
            binding.speed1x,
            binding.speed75x,
            binding.speed5x
        )


        bindUI.forEachIndexed { index, itemBinding: PlayerSpeedItemBinding ->
            itemBinding.speedText.text =
                when (index) {
                    0 -> "X 2"
                    1 -> "X 1.75"
                    2 -> "X 1.5"
                    3 -> "X 1.25"
                    4 -> "X 1"
                    5 -> "X 0.75"
                    else -> "X 0.5"
                }
            itemBinding.cardViewLayout.setCardBackgroundColor(backgroundColor)
        }



        // Rows with an index below this value are locked. Gold users get 0, so every speed is
        // open. Others get 2, so rows 0 (2x) and 1 (1.75x) are locked.
        val lastUnlockedIndex = if (isGoldVersion) 0 else GOLD_SPEED_COUNT



        // Locked speeds open the purchase screen instead of changing the speed
        (0 until lastUnlockedIndex).forEach { index ->
            bindUI[index].speedText.setTextColor(defaultSpeedTxtColor)
            bindUI[index].speedLock.visibility = View.VISIBLE
            bindUI[index].cardViewLayout.setOnClickListener {
                // Only rows 0 and 1 reach this listener, so anything but 0 is the 1.75x row.
                val label = if (index == 0) "2" else "1.75"
                Utilities.addEvent(activity, "gold_play_speed_click_cl${label}")
                startActivity(Intent(context, AppPurchaseActivity::class.java))
                playingSpeedPopup!!.dismiss()
            }
        }



        (lastUnlockedIndex until bindUI.size).forEach { index ->
            bindUI[index].speedText.setTextColor(speedValueColor)
            bindUI[index].speedLock.visibility = View.GONE
            bindUI[index].cardViewLayout.setOnClickListener {

                val speedValue = when (index) {
                    SPEED_TOP_2X -> 2f
                    SPEED_TOP_1_75X -> 1.75f
                    SPEED_TOP_1_5X -> 1.5f
                    SPEED_TOP_1_25X -> 1.25f
                    SPEED_TOP_1X -> 1f
                    SPEED_TOP_75X -> 0.75f
                    else -> 0.5f
                }


                if (index != SPEED_TOP_2X && index != SPEED_TOP_1_75X)
                    // toInt() truncates, so 1.5, 1.25 and 1 all log "play_speed_click1", and 0.75
                    // and 0.5 both log "play_speed_click0".
                    Utilities.addEvent(activity, "play_speed_click${speedValue.toInt()}")
                else
                    Utilities.addEvent(activity, "gold_play_speed_click_op${speedValue.toInt()}")


                sharedViewModel.setSpeedValue(speedValue)
                mBinding.speedUpValue.text =
                    getString(R.string.audio_speed_x).format(sharedViewModel.speedValue.toString())


                // While audio plays, the new speed is applied at once and the timer restarts so
                // its timing follows the new speed.
                if (mViewModel!!.isPlaying) {
                    updateSpeedWhilePlaying()
                    startTimer(isBasmala)
                }
                playingSpeedPopup?.dismiss()
            }
        }

        val currentSpeed = sharedViewModel.speedValue
        // Exact float matching works only because the stored speed comes from the same literals;
        // any other value highlights the 0.5x row.
        val selectedIndex: Int = when (currentSpeed) {
            2f -> SPEED_TOP_2X
            1.75f -> SPEED_TOP_1_75X
            1.5f -> SPEED_TOP_1_5X
            1.25f -> SPEED_TOP_1_25X
            1f -> SPEED_TOP_1X
            0.75f -> SPEED_TOP_75X
            else -> SPEED_BOTTOM_5X
        }
        bindUI[selectedIndex].cardContentLayout.setBackgroundColor(selectedSpeedBgColor)
        bindUI[selectedIndex].speedText.setTextColor(textValueColor)


        playingSpeedPopup?.isOutsideTouchable = true
        playingSpeedPopup?.animationStyle = android.R.style.Animation_Dialog
        playingSpeedPopup?.width = toDp(153, context)

        // Posting waits until the icon is laid out, so its on-screen location is real rather than
        // zero.
        mBinding.speedUpIcon.post {

            val speedUpIcon = mBinding.speedUpIcon
            val location = IntArray(2)
            speedUpIcon.getLocationOnScreen(location)
            val x = location[0]
            val y = location[1]

            // The popup is not shown yet, so its height is measured by hand to place it fully
            // above the icon with an 8dp gap.
            playingSpeedPopup!!.contentView.measure(
                View.MeasureSpec.UNSPECIFIED,
                View.MeasureSpec.UNSPECIFIED
            )
            val measuredHeight = playingSpeedPopup!!.contentView.measuredHeight
            // The posted block can run after the fragment is detached; requireContext() would
            // throw then.
            if (!isAdded) return@post
            playingSpeedPopup!!.showAtLocation(
                speedUpIcon,
                Gravity.NO_GRAVITY,
                x,
                y - measuredHeight - toDp(8, requireContext()) // هامش 8dp فوق الـ anchor
            )
        }
    }
}
