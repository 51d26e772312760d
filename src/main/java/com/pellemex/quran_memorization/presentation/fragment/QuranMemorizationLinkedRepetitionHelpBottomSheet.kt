/*
 * Shows a bottom sheet that demonstrates linked repetition on a few help ayat: it plays their
 * recitations one after another, highlights the ayah being recited and changes a numbered
 * explanation as playback moves on. When viewModel.helpAyat emits, the ayat become styled text
 * through QuranPagesItemAdapterViewModel, the saved reader is loaded and audioPlayerViewModel is
 * told to highlight and play. The audio view model then drives the sheet through flows: play-state
 * codes build a MediaPlayer in setAudioPlayer, download and highlight requests are handled and
 * then reset, and errors become toasts. The fragment holds the current player, the styled text and
 * its single highlight span, and it releases the player when closed or destroyed.
 */
package com.pellemex.quran_memorization.presentation.fragment

import android.app.Application
import android.app.Dialog
import android.content.res.ColorStateList
import android.media.MediaPlayer
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.BackgroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.pellemex.R
import com.pellemex.control_pellemex.LocalizationControl
import com.pellemex.control_pellemex.QuranControl
import com.pellemex.control_pellemex.SharedPrefrencesMethods
import com.pellemex.control_pellemex.ThemesControl
import com.pellemex.database.DatabaseAdapter
import com.pellemex.database.quran.Ayah
import com.pellemex.database.quran.QuranPageAyat
import com.pellemex.databinding.QuranMemorizationLinkedRepetitionHelpLayoutBinding
import com.pellemex.media.Utilities
import com.pellemex.mvvm.controls.pellemex.PellemexVoiceControl
import com.pellemex.mvvm.data.model.Reader
import com.pellemex.mvvm.extentions.safeCollectFlow
import com.pellemex.mvvm.network.EveryAyahClient
import com.pellemex.mvvm.network.VoicesService
import com.pellemex.mvvm.repository.VoicesRepoImpl
import com.pellemex.mvvm.viewmodels.quran.QuranPagesItemAdapterViewModel
import com.pellemex.quran_memorization.presentation.viewmodel.QuranMemorizationAudioPlayerViewModel
import com.pellemex.quran_memorization.presentation.viewmodel.QuranMemorizationLinkedRepetitionHelpViewModel
import com.pellemex.quran_memorization.utils.QuranMemorizationHelper
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Hilt supplies db, which onCreateView passes into the voices repository, so it has to be ready
 * before the view is built.
 */
@AndroidEntryPoint
class QuranMemorizationLinkedRepetitionHelpBottomSheet: Hilt_QuranMemorizationLinkedRepetitionHelpBottomSheet(), QuranPagesItemAdapterViewModel.QuranPagesItemAdapterViewModelListener{

    /**
     * Takes no arguments: the ayat come from viewModel and the reader from shared preferences.
     */
    companion object {
        @JvmStatic
        fun newInstance() = QuranMemorizationLinkedRepetitionHelpBottomSheet()
    }

    @Inject
    lateinit var db: DatabaseAdapter
    private lateinit var binding: QuranMemorizationLinkedRepetitionHelpLayoutBinding
    private val viewModel: QuranMemorizationLinkedRepetitionHelpViewModel by viewModels()
    internal val audioPlayerViewModel: QuranMemorizationAudioPlayerViewModel by viewModels()
    /**
     * The styled ayat text; highlightRunningAyah moves a span on this same object and reassigns it
     * to the view.
     */
    private var spannableString: SpannableString? = null
    private lateinit var quranPagesItemAdapterViewModel: QuranPagesItemAdapterViewModel
    private var audioPlayer: MediaPlayer? = null
    /**
     * Only one highlight span is kept, so the previous ayah's highlight can be removed before the
     * next one is added.
     */
    private var backgroundColorSpan: BackgroundColorSpan? = null
    private var isBasmala = false
    /**
     * These two flags make the third description and the understood button appear at most once per
     * sheet instance.
     */
    private var thirdDescriptionAppliedBefore = false
    private var understoodButtonDisplayedBefore = false
    /**
     * Held so that performCloseAction and onDestroy can cancel the play-state collection.
     */
    private var audioPlayerJob: Job? = null
    /**
     * Cleared in onPause and set in onResume; highlight requests that arrive while it is false are
     * dropped.
     */
    private var isForeground = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set in onCreate because it has to be in place before the dialog is created.
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // Opens fully expanded, not at the peek height.
        dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding has to be inflated before applyLightOrNightMode, which returns early while
        // the binding is uninitialized.
        binding = QuranMemorizationLinkedRepetitionHelpLayoutBinding.inflate(layoutInflater, container, false)
        applyLightOrNightMode()
        // Parameters, repository and audio directory are all set before any collector below can
        // start a download or playback.
        audioPlayerViewModel.setLinkedRepetitionHelperParams()
        audioPlayerViewModel.repo =
            VoicesRepoImpl(
                EveryAyahClient.getRetrofit().create(VoicesService::class.java),
                PellemexVoiceControl.createAyatSpaceRepository(requireContext().applicationContext as Application),db
            )
        audioPlayerViewModel.appAudiosDir =
            File(requireContext().filesDir, "quran")
        val quranControl = QuranControl(requireContext())
        quranPagesItemAdapterViewModel = QuranPagesItemAdapterViewModel()
        binding.quranText.isZoomEnabled = false
        // Empty emissions are ignored. A non-empty list is wrapped as one page, rendered right to
        // left, and then highlighting and playback begin. A reader must already be saved under the
        // memorization key, because the !! throws if none is loaded.
        safeCollectFlow(viewModel.helpAyat) { ayat ->
            if (ayat.isNotEmpty()) {
                val quranPageAyat = QuranPageAyat()
                quranPageAyat.pageAyatList = ArrayList(ayat)
                quranPagesItemAdapterViewModel.init(requireActivity(), quranPageAyat, binding.quranText, this)
                binding.quranText.reloadTextSize(quranControl.defaultSizeHelp)
                spannableString = quranPagesItemAdapterViewModel.getQuranText(binding.quranText, false)
                binding.quranText.textDirection = View.TEXT_DIRECTION_RTL
                binding.quranText.layoutDirection = View.LAYOUT_DIRECTION_RTL
                binding.quranText.text = spannableString
                audioPlayerViewModel.currentReader =
                    SharedPrefrencesMethods.loadPreferencesObject(
                        requireContext(),
                        "lastSelectedReaderKeyMemorization",
                        Reader::class.java
                    )!!
                // Highlighting is requested before playAudio so the first ayah is marked as soon
                // as it starts.
                audioPlayerViewModel.startHighlightingRunningAyah(start = true)
                audioPlayerViewModel.playAudio()
            }
        }
        // A true value starts fetching the ayah audio, and the flag is then set back to false so
        // that a later true is a new request.
        safeCollectFlow(audioPlayerViewModel.startDownloadAudio) {
            if (it) {
                audioPlayerViewModel.fetchAyahVoice()
                audioPlayerViewModel.startDownloadAudio(false)
            }
        }
        // Collected in the fragment's lifecycleScope with collectLatest, and the job is stored so
        // it can be cancelled explicitly.
        audioPlayerJob = lifecycleScope.launch {
            audioPlayerViewModel.isPlayingState.collectLatest {
                // Play-state codes: 0 verse, 1 basmala, 4 stop, 5 current verse
                when (it) {
                    // Code 0 plays the current ayah from its URI and code 1 plays the bundled
                    // basmala resource, which is the only case that passes isBasmala as true. Once
                    // the player has been handed over, the state goes back to idle.
                    0, 1 -> {
                        if (it == 0)
                            setAudioPlayer(
                                MediaPlayer.create(
                                    requireContext(),
                                    audioPlayerViewModel.currentAyahUri
                                )
                            )
                        else
                            setAudioPlayer(
                                MediaPlayer.create(
                                    requireContext().applicationContext as Application,
                                    Utilities.getRawFileIdByName("basmala")
                                ), true
                            )
                        audioPlayerViewModel.setIsPlayingState(QuranMemorizationHelper.IDLE_KEY)
                    }

                    // Stops and releases the player without creating a new one, and marks the view
                    // model as no longer playing.
                    4 -> {
                        audioPlayerViewModel.isPlaying = false
                        audioPlayer?.stop()
                        audioPlayer?.release()
                    }

                    5 -> {
                        setAudioPlayer(
                            MediaPlayer.create(
                                requireContext().applicationContext as Application,
                                audioPlayerViewModel.currentAyahUri!!
                            )
                        )
                        audioPlayerViewModel.setIsPlayingState(QuranMemorizationHelper.IDLE_KEY)
                    }
                }
            }
        }
        // A non-empty message is shown once as a short toast and then cleared through
        // setErrorState.
        safeCollectFlow(audioPlayerViewModel.errorState) {
            if(it.isNotEmpty()){
                Toast.makeText(
                    requireContext().applicationContext,
                    it,
                    Toast.LENGTH_SHORT
                ).show()
                audioPlayerViewModel.setErrorState()
            }
        }
        // The request is reset even when it is skipped because the sheet is paused or detached, so
        // onResume has to issue it again.
        safeCollectFlow(audioPlayerViewModel.startHighlightingRunningAyah) { start ->
            if (start) {
                if(isForeground && isAdded){
                    highlightRunningAyah(
                        audioPlayerViewModel.allAyat.elementAt(audioPlayerViewModel.currentAyahIndex)
                    )
                }
                audioPlayerViewModel.startHighlightingRunningAyah(start = false)
            }
        }
        binding.closeIcon.setOnClickListener {
            performCloseAction()
        }
        binding.undestoodButton.setOnClickListener {
            Utilities.addEvent(activity, "explain_dialog_done")
            performCloseAction()
        }
        Utilities.addEvent(activity, "connected_repeat_popup")
        return binding.root
    }

    /**
     * Releases any previous player before replacing it. The explanation is chosen from
     * currentAyahIndex and applyingLinkedRepetition: index 0 without linking shows step 1, index 1
     * without linking shows step 2, the first index 0 with linking shows step 3, and index 2 shows
     * step 4 and reveals the button once. Other cases, such as index 1 while linking, keep the
     * current text. The completion listener passes the basmala flag back so the view model can
     * choose what plays next.
     */
    fun setAudioPlayer(audioPlayer: MediaPlayer, isBasmala: Boolean = false) {
        this.isBasmala = isBasmala
        this.audioPlayer?.release()
        this.audioPlayer = audioPlayer
        if (audioPlayerViewModel.currentAyahIndex == 0 && !audioPlayerViewModel.applyingLinkedRepetition) {
            setDescriptionTitleIndex(1)
            binding.helpDescription.text = getString(R.string.linked_repetition_first_description)
        } else if (audioPlayerViewModel.currentAyahIndex == 1 && !audioPlayerViewModel.applyingLinkedRepetition) {
            setDescriptionTitleIndex(2)
            binding.helpDescription.text = getString(R.string.linked_repetition_second_description)
        } else if (audioPlayerViewModel.currentAyahIndex == 0 && audioPlayerViewModel.applyingLinkedRepetition && !thirdDescriptionAppliedBefore) {
            thirdDescriptionAppliedBefore = true
            setDescriptionTitleIndex(3)
            binding.helpDescription.text = getString(R.string.linked_repetition_third_description)
        } else if (audioPlayerViewModel.currentAyahIndex == 2) {
            setDescriptionTitleIndex(4)
            binding.helpDescription.text = getString(R.string.linked_repetition_fourth_description)
            if(!understoodButtonDisplayedBefore){
                understoodButtonDisplayedBefore = true
                binding.undestoodButton.isVisible = true
            }
        }
        this.audioPlayer!!.start()
        audioPlayerViewModel.isPlaying = true
        this.audioPlayer!!.setOnCompletionListener {
            audioPlayerViewModel.setOnAudioCompleteListener(isBasmala)
        }
    }

    /**
     * The direction check is given a fixed Arabic locale. When it reports right to left the dash
     * comes first, so index 2 gives "-2 ", and otherwise it gives "2- ".
     */
    private fun setDescriptionTitleIndex(index: Int) {
        val isRtl = LocalizationControl.isRTL(Locale("ar"))
        if (isRtl) {
            binding.helpDescriptionNumber.text = "-$index "
        } else {
            binding.helpDescriptionNumber.text = "$index- "
        }
    }

    /**
     * Reads the night-mode preference on every call and restyles all of the sheet's views.
     * Backgrounds and colors are looked up by resource name for that mode.
     */
    fun applyLightOrNightMode() {
        if (!::binding.isInitialized)
            return
        val isNightMode = SharedPrefrencesMethods.loadSavedPreferencesBoolean(requireContext(),"isNightModePref",)
        val context = requireContext()
        binding.nestedScrollView.setBackgroundResource(
            QuranMemorizationHelper.getLightOrNightModeDrawable(
                context,
                isNightMode,
                "quran_memorization_main_background_2",
            )
        )
        val quranControl = QuranControl(getContext())
        // Only light mode gets a theme color tint on this background. The same applies to the
        // description background below.
        if (!isNightMode) {
            binding.nestedScrollView.backgroundTintList =
                ColorStateList.valueOf(
                    quranControl.getColorWithThemes(
                        "pellemex_type_header_card_bg",
                        isNightMode
                    )
                )
        }
        binding.descriptionBackground.setBackgroundResource(
            QuranMemorizationHelper.getLightOrNightModeDrawable(
                context,
                isNightMode,
                "quran_memorization_main_background",
            )
        )
        binding.isNightMode = isNightMode
        binding.themeNumber = ThemesControl.getThemeNumber(getContext())
        if (!isNightMode) {
            binding.descriptionBackground.backgroundTintList =
                ColorStateList.valueOf(
                    quranControl.getColorWithThemes(
                        "pellemex_background",
                        isNightMode
                    )
                )
        }
        binding.quranText.setBackgroundResource(
            quranControl.getDrawableImageAndInNightModeWithThemesOld(
                "quran_memorization_line_2_transparent_background",
                isNightMode
            )
        )
        binding.title.setTextColor(
            QuranMemorizationHelper.getLightOrNightModeColor(
                context,
                isNightMode,
                "quran_memorization_text_color",
            )
        )
        binding.helpDescriptionNumber.setTextColor(
            QuranMemorizationHelper.getLightOrNightModeColor(
                context,
                isNightMode,
                "quran_memorization_text_color",
            )
        )
        binding.helpDescription.setTextColor(
            QuranMemorizationHelper.getLightOrNightModeColor(
                context,
                isNightMode,
                "quran_memorization_text_color",
            )
        )
        binding.quranText.setTextColor(
            QuranMemorizationHelper.getLightOrNightModeColor(
                context,
                isNightMode,
                "quran_memorization_details_color",
            )
        )
        binding.undestoodButton.setTextColor(
            QuranMemorizationHelper.getLightOrNightModeColor(
                context,
                isNightMode,
                "quran_memorization_button_text_color",
            )
        )
    }

    /**
     * Page number clicks have no effect in this sheet.
     */
    override fun onPageNoClicked(v: View) {
    }

    override fun onShowHideClicked(v: View) {
        TODO("Not yet implemented")
    }

    /**
     * Verse numbers start at 1, so verse 3 uses entry 2 of ayatInPageIndices. This works only
     * while the help ayat are numbered from 1 in page order. The old span is removed first so that
     * only one ayah is highlighted. The color is re-read for the current mode, and the text is
     * reassigned so the view shows the change.
     */
    fun highlightRunningAyah(ayah: Ayah) {
        val ayahIndex = ayah.verse - 1
        val ayatInPageIndices =
            quranPagesItemAdapterViewModel.ayatInPageIndices
        spannableString?.removeSpan(backgroundColorSpan)
        val isNightMode = SharedPrefrencesMethods.loadSavedPreferencesBoolean(requireContext(),"isNightModePref",)
        val quranControl = QuranControl(requireContext())
        backgroundColorSpan =
            BackgroundColorSpan(
                quranControl.getColorWithThemes(
                    "select_aya_color",
                    isNightMode
                )
            )

        spannableString?.setSpan(
            backgroundColorSpan,
            ayatInPageIndices[ayahIndex].startIndex,
            ayatInPageIndices[ayahIndex].endIndex,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.quranText.text = spannableString
    }

    /**
     * The stop request is sent only when the sheet is attached and audio is playing. Cancelling
     * the job and dismissing the sheet happen in every case.
     */
    fun performCloseAction() {
        if (isAdded)
            if (audioPlayerViewModel.isPlaying)
                audioPlayerViewModel.setIsPlayingState(QuranMemorizationHelper.STOP_KEY)
        audioPlayerJob?.cancel()
        dismiss()
    }

    override fun onPause() {
        super.onPause()
        isForeground = false
    }

    /**
     * Requests made while the sheet was paused were dropped, so the highlight is asked for again
     * if audio is still playing.
     */
    override fun onResume() {
        super.onResume()
        isForeground = true
        if (audioPlayerViewModel.isPlaying) {
            audioPlayerViewModel.startHighlightingRunningAyah(start = true)
        }
    }

    override fun onDestroy() {
        // The player is released when the sheet goes away, however it was closed.
        audioPlayerJob?.cancel()
        audioPlayerViewModel.isPlaying = false
        audioPlayer?.release()
        // Cleared so that no later call can reach the released player.
        audioPlayer = null
        super.onDestroy()
    }

}
