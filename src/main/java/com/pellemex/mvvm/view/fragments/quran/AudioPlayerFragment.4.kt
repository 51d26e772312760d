package com.pellemex.mvvm.view.fragments.quran

import android.animation.ObjectAnimator
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.PopupWindow
import androidx.recyclerview.widget.LinearLayoutManager
import com.pellemex.R
import com.pellemex.control_pellemex.QuranControl
import com.pellemex.control_pellemex.SharedPrefrencesMethods
import com.pellemex.control_pellemex.ThemesControl
import com.pellemex.databinding.FragmentAudioPlayerBinding
import com.pellemex.databinding.ReadersListLayoutBinding
import com.pellemex.media.Utilities
import com.pellemex.mvvm.base.BaseFragment
import com.pellemex.mvvm.data.model.AudioPlayerAyah
import com.pellemex.mvvm.listeners.ListItemClickListener
import com.pellemex.mvvm.utils.setReaderName
import com.pellemex.mvvm.view.fragments.adapters.ReadersAdapter
import com.pellemex.mvvm.viewmodels.quran.AudioPlayerViewModel

class AudioPlayerFragment : BaseFragment<AudioPlayerViewModel>() {

    lateinit var mBinding: FragmentAudioPlayerBinding

    var mViewModel: AudioPlayerViewModel? = null

    lateinit var quranControl: QuranControl


    private lateinit var readersAdapter: ReadersAdapter
    private var popupWindow: PopupWindow? = null

    private var audioPlayerAyah: AudioPlayerAyah = AudioPlayerAyah()

    private fun openReadersPopup() {
        if (popupWindow != null) {
            // PopupWindow already exists
            popupWindow = null
        }
        val readersListLayoutBinding = ReadersListLayoutBinding.inflate(layoutInflater, null, false)
        val popupView = readersListLayoutBinding.root
        popupWindow = PopupWindow(
            popupView, // popup view
            WindowManager.LayoutParams.WRAP_CONTENT, // width
            WindowManager.LayoutParams.WRAP_CONTENT, // height
            true // focusable
        )

        // Set the click listener for the search clear icon in the readers popup view
        readersListLayoutBinding.fragTextSearchClearIm.setOnClickListener {
            // Clearing the text fires onTextChanged, so filter("") runs through the watcher below.
            readersListLayoutBinding.fragmentSearchTextNumbersSv.setText("")
        }
        // Night mode is re-read from preferences on every open, so the popup follows the saved
        // setting rather than a value cached earlier.
        mViewModel!!.setNightMode(
            SharedPrefrencesMethods.loadSavedPreferencesBoolean(
                requireContext(), "isNightModePref"
            )
        )

        if (mViewModel?.isNightMode() == true) {
            readersListLayoutBinding.fragTextSearchSearchBoarderLayout.setBackgroundResource(
                R.drawable.round_dark_black_boarder
            )
        } else {
            readersListLayoutBinding.fragTextSearchSearchBoarderLayout.setBackgroundResource(
                quranControl.getDrawableImageAndInNightModeWithThemesOld(
                    "round_border", mViewModel!!.isNightMode()
                )
            )
        }
        if (!mViewModel!!.isNightMode()) {
            readersListLayoutBinding.fragTextSearchSearchIcon.setImageResource(
                quranControl.getDrawableImageAndInNightModeWithThemesOld(
                    "search2", getViewModel().isNightMode()
                )
            )
        } else {
            readersListLayoutBinding.fragTextSearchSearchIcon.setImageDrawable(
                requireContext().resources.getDrawable(
                    R.drawable.search2_night_mode
                )
            )
        }

        if (getViewModel().isNightMode()) {
            readersListLayoutBinding.fragTextSearchClearIm.setColorFilter(
                requireContext().resources.getColor(
                    R.color.white
                )
            )
            readersListLayoutBinding.fragmentSearchTextNumbersSv.setTextColor(
                requireContext().resources.getColor(
                    R.color.white
                )
            )
            readersListLayoutBinding.pellemexTypeCard.setBackgroundColor(
                requireContext().resources.getColor(
                    R.color.taupee
                )
            )
        } else {
            readersListLayoutBinding.pellemexTypeCard.setBackgroundColor(
                quranControl.getColorWithThemes(
                    "pellemex_background", mViewModel!!.isNightMode()
                )
            )
        }

        // Filter the list as the search text changes
        readersListLayoutBinding.fragmentSearchTextNumbersSv.addTextChangedListener(object :
            TextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Filtering runs on every text change, not only when editing finishes.
                filter(s.toString())
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun afterTextChanged(s: Editable) {}
        })
        // This runs before readersList is grouped and submitted, so the list reflects download
        // state when the popup opens.
        mViewModel!!.updateReadersWithDownloadedAyat()
        readersListLayoutBinding.title.setTextColor(mViewModel!!.getBlackOrWhiteColor())
        // Set the stroke color of the pellemex type card
        readersListLayoutBinding.pellemexTypeCard.apply {
            if (getViewModel().isNightMode()) {
                setStrokeColor(
                    Utilities.getMColor(
                        context, R.color.white
                    )
                )
            } else {
                setStrokeColor(
                    quranControl.getColorWithThemes(
                        "theme_txt_color",
                        false
                    )
                )
            }
        }

        // Set the background of the container view in the readers list layout
        readersListLayoutBinding.container.setBackgroundResource(
            quranControl.getDrawableImageAndInNightModeWithThemesOld(
                "audio_player_readers_popup_background", mViewModel!!.isNightMode()
            )
        )
        // Initialize the adapter for the readers list and pass the click listener
        readersAdapter = ReadersAdapter(
            0,
            nightMode = mViewModel!!.isNightMode(),
            clickListenerReader = ListItemClickListener { reader ->

                // Set the reader ID and handle audio playback
                mViewModel!!.setReaderId(reader.readerWebId)
                // Playback is stopped and the ready ayat reset before the new reader is used, so
                // nothing prepared for the previous reader keeps playing.
                if (mViewModel!!.isPlaying()) {
                    mViewModel!!.setIsPlayingState(mViewModel!!.STOP_KEY)
                }
                mViewModel!!.resetReadyAyat()

                // Set the current ayah for audio playback
                mViewModel!!.setCurrentAyah(
                    audioPlayerAyah.ayahId,
                    audioPlayerAyah.ayahVerse,
                    audioPlayerAyah.surahId,
                    audioPlayerAyah.audioId,
                    audioPlayerAyah.surahLength
                )

                // Set up the reader name using the utility function
                setReaderName(
                    mBinding.readerName,
                    0,
                    reader.readerEngName,
                    reader.readerArName,
                    reader.readerIndoName
                )
                // Save the last selected reader to preferences
                SharedPrefrencesMethods.savePreferencesObject(
                    requireContext(), reader, "lastSelectedReaderKey"
                )

                // Update the adapter with the new selected reader
                (readersListLayoutBinding.readersList.adapter as ReadersAdapter).updateSelectedReader(
                    reader
                )

                // The ayah is highlighted before playAudio, so the highlight matches what is about
                // to play.
                highlightAyah()
                mViewModel!!.playAudio()

                // Close the readers popup
                popupWindow!!.dismiss()
            },
            themeNumber = ThemesControl.getThemeNumber(context)
        )

        // Set up the RecyclerView with a LinearLayoutManager and the adapter
        readersListLayoutBinding.readersList.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = readersAdapter
        }
        // Group the readers from the view model by category, each category followed by its readers, and submit them to the adapter
        readersAdapter.submitList(
            mViewModel!!.readersList.groupBy { it.category!! }.flatMap { (category, readers) ->
                listOf(category) + readers
            })
        popupWindow!!.isOutsideTouchable = true
        // The up/down icon turns back from 180° to 0° whenever the popup closes, whether by a
        // reader click or an outside touch.
        popupWindow!!.setOnDismissListener {
            // Rotate the icon when the popup is dismissed
            ObjectAnimator.ofFloat(mBinding.upDownIcon, View.ROTATION, 180f, 0f).setDuration(300)
                .start()
        }
        // Use the dialog animation for the popup window
        popupWindow!!.animationStyle = android.R.style.Animation_Dialog
        // Only the vertical screen position (index 1) of the readers container is used to size and
        // place the popup.
        val popupX = IntArray(2)
        mBinding.readersContainer.getLocationOnScreen(popupX)
        if (QuranControl.isLandscape(context)) {
            popupWindow!!.width = mBinding.readersContainer.width
            // In landscape the popup matches the container's width and takes four fifths of the
            // space above it. For example, y = 500 gives a height of 400.
            popupWindow!!.height = (popupX[1] * 4) / 5
            popupWindow!!.showAsDropDown(mBinding.readersContainer, -10, 0, Gravity.CENTER)
        } else {
            // In portrait the popup covers the band just above the container. With the container
            // at y = 900, the height is 600 and the top offset is 300, so the popup ends at 900.
            popupWindow!!.height = (popupX[1] * 2) / 3
            popupWindow!!.showAtLocation(
                mBinding.readersContainer, Gravity.TOP, 0, popupX[1] / 3
            )
        }
    }

    private fun playNext() {
        // The ready count is decremented and the repeat counter reset before checking for a next
        // ayah. These changes stay even when there is none and nothing plays.
        mViewModel!!.setReadyAyatCount(mViewModel!!.getReadyAyatCount() - 1)
        mViewModel!!.setRepeated(0)
        val ayah = mViewModel!!.getNextAyah()
        if (ayah == null) return
        // A next ayah with a null audioId or sorah throws here.
        mViewModel!!.setCurrentAyah(
            ayah.id,
            ayah.verse,
            ayah.sorahID,
            ayah.audioId!!,
            ayah.sorah!!.ayatNumber
        )
        // The copy is kept so that picking another reader can resume from this ayah.
        audioPlayerAyah = AudioPlayerAyah(
            ayahId = ayah.id,
            ayahVerse = ayah.verse,
            surahId = ayah.sorahID,
            audioId = ayah.audioId!!,
            surahLength = ayah.sorah!!.ayatNumber
        )
        highlightAyah()
        mViewModel!!.playAudio()
    }

    // Shows the pause icon while playing and the play icon otherwise, in the current theme
    private fun updatePlayPauseIcon(fragment: AudioPlayerFragment) {
        // The icon shows the state reported by isPlaying() at the moment of the call, so it must
        // be called again whenever that state changes.
        fragment.mBinding.playPauseIcon.setImageResource(
            fragment.quranControl.getDrawableImageAndInNightModeWithThemesOld(
                if (fragment.mViewModel!!.isPlaying()) "audio_player_pause_icon" else "audio_player_play_icon",
                fragment.mViewModel!!.isNightMode()
            )
        )
    }
}
