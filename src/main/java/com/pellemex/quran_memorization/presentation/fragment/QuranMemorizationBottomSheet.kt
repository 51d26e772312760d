/*
 * Holds the settings screen for a memorization session, shown as a bottom sheet: the reader, a
 * start and end surah/ayah range, counters for range repetition, ayah repetition and pause length,
 * and switches for linked repetition and the test. Each setting lives in SharedPreferences through
 * SharedPrefrencesMethods and is mirrored into data-binding variables; a click reads the stored
 * value, changes it, checks it and writes it back to both. Surah and ayah choices go through
 * QuranMemorizationHelper's selected-surah and selected-ayah getters and setters, and the popup
 * handlers keep the end of the range from falling before its start. onCreateView must run before
 * any handler, since every handler uses binding, and the one tracked surah or ayah PopupWindow is
 * cleared on dismiss and in onDestroyView.
 */
package com.pellemex.quran_memorization.presentation.fragment

import android.animation.ObjectAnimator
import android.content.res.ColorStateList
import android.content.res.Configuration
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.PopupWindow

import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager

import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.pellemex.Application.App
import com.pellemex.R
import com.pellemex.constants.Constants
import com.pellemex.control_pellemex.QuranControl
import com.pellemex.control_pellemex.SharedPrefrencesMethods
import com.pellemex.control_pellemex.ThemesControl
import com.pellemex.database.quran.Surah
import com.pellemex.databinding.QuranMemorizationAyatLayoutBinding
import com.pellemex.databinding.QuranMemorizationLayoutBinding
import com.pellemex.databinding.QuranMemorizationSurahsLayoutBinding
import com.pellemex.databinding.ReadersListLayoutMemorizationBinding
import com.pellemex.media.Utilities
import com.pellemex.mvvm.data.model.Reader
import com.pellemex.mvvm.extentions.safeCollectFlow
import com.pellemex.mvvm.listeners.ListItemClickListener
import com.pellemex.mvvm.utils.setReaderName
import com.pellemex.mvvm.view.fragments.adapters.ReadersAdapter
import com.pellemex.mvvm.viewmodels.quran.PellemexSharedViewModel
import com.pellemex.quran_memorization.domain.model.Ayah
import com.pellemex.quran_memorization.presentation.adapter.QuranMemorizationAyatAdapter
import com.pellemex.quran_memorization.presentation.adapter.QuranMemorizationSurahsAdapter
import com.pellemex.quran_memorization.presentation.viewmodel.QuranMemorizationReadersViewModel
import com.pellemex.quran_memorization.utils.QuranMemorizationHelper

import dagger.hilt.android.AndroidEntryPoint

import java.util.Locale

import javax.inject.Inject

/**
 * Closing, going back and starting all remove the sheet through the activity's
 * supportFragmentManager rather than parentFragmentManager, and each removal is committed
 * asynchronously.
 */
@AndroidEntryPoint
class QuranMemorizationBottomSheet : Hilt_QuranMemorizationBottomSheet() {
    /**
     * Scoped to this fragment; it supplies readersList, the fromSurahsList flow and
     * setDefaultReader.
     */
    private val viewModel: QuranMemorizationReadersViewModel by viewModels()
    /**
     * Assigned only in onCreateView; applyLightOrNightMode checks isInitialized before touching
     * it, and every click handler assumes it is set.
     */
    private lateinit var binding: QuranMemorizationLayoutBinding
    /**
     * Tracks only the surah or ayah popup that is open; the reader popup is a local in
     * openReadersPopup, so onDestroyView does not dismiss that one.
     */
    private var popupWindow: PopupWindow? = null

    /**
     * One injected adapter serves every ayah popup; submitValues replaces its click listener each
     * time a popup opens, so the listener always captures the current fromAyat side.
     */
    @Inject
    lateinit var ayatNumbersAdapter: QuranMemorizationAyatAdapter

    /**
     * Shared across surah popups in the same way; submitValues rebinds the listener to the
     * fromSurah side of the latest opening.
     */
    @Inject
    lateinit var surahsAdapter: QuranMemorizationSurahsAdapter

    /**
     * These keys are instance properties, not constants; newInstance reaches them through the
     * apply receiver, which is the new sheet, and onCreate reads them back on the same instance.
     */
    private val ARG_FROM_READERS = "param1"
    private val ARG_FROM_NOTIFICATION = "param2"
    /**
     * When false, every exit path sets openSettingFragment to true, and the start button logs
     * "memorizepage_start" instead of "memorizepage_setting_start"; it is also passed to the
     * layout as fromReaders.
     */
    private var fomReaders: Boolean = false
    /**
     * When true, an exit through close, back or onBackButtonPressed calls readingSpotShow; the
     * start button clears it first, so starting never triggers that call.
     */
    private var fromNotification: Boolean = false
    /**
     * Read once in onCreateView and used by applyLightOrNightMode and the reader popup; the surah
     * and ayah popups read the preference again instead.
     */
    private var isNightMode: Boolean = false
    /**
     * Loaded once in onCreateView and read only by applyLightOrNightMode to pick the ayah
     * container background; the plus and minus handlers work from the stored preference, not from
     * this field.
     */
    private var ayahRepetition: Int = 0
    private lateinit var readersAdapter: ReadersAdapter
    /**
     * Activity-scoped, so the host and this sheet share the same openSettingFragment,
     * reloadPellemex and memorizationBottomSheetListener.
     */
    private val sharedViewModel by activityViewModels<PellemexSharedViewModel>()
    /**
     * The activity!! throws if this is first read while the fragment is detached; the first read
     * happens in onCreateView, when an activity is attached.
     */
    val quranControl: QuranControl by lazy {
        QuranControl(activity!!)
    }

    companion object {
        const val OPEN_AUDIO_SCREEN = 1

        /**
         * fromNotification defaults to false, so callers outside the notification path pass only
         * fromReaders.
         */
        @JvmStatic
        fun newInstance(
            fromReaders: Boolean,
            fromNotification: Boolean = false
        ): QuranMemorizationBottomSheet {
            return QuranMemorizationBottomSheet().apply {
                arguments = Bundle().apply {
                    putBoolean(ARG_FROM_READERS, fromReaders)
                    putBoolean(ARG_FROM_NOTIFICATION, fromNotification)
                }
            }
        }
    }

    /**
     * Help sheets are found by their class-name tags, the same tags used when they are shown from
     * this sheet, so they are closed on rotation or any other configuration change instead of
     * staying on top.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        val fragment =
            parentFragmentManager.findFragmentByTag(QuranMemorizationRepetitionTypesBottomSheet::class.java.name)
        if (fragment is QuranMemorizationRepetitionTypesBottomSheet) {
            (fragment as QuranMemorizationRepetitionTypesBottomSheet).dismiss()
        }
        val linkedFragment =
            parentFragmentManager.findFragmentByTag(QuranMemorizationLinkedRepetitionHelpBottomSheet::class.java.name)
        if (linkedFragment is QuranMemorizationLinkedRepetitionHelpBottomSheet) {
            (linkedFragment as QuranMemorizationLinkedRepetitionHelpBottomSheet).performCloseAction()
        }
    }

    /**
     * If App.removeThfeez is set, the sheet queues its own removal and clears the flag, so the
     * flag affects one creation only; the arguments are still read after that.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (App.removeThfeez) {
            requireActivity().supportFragmentManager.beginTransaction().remove(this).commit()
            App.removeThfeez = false
        }
        arguments?.let {
            fomReaders = it.getBoolean(ARG_FROM_READERS)
            fromNotification = it.getBoolean(ARG_FROM_NOTIFICATION)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = QuranMemorizationLayoutBinding.inflate(inflater, container, false)
        // The layout gets the stored count, falling back to the helper default when nothing is
        // saved.
        val repetition =
            SharedPrefrencesMethods.loadSavedPreferences(requireContext(), "rangeRepetitionCount", QuranMemorizationHelper.rangeRepetitionDefaultValue)
        // The "new" label shows only while the showNewTahfiz flag is unset, and the flag is saved
        // as true at once, so the label appears on the first opening only; turning the test switch
        // off hides it again.
        val showTahfez =
            SharedPrefrencesMethods.loadSavedPreferencesBoolean(context, Constants.showNewTahfiz)
        if (!showTahfez) {
            binding.newItemTV.visibility = View.VISIBLE
        }
        SharedPrefrencesMethods.savePreferences(context, Constants.showNewTahfiz, true)
        // Runs before the stored reader is read below.
        viewModel.setDefaultReader(requireContext())
        // The result is dereferenced with no null check, unlike the surah lookup in
        // setSelectedSurahsAndAyat, so a reader must already be stored under this key when this
        // line runs.
        val lastSelectedReader = SharedPrefrencesMethods.loadPreferencesObject(
            context,
            "lastSelectedReaderKeyMemorization",
            Reader::class.java
        )
        binding.readerName.setReaderName(
            0,
            lastSelectedReader.readerEngName,
            lastSelectedReader.readerArName,
            lastSelectedReader.readerIndoName
        )
        isNightMode =
            SharedPrefrencesMethods.loadSavedPreferencesBoolean(requireContext(), "isNightModePref")
        // Kept in the field because applyLightOrNightMode, called below, chooses the ayah
        // container background from it.
        ayahRepetition =
            SharedPrefrencesMethods.loadSavedPreferences(requireContext(), "ayahRepetitionCount", QuranMemorizationHelper.ayahRepetitionDefaultValue)
        // Linked repetition defaults to off and the test defaults to on when nothing has been
        // saved.
        val isLinkedRepetitionEnabled = SharedPrefrencesMethods.loadSavedPreferencesBooleanDefualtFalse(requireContext(), "isLinkedRepetitionEnabled")
        val isTestAfterTahfeezEnabled = SharedPrefrencesMethods.loadSavedPreferencesBooleanDefualtTrue(requireContext(), "isTestAfterTahfeezEnabled")
        val repeatAyahBy =
            SharedPrefrencesMethods.loadSavedPreferences(requireContext(), "pauseLength", QuranMemorizationHelper.pauseLengthDefaultValue)
        // These binding variables start from the stored values; every later change writes both the
        // binding variable and the preference.
        binding.rangeRepetitionCount = repetition
        binding.isTestEnabled = isTestAfterTahfeezEnabled
        binding.ayahRepetitionCount = ayahRepetition
        binding.pauseLength = repeatAyahBy
        binding.isLinkedRepetitionEnabled = isLinkedRepetitionEnabled
        binding.appLanguage = 0
        // Lets the layout's bindings follow the view lifecycle rather than the fragment's.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.fromReaders = fomReaders
        binding.themeNumber = ThemesControl.getThemeNumber(context)
        binding.isNightMode = isNightMode
        // The "alreadyTagedTahfiz" flag is saved before the event is tracked, so the Adjust event
        // is sent once per install, not on each opening.
        if(!SharedPrefrencesMethods.loadSavedPreferencesBoolean(context, "alreadyTagedTahfiz")){
            SharedPrefrencesMethods.savePreferences(context, "alreadyTagedTahfiz", true)
            Adjust.trackEvent(AdjustEvent("ADJUST_EVENT_TOKEN"))
        }

        // Styles every view for the current isNightMode; it has to come after inflate, because it
        // returns early while binding is uninitialized.
        applyLightOrNightMode()

        // Starts collecting the surah flow and shows placeholder ayah 1 until the first non-empty
        // emission; the next call then registers the counter and switch listeners.
        setSelectedSurahsAndAyat()
        handlePlusMinusButtonsAction()

        // Close, back and onBackButtonPressed share one exit: open settings unless fromReaders,
        // show the reading spot if fromNotification, then remove this sheet.
        binding.closeIcon.setOnClickListener {
            if (!fomReaders) sharedViewModel.openSettingFragment.value = true
            if (fromNotification) sharedViewModel.readingSpotShow()
            activity?.supportFragmentManager?.beginTransaction()?.remove(this)?.commit()

        }
        binding.backIcon.setOnClickListener {
            if (!fomReaders) sharedViewModel.openSettingFragment.value = true
            if (fromNotification) sharedViewModel.readingSpotShow()
            activity?.supportFragmentManager?.beginTransaction()?.remove(this)?.commit()

        }
        // The event is logged after the popup is shown, so the popup opens even if analytics is
        // slow.
        binding.readerNameBackground.setOnClickListener {
            openReadersPopup()

            Utilities.addEvent(activity, "memorizepage_mnShikh")
        }
        // Both help labels get a tint from the theme's secondary color, which is fixed and does
        // not follow night mode.
        binding.repeatHelp.compoundDrawableTintList =
            ColorStateList.valueOf(quranControl.getColorWithThemes("secondry_color", false))
        binding.linkedRepetitionHelp.compoundDrawableTintList =
            ColorStateList.valueOf(quranControl.getColorWithThemes("secondry_color", false))
        // Tagged with its class name so that onConfigurationChanged can find it and dismiss it.
        binding.repeatHelp.setOnClickListener {
            Utilities.addEvent(activity, "hifz_help")
            QuranMemorizationRepetitionTypesBottomSheet.newInstance().show(
                requireActivity().supportFragmentManager,
                QuranMemorizationRepetitionTypesBottomSheet::class.java.name
            )
        }
        // It is not cancelable, so it closes through its own actions or through performCloseAction
        // in onConfigurationChanged.
        binding.linkedRepetitionHelp.setOnClickListener {
            Utilities.addEvent(activity, "memorizepage_link_re_explain")

            QuranMemorizationLinkedRepetitionHelpBottomSheet.newInstance().apply {
                isCancelable = false
            }.show(
                requireActivity().supportFragmentManager,
                QuranMemorizationLinkedRepetitionHelpBottomSheet::class.java.name
            )
        }
        // testHelp is nullable in the binding, which means the view is missing from some layout
        // variants; in those layouts no listener is set.
        binding.testHelp?.setOnClickListener {

            QuranMemorizationTestBottomSheet.newInstance().apply {
                isCancelable = false
            }.show(
                requireActivity().supportFragmentManager,
                QuranMemorizationTestBottomSheet::class.java.name
            )
            Utilities.addEvent(activity, "tahfeez_test_help")
        }
        // The from side uses the default fromSurah = true, and the to side passes false.
        binding.fromSurahBackground.setOnClickListener {
            openSurahsPopup()
        }
        binding.toSurahBackground.setOnClickListener {
            openSurahsPopup(false)
        }
        // True opens the start-ayah list, which always begins at 1; false opens the end-ayah list,
        // which may begin at the start ayah.
        binding.fromAyahBackground.setOnClickListener {
            openAyatPopup(true)
        }
        binding.toAyahBackground.setOnClickListener {
            openAyatPopup(false)
        }
        // Starting clears fromNotification. The pellemex reload is requested only once per set
        // reloadScreen flag. The listener is told true before this sheet is removed.
        binding.startButton.setOnClickListener {
            fromNotification = false
            if (App.reloadScreen) {
                sharedViewModel.reloadPellemex.value = true
                App.reloadScreen = false
            }
            // The event name tells a start reached from the readers flow apart from a start opened
            // elsewhere.
            if (fomReaders) {
                Utilities.addEvent(activity, "memorizepage_setting_start")
            } else {
                Utilities.addEvent(activity, "memorizepage_start")
            }
            // If no listener is registered, the safe call skips the notice and the sheet is still
            // removed.
            sharedViewModel.memorizationBottomSheetListener?.onQuranMemorizationDismissListener(true)
            activity?.supportFragmentManager?.beginTransaction()?.remove(this)?.commit()

        }
        // Logged on each view creation, under the same name that getScreenName returns.
        Utilities.addEvent(activity, "tahfez_screen")

        return binding.root
    }

    /**
     * Most views take a drawable or color that QuranMemorizationHelper resolves from a base
     * resource name and isNightMode; nothing here changes a stored value, so it can be called
     * again to restyle.
     */
    private fun applyLightOrNightMode() {
        if (!::binding.isInitialized) return
        binding.nestedScrollView.setBackgroundResource(
            QuranMemorizationHelper.getLightOrNightModeDrawable(
                requireContext(), isNightMode, "quran_memorization_main_background"
            )
        )
        binding.readerNameBackground.setBackgroundResource(
            QuranMemorizationHelper.getLightOrNightModeDrawable(
                requireContext(), isNightMode, "quran_memorization_secondary_dark_background"
            )
        )
        binding.fromSurahBackground.setBackgroundResource(
            QuranMemorizationHelper.getLightOrNightModeDrawable(
                requireContext(), isNightMode, "quran_memorization_primary_background_3"
            )
        )
        binding.fromAyahBackground.setBackgroundResource(
            QuranMemorizationHelper.getLightOrNightModeDrawable(
                requireContext(), isNightMode, "quran_memorization_primary_background_3"
            )
        )
        binding.toSurahBackground.setBackgroundResource(
            QuranMemorizationHelper.getLightOrNightModeDrawable(
                requireContext(), isNightMode, "quran_memorization_primary_background_3"
            )
        )
        binding.toAyahBackground.setBackgroundResource(
            QuranMemorizationHelper.getLightOrNightModeDrawable(
                requireContext(), isNightMode, "quran_memorization_primary_background_3"
            )
        )
        binding.repeatHelp.setBackgroundResource(
            QuranMemorizationHelper.getLightOrNightModeDrawable(
                requireContext(), isNightMode, "quran_memorization_secondary_dark_border_background"
            )
        )
        binding.rangeRepeatCountBackground.setBackgroundResource(
            QuranMemorizationHelper.getLightOrNightModeDrawable(
                requireContext(), isNightMode, "quran_memorization_primary_background_3"
            )
        )

        binding.rangePlusBackground.setBackgroundResource(
            QuranMemorizationHelper.getLightOrNightModeDrawable(
                requireContext(), isNightMode, "quran_memorization_circle_background"
            )
        )

        binding.rangeMinusBackground.setBackgroundResource(
            QuranMemorizationHelper.getLightOrNightModeDrawable(
                requireContext(), isNightMode, "quran_memorization_circle_background"
            )
        )

        // While any ayah repetition is set, the container takes one fixed drawable in either mode;
        // at 0 it takes the mode-dependent one, the same rule the ayah plus and minus handlers
        // apply.
        if (ayahRepetition > 0) binding.ayahRepeatContainer.setBackgroundResource(R.drawable.quran_memorization_top_rounded_secondary_dark_less_radius_background_night_mode)
        else binding.ayahRepeatContainer.setBackgroundResource(
            QuranMemorizationHelper.getLightOrNightModeDrawable(
                requireContext(), isNightMode, "quran_memorization_secondary_dark_less_radius_background"
            )
        )
        // The switches take their thumb and track from quranControl's themed drawables, not from
        // QuranMemorizationHelper.
        binding.switchButton.setThumbDrawable(Utilities.getMDrawable(activity,quranControl.getDrawableImageAndInNightModeWithThemesOld("custom_thumb", isNightMode)))
        binding.switchButton.setTrackDrawable(Utilities.getMDrawable(activity,quranControl.getDrawableImageAndInNightModeWithThemesOld("custom_track", isNightMode)))
        binding.switchButtonTest.setThumbDrawable(Utilities.getMDrawable(activity,quranControl.getDrawableImageAndInNightModeWithThemesOld("custom_thumb", isNightMode)))
        binding.switchButtonTest.setTrackDrawable(Utilities.getMDrawable(activity,quranControl.getDrawableImageAndInNightModeWithThemesOld("custom_track", isNightMode)))
        binding.ayahRepeatCountBackground.setBackgroundResource(
            QuranMemorizationHelper.getLightOrNightModeDrawable(
                requireContext(), isNightMode, "quran_memorization_primary_background_3"
            )
        )
        binding.ayahPlusBackground.setBackgroundResource(
            QuranMemorizationHelper.getLightOrNightModeDrawable(
                requireContext(), isNightMode, "quran_memorization_circle_background"
            )
        )

        binding.ayahMinusBackground.setBackgroundResource(
            QuranMemorizationHelper.getLightOrNightModeDrawable(
                requireContext(), isNightMode, "quran_memorization_circle_background"
            )
        )
        // Only restyled when it is already visible at the moment of this call; a container that
        // becomes visible later keeps its layout background.
        if (binding.linkedRepetitionContainer.visibility == View.VISIBLE) {
            binding.linkedRepetitionContainer.setBackgroundResource(
                QuranMemorizationHelper.getLightOrNightModeDrawable(
                    requireContext(),
                    isNightMode,
                    "quran_memorization_bottom_rounded_secondary_dark_less_radius_background"
                )
            )
        }
        binding.linkedRepetitionHelp.setBackgroundResource(
            QuranMemorizationHelper.getLightOrNightModeDrawable(
                requireContext(), isNightMode, "quran_memorization_primary_background_3"
            )
        )
        binding.holdCountBackground.setBackgroundResource(
            QuranMemorizationHelper.getLightOrNightModeDrawable(
                requireContext(), isNightMode, "quran_memorization_primary_background_3"
            )
        )
        binding.holdPlusBackground.setBackgroundResource(
            QuranMemorizationHelper.getLightOrNightModeDrawable(
                requireContext(), isNightMode, "quran_memorization_circle_background"
            )
        )

        binding.holdMinusBackground.setBackgroundResource(
            QuranMemorizationHelper.getLightOrNightModeDrawable(
                requireContext(), isNightMode, "quran_memorization_circle_background"
            )
        )

        binding.closeIcon.setImageResource(
            QuranMemorizationHelper.getLightOrNightModeDrawable(
                requireContext(), isNightMode, "quran_memorization_close_icon"
            )
        )

        // The arrows pass !isNightMode while verticalLine below passes isNightMode for the same
        // color name, so the two resolve to opposite mode variants.
        binding.readerNameArrow.imageTintList =
            ContextCompat.getColorStateList(
                requireContext(), QuranMemorizationHelper.getLightOrNightModeColorId(
                    !isNightMode, "quran_memorization_button_text_color"
                )
            )

        binding.fromSurahArrow.imageTintList =
            ContextCompat.getColorStateList(
                requireContext(), QuranMemorizationHelper.getLightOrNightModeColorId(
                    !isNightMode, "quran_memorization_button_text_color"
                )
            )
        binding.fromAyahArrow.imageTintList =
            ContextCompat.getColorStateList(
                requireContext(), QuranMemorizationHelper.getLightOrNightModeColorId(
                    !isNightMode, "quran_memorization_button_text_color"
                )
            )
        binding.toSurahArrow.imageTintList =
            ContextCompat.getColorStateList(
                requireContext(), QuranMemorizationHelper.getLightOrNightModeColorId(
                    !isNightMode, "quran_memorization_button_text_color"
                )
            )
        binding.toAyahArrow.imageTintList =
            ContextCompat.getColorStateList(
                requireContext(), QuranMemorizationHelper.getLightOrNightModeColorId(
                    !isNightMode, "quran_memorization_button_text_color"
                )
            )

        binding.title.setTextColor(
            QuranMemorizationHelper.getLightOrNightModeColor(
                requireContext(), isNightMode, "quran_memorization_text_color"
            )
        )
        binding.readerNameTitle.setTextColor(
            QuranMemorizationHelper.getLightOrNightModeColor(
                requireContext(), isNightMode, "quran_memorization_text_color"
            )
        )
        binding.readerName.setTextColor(
            QuranMemorizationHelper.getLightOrNightModeColor(
                requireContext(), isNightMode, "quran_memorization_text_color"
            )
        )
        binding.ayatRangeTitle.setTextColor(
            QuranMemorizationHelper.getLightOrNightModeColor(
                requireContext(), isNightMode, "quran_memorization_text_color"
            )
        )
        binding.fromTitle.setTextColor(
            QuranMemorizationHelper.getLightOrNightModeColor(
                requireContext(), isNightMode, "quran_memorization_text_color"
            )
        )
        binding.fromSurahName.setTextColor(
            QuranMemorizationHelper.getLightOrNightModeColor(
                requireContext(), isNightMode, "quran_memorization_text_color"
            )
        )
        binding.fromAyah.setTextColor(
            QuranMemorizationHelper.getLightOrNightModeColor(
                requireContext(), isNightMode, "quran_memorization_text_color"
            )
        )
        binding.toTitle.setTextColor(
            QuranMemorizationHelper.getLightOrNightModeColor(
                requireContext(), isNightMode, "quran_memorization_text_color"
            )
        )
        binding.toSurahName.setTextColor(
            QuranMemorizationHelper.getLightOrNightModeColor(
                requireContext(), isNightMode, "quran_memorization_text_color"
            )
        )
        binding.toAyah.setTextColor(
            QuranMemorizationHelper.getLightOrNightModeColor(
                requireContext(), isNightMode, "quran_memorization_text_color"
            )
        )
        binding.repeatTitle.setTextColor(
            QuranMemorizationHelper.getLightOrNightModeColor(
                requireContext(), isNightMode, "quran_memorization_text_color"
            )
        )
        binding.repeatHelp.setTextColor(
            QuranMemorizationHelper.getLightOrNightModeColor(
                requireContext(), isNightMode, "quran_memorization_text_color"
            )
        )
        binding.rangeRepeatTitle.setTextColor(
            QuranMemorizationHelper.getLightOrNightModeColor(
                requireContext(), isNightMode, "quran_memorization_text_color"
            )
        )
        binding.rangeRepeatCount.setTextColor(
            QuranMemorizationHelper.getLightOrNightModeColor(
                requireContext(), isNightMode, "quran_memorization_text_color"
            )
        )

        binding.ayahRepeatTitle.setTextColor(
            QuranMemorizationHelper.getLightOrNightModeColor(
                requireContext(), isNightMode, "quran_memorization_text_color"
            )
        )

        binding.ayahRepeatCount.setTextColor(
            QuranMemorizationHelper.getLightOrNightModeColor(
                requireContext(), isNightMode, "quran_memorization_text_color"
            )
        )
        binding.linkedRepetitionTitle.setTextColor(
            QuranMemorizationHelper.getLightOrNightModeColor(
                requireContext(), isNightMode, "quran_memorization_text_color"
            )
        )
        binding.linkedRepetitionHelp.setTextColor(
            QuranMemorizationHelper.getLightOrNightModeColor(
                requireContext(), isNightMode, "quran_memorization_text_color"
            )
        )

        binding.holdTitle.setTextColor(
            QuranMemorizationHelper.getLightOrNightModeColor(
                requireContext(), isNightMode, "quran_memorization_text_color"
            )
        )

        binding.holdCount.setTextColor(
            QuranMemorizationHelper.getLightOrNightModeColor(
                requireContext(), isNightMode, "quran_memorization_text_color"
            )
        )
        binding.startButton.setTextColor(
            QuranMemorizationHelper.getLightOrNightModeColor(
                requireContext(), isNightMode, "quran_memorization_button_text_color"
            )
        )
        binding.verticalLine.setBackgroundColor(
            ContextCompat.getColor(
                requireContext(),
                QuranMemorizationHelper.getLightOrNightModeColorId(isNightMode, "quran_memorization_button_text_color")
            )
        )
    }

    /**
     * Each handler reads the stored value rather than the binding, changes it by one, checks its
     * bound and then updates both the binding and the preference. Range and ayah counts have a
     * floor of 0 and no ceiling; pause length runs from 0 to pauseLengthMaxValue.
     */
    private fun handlePlusMinusButtonsAction() {
        binding.rangePlusBackground.setOnClickListener {
            var numberOfRepeat =
                SharedPrefrencesMethods.loadSavedPreferences(requireContext(), "rangeRepetitionCount", QuranMemorizationHelper.rangeRepetitionDefaultValue)
            numberOfRepeat += 1

            if (numberOfRepeat > 0) Utilities.addEvent(activity, "hifz_sectionRepeat")
            binding.rangeRepetitionCount = numberOfRepeat
            SharedPrefrencesMethods.savePreferences(
                requireContext(), "rangeRepetitionCount", numberOfRepeat
            )
        }

        // The event is logged before the bound check, so a click at 0 is still logged; the count
        // then becomes -1 and the handler returns without saving, so it stays at 0.
        binding.rangeMinusBackground.setOnClickListener {
            Utilities.addEvent(activity, "hifz_sectionRepeat")
            var numberOfRepeat =
                SharedPrefrencesMethods.loadSavedPreferences(requireContext(), "rangeRepetitionCount", QuranMemorizationHelper.rangeRepetitionDefaultValue)
            numberOfRepeat -= 1
            if (numberOfRepeat < 0) return@setOnClickListener
            binding.rangeRepetitionCount = numberOfRepeat
            SharedPrefrencesMethods.savePreferences(
                requireContext(), "rangeRepetitionCount", numberOfRepeat
            )
        }

        // Going from 0 to 1 sets switchButton checked; if it was off, that calls the listener
        // below, which turns linked repetition on and saves it.
        binding.ayahPlusBackground.setOnClickListener {
            Utilities.addEvent(activity, "memorizepage_num_re_aya")
            var ayahRepetitionCount = SharedPrefrencesMethods.loadSavedPreferences(
                requireContext(), "ayahRepetitionCount", QuranMemorizationHelper.ayahRepetitionDefaultValue
            )
            ayahRepetitionCount += 1
            if (ayahRepetitionCount == 1) binding.switchButton.isChecked = true
            // Reads night mode from the stored preference, shadowing the field.
            val isNightMode = SharedPrefrencesMethods.loadSavedPreferencesBoolean(
                requireContext(),
                "isNightModePref"
            )

            if (ayahRepetitionCount > 0) binding.ayahRepeatContainer.setBackgroundResource(R.drawable.quran_memorization_top_rounded_secondary_dark_less_radius_background_night_mode)
            else binding.ayahRepeatContainer.setBackgroundResource(
                QuranMemorizationHelper.getLightOrNightModeDrawable(
                    requireContext(), isNightMode, "quran_memorization_secondary_dark_less_radius_background"
                )
            )
            binding.ayahRepetitionCount = ayahRepetitionCount
            SharedPrefrencesMethods.savePreferences(
                requireContext(), "ayahRepetitionCount", ayahRepetitionCount
            )
        }

        // Example: 2 becomes 1 and logs "memorizepage_num_re_aya" with the fixed container
        // drawable; 1 becomes 0 and logs "hifz_muteRepeat" with the mode-dependent drawable; 0
        // becomes -1 and returns with nothing saved.
        binding.ayahMinusBackground.setOnClickListener {
            var ayahRepetitionCount = SharedPrefrencesMethods.loadSavedPreferences(
                requireContext(), "ayahRepetitionCount", QuranMemorizationHelper.ayahRepetitionDefaultValue
            )
            ayahRepetitionCount -= 1
            if (ayahRepetitionCount < 0) return@setOnClickListener
            if (ayahRepetitionCount == 0) Utilities.addEvent(activity, "hifz_muteRepeat")
            if (ayahRepetitionCount > 0) {
                Utilities.addEvent(activity, "memorizepage_num_re_aya")

                binding.ayahRepeatContainer.setBackgroundResource(R.drawable.quran_memorization_top_rounded_secondary_dark_less_radius_background_night_mode)
            } else binding.ayahRepeatContainer.setBackgroundResource(
                QuranMemorizationHelper.getLightOrNightModeDrawable(
                    requireContext(),
                    isNightMode,
                    "quran_memorization_secondary_dark_less_radius_background"
                )
            )
            binding.ayahRepetitionCount = ayahRepetitionCount
            SharedPrefrencesMethods.savePreferences(
                requireContext(), "ayahRepetitionCount", ayahRepetitionCount
            )
        }

        // At the maximum the incremented value goes over pauseLengthMaxValue and the handler
        // returns, so nothing is saved, though the event has already been logged.
        binding.holdPlusBackground.setOnClickListener {
            Utilities.addEvent(activity, "hifz_muteRepeat")
            var pauseLength =
                SharedPrefrencesMethods.loadSavedPreferences(requireContext(), "pauseLength", QuranMemorizationHelper.pauseLengthDefaultValue)
            pauseLength += 1
            if (pauseLength > QuranMemorizationHelper.pauseLengthMaxValue) return@setOnClickListener
            binding.pauseLength = pauseLength
            SharedPrefrencesMethods.savePreferences(
                requireContext(), "pauseLength", pauseLength
            )
        }

        binding.holdMinusBackground.setOnClickListener {
            Utilities.addEvent(activity, "hifz_muteRepeat")
            var pauseLength =
                SharedPrefrencesMethods.loadSavedPreferences(requireContext(), "pauseLength", QuranMemorizationHelper.pauseLengthDefaultValue)
            pauseLength -= 1
            // The pause length stops at 0, the same floor the repetition counters use.
            if (pauseLength < 0) return@setOnClickListener
            binding.pauseLength = pauseLength
            SharedPrefrencesMethods.savePreferences(
                requireContext(), "pauseLength", pauseLength
            )
        }

        // This runs for user toggles and for the programmatic check in the ayah plus handler,
        // because CompoundButton calls the listener whenever the checked state changes.
        binding.switchButton.setOnCheckedChangeListener { _, isChecked ->
            binding.isLinkedRepetitionEnabled = isChecked
            Utilities.addEvent(activity, "memorizepage_link_re_toggle")
            SharedPrefrencesMethods.savePreferences(
                requireContext(), "isLinkedRepetitionEnabled", isChecked
            )
        }

        // Turning the test off hides the "new" label for good in this view; turning it back on
        // does not show the label again.
        binding.switchButtonTest?.setOnCheckedChangeListener { _, isChecked ->
            if (!isChecked)
                binding.newItemTV.visibility = View.GONE
            binding.isTestEnabled = isChecked
            if (isChecked)
                Utilities.addEvent(activity, "tahfeez_test_enable")
            else
                Utilities.addEvent(activity, "tahfeez_test_disable")

            SharedPrefrencesMethods.savePreferences(
                requireContext(), "isTestAfterTahfeezEnabled", isChecked
            )
        }
    }

    /**
     * fromAyat picks the side: true edits the range start and false edits the end. The arrow turns
     * 0 to 180 degrees over 300 ms on opening and turns back in the dismiss listener.
     */
    private fun openAyatPopup(fromAyat: Boolean = true) {
        if (popupWindow != null) popupWindow = null


        val animationArrow = ObjectAnimator.ofFloat(
            if (fromAyat) binding.fromAyahArrow else binding.toAyahArrow,
            View.ROTATION,
            0.0f,
            180.0f
        )
        animationArrow.duration = 300
        animationArrow.start()


        val listBinding = QuranMemorizationAyatLayoutBinding.inflate(layoutInflater, null, false)

        // A focusable popup takes key and touch focus, so back presses and outside touches dismiss
        // it, and that calls the dismiss listener below.
        popupWindow = PopupWindow(
            listBinding.root,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            true
        )
        // Reads night mode from preferences instead of the field; it picks the list styling and is
        // passed to the adapter.
        val isNightMode =
            SharedPrefrencesMethods.loadSavedPreferencesBoolean(requireContext(), "isNightModePref")
        if (isNightMode) {
            listBinding.parentLayout.background =
                Utilities.getMDrawable(context, R.drawable.ayat_list_background_night_mode)
            listBinding.title.setTextColor(Color.WHITE)
            listBinding.horizontalLine.setBackgroundColor(
                ContextCompat.getColor(
                    requireContext(), R.color.color_CBCBCB
                )
            )
        } else {
            listBinding.parentLayout.setBackgroundResource(
                quranControl.getDrawableImageAndInNightModeWithThemesOld(
                    "ayat_list_background",
                    false
                )
            )
            listBinding.title.setTextColor(ContextCompat.getColor(requireContext(), R.color.liver2))
            listBinding.horizontalLine.setBackgroundColor(
                ContextCompat.getColor(
                    requireContext(), R.color.color_959FAF
                )
            )
        }

        // Each pick stores the ayah on the side this popup edits. For a start pick inside the same
        // surah as the end, a start past the end moves the end forward as well. Example: end 2:10,
        // pick start 15, then both end and start become 2:15.
        ayatNumbersAdapter.submitValues(0, isNightMode, ListItemClickListener { ayat: Ayah ->
            val fromSurah = QuranMemorizationHelper.getSelectedSurah(requireContext(), fromAyat)
            val toSurah = QuranMemorizationHelper.getSelectedSurah(requireContext(), !fromAyat)
            // when both ends are in the same surah, keep the end ayah from falling before the start
            if (fromAyat && fromSurah.id == toSurah.id) {
                val toSelectedAyat =
                    QuranMemorizationHelper.getSelectedAyah(requireContext(), !fromAyat)

                if (ayat.ayahNumber > toSelectedAyat) {
                    QuranMemorizationHelper.setSelectedAyah(
                        requireContext(), ayat.ayahNumber, !fromAyat
                    )
                    setBindingSurahAyah(ayat.surah, ayat.ayahNumber, !fromAyat)
                }
            }
            QuranMemorizationHelper.setSelectedAyah(requireContext(), ayat.ayahNumber, fromAyat)
            setBindingSurahAyah(ayat.surah, ayat.ayahNumber, fromAyat)
            popupWindow?.dismiss()

        })
        listBinding.list.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = ayatNumbersAdapter
        }

        // Example: start 3:5 and end also in surah 3, which has 20 ayat, so the end list runs
        // 5..20, 16 items; for the start side, or for different surahs, the list runs from 1.
        val fromSurah = QuranMemorizationHelper.getSelectedSurah(requireContext(), true)
        val toSurah = QuranMemorizationHelper.getSelectedSurah(requireContext(), false)

        val startNumber =
            if (!fromAyat && fromSurah.id == toSurah.id) QuranMemorizationHelper.getSelectedAyah(
                requireContext(), true
            ) else 1
        // If startNumber is greater than ayatNumber, the range is empty and the list shows no
        // items.
        val selectedSurah = QuranMemorizationHelper.getSelectedSurah(requireContext(), fromAyat)

        ayatNumbersAdapter.submitList(
            (startNumber..selectedSurah.ayatNumber)
                .map {
                    Ayah(
                        surah = selectedSurah, ayahNumber = it
                    )
                }
        )

        // Turns the matching arrow back and clears the field so that the next opening builds a new
        // popup.
        popupWindow!!.setOnDismissListener {

            val animationArrowDismiss = ObjectAnimator.ofFloat(
                if (fromAyat) binding.fromAyahArrow else binding.toAyahArrow,
                View.ROTATION,
                180.0f,
                0.0f
            )
            animationArrowDismiss.duration = 300

            animationArrowDismiss.start()

            popupWindow = null

        }
        popupWindow!!.animationStyle = android.R.style.Animation_Dialog
        // Height runs from the top of fromAyahArrow to the top of holdCountBackground plus one
        // fromAyahBackground height. Example: arrow at y 400, hold at 1200, background 120 tall
        // gives 920. Both sides measure from the from-side views.
        val dropdownLocation = IntArray(2)
        binding.fromAyahArrow.getLocationOnScreen(dropdownLocation)

        val moreQeuraLocation = IntArray(2)
        binding.holdCountBackground.getLocationOnScreen(moreQeuraLocation)
        val moreQeuraHeight =
            (moreQeuraLocation[1] + binding.fromAyahBackground.height) - dropdownLocation[1]

        popupWindow!!.height = moreQeuraHeight
        popupWindow!!.width = binding.fromAyahBackground.width


        if (fromAyat) {
            popupWindow!!.showAsDropDown(
                binding.fromAyahBackground, 0, 0, Gravity.CENTER
            )
        } else {
            popupWindow!!.showAsDropDown(
                binding.toAyahBackground, 0, 0, Gravity.CENTER
            )
        }
    }

    /**
     * The popup is kept in a local, not in popupWindow, so onDestroyView does not dismiss it. It
     * starts at MATCH_PARENT, then its height and width are overwritten before it is shown.
     */
    private fun openReadersPopup() {
        val listBinding = ReadersListLayoutMemorizationBinding.inflate(layoutInflater, null, false)

        val popupWindow = PopupWindow(
            listBinding.root, WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.MATCH_PARENT, true
        )
        // Setting empty text calls onTextChanged, and filter("") matches every reader because any
        // string contains the empty string, so the full grouped list comes back.
        listBinding.fragTextSearchClearIm.setOnClickListener {
            listBinding.fragmentSearchTextNumbersSv.setText("")
        }

        // Night mode uses fixed resources here; light mode takes themed drawables and colors from
        // quranControl.
        if (isNightMode) {
            listBinding.fragTextSearchSearchBoarderLayout.setBackgroundResource(
                R.drawable.round_dark_black_boarder
            )
        } else {
            listBinding.fragTextSearchSearchBoarderLayout.setBackgroundResource(
                quranControl.getDrawableImageAndInNightModeWithThemesOld(
                    "round_border",
                    isNightMode
                )
            )
        }
        if (!isNightMode) {
            listBinding.fragTextSearchSearchIcon.setImageResource(
                quranControl.getDrawableImageAndInNightModeWithThemesOld("search2", isNightMode)
            )
        } else {
            listBinding.fragTextSearchSearchIcon.setImageDrawable(requireContext().resources.getDrawable(
                R.drawable.search2_night_mode))
        }



        if (isNightMode) {
            listBinding.fragTextSearchClearIm.setColorFilter(
                ContextCompat.getColor(
                    requireContext(), R.color.white
                )
            )
            listBinding.fragmentSearchTextNumbersSv.setTextColor(
                ContextCompat.getColor(
                    requireContext(), R.color.white
                )
            )
            listBinding.pellemexTypeCard.setBackgroundColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.taupee
                )
            )
            listBinding.title.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.white
                )
            )

        } else {
            listBinding.pellemexTypeCard.setBackgroundColor(
                quranControl.getColorWithThemes(
                    "pellemex_background", isNightMode
                )
            )
        }

        // Every text change refilters from viewModel.readersList, so the results never depend on
        // an earlier filter.
        listBinding.fragmentSearchTextNumbersSv.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                filter(s.toString())
            }

            override fun afterTextChanged(editable: Editable) {}
        })
        if (!isNightMode) {
            listBinding.pellemexTypeCard.strokeColor =
                quranControl.getColorWithThemes("theme_txt_color", false)
        } else {
            listBinding.pellemexTypeCard.strokeColor =
                Utilities.getMColor(listBinding.pellemexTypeCard.context, R.color.white)
        }
        listBinding.container.setBackgroundResource(
            quranControl.getDrawableImageAndInNightModeWithThemesOld(
                "audio_player_readers_popup_background", isNightMode
            )
        )

        // A new adapter is built on each opening and stored in the field, so filter always updates
        // the list that is on screen.
        readersAdapter = ReadersAdapter(
            0,
            isNightMode,
            ListItemClickListener { reader: Reader ->
                binding.readerName.setReaderName(
                    0,
                    reader.readerEngName,
                    reader.readerArName,
                    reader.readerIndoName
                )
                // Saved under the same key that onCreateView reads at startup, so the choice is
                // shown the next time the sheet opens.
                SharedPrefrencesMethods.savePreferencesObject(
                    requireContext(),
                    reader,
                    "lastSelectedReaderKeyMemorization"
                )
                (listBinding.readersList.adapter as ReadersAdapter).updateSelectedReader(reader)
                popupWindow.dismiss()
            },
            ThemesControl.getThemeNumber(context)
        )

        listBinding.readersList.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = readersAdapter
        }

        // The !! requires every reader to have a category. groupBy keeps the order in which
        // categories first appear, so with categories A and B the flat list is [A, r1, r2, B, r3],
        // each header followed by its readers.
        val grouped = viewModel.readersList.groupBy { it.category!! }
        val readersFlat = mutableListOf<Any>()
        grouped.forEach { (category, readers) ->
            readersFlat.add(category)
            readersFlat.addAll(readers)
        }
        readersAdapter.submitList(readersFlat)



        // With isOutsideTouchable set, touches outside the popup dismiss it; the empty dismiss
        // listener runs nothing.
        popupWindow.isOutsideTouchable = true
        popupWindow.setOnDismissListener {}
        val dropdownLocation = IntArray(2)
        binding.readerName.getLocationOnScreen(dropdownLocation)

        val moreQeuraLocation = IntArray(2)
        binding.holdCountBackground.getLocationOnScreen(moreQeuraLocation)
        // Example: readerName at y 300 and holdCountBackground at y 1100 give a height of 800. The
        // width leaves out two arrow widths, and the popup is drawn 50 px to the left of the
        // anchor.
        val moreQeuraHeight = moreQeuraLocation[1] - dropdownLocation[1]
        popupWindow.height = moreQeuraHeight
        popupWindow.width =
            binding.readerNameBackground.width - (binding.readerNameArrow.width * 2)
        popupWindow.animationStyle = android.R.style.Animation_Dialog
        popupWindow.showAsDropDown(
            binding.readerName, -50, 0, Gravity.CENTER
        )
    }

    /**
     * fromSurah picks the side that is edited. Its popup is built, styled, measured and dismissed
     * the same way as the ayah popup, but a surah pick also resets ayahs.
     */
    private fun openSurahsPopup(fromSurah: Boolean = true) {
        if (popupWindow != null) popupWindow = null

        val animationArrowDismiss = ObjectAnimator.ofFloat(
            if (fromSurah) binding.fromSurahArrow else binding.toSurahArrow,
            View.ROTATION,
            0.0f,
            180.0f
        )
        animationArrowDismiss.duration = 300
        animationArrowDismiss.start()

        val listBinding = QuranMemorizationSurahsLayoutBinding.inflate(layoutInflater, null, false)


        popupWindow = PopupWindow(
            listBinding.root,

            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            true
        )
        val isNightMode =
            SharedPrefrencesMethods.loadSavedPreferencesBoolean(requireContext(), "isNightModePref")

        // Picking the surah already selected only dismisses the popup, so the chosen ayah is kept;
        // any other pick stores the surah with ayah 1 on that side.
        surahsAdapter.submitValues(0, isNightMode, ListItemClickListener { surah: Surah ->
            if (QuranMemorizationHelper.getSelectedSurah(
                    requireContext(), fromSurah
                ).id == surah.id
            ) {
                popupWindow?.dismiss()
                return@ListItemClickListener
            }
            QuranMemorizationHelper.setSelectedSurah(requireContext(), surah, fromSurah)


            QuranMemorizationHelper.setSelectedAyah(requireContext(), 1, fromSurah)
            setBindingSurahAyah(surah, 1, fromSurah)
            // A new start after the end surah moves the end to the same surah at ayah 1. Example:
            // end surah 3, pick start 5, and both become 5:1; pick start 2 instead, and the end
            // stays unchanged.
            if (fromSurah) {
                val toSurah = QuranMemorizationHelper.getSelectedSurah(requireContext(), !fromSurah)
                if (surah.id > toSurah.id) {
                    QuranMemorizationHelper.setSelectedSurah(requireContext(), surah, !fromSurah)
                    QuranMemorizationHelper.setSelectedAyah(requireContext(), 1, !fromSurah)
                    setBindingSurahAyah(surah, 1, !fromSurah)
                }

            } else {
                val selectedFromSurah =
                    QuranMemorizationHelper.getSelectedSurah(requireContext(), !fromSurah)
                if (selectedFromSurah.id == surah.id) {
                    val fromAyat =
                        QuranMemorizationHelper.getSelectedAyah(requireContext(), !fromSurah)
                    QuranMemorizationHelper.setSelectedAyah(requireContext(), fromAyat, fromSurah)
                    setBindingSurahAyah(surah, fromAyat, fromSurah)
                }

            }
            popupWindow?.dismiss()
        })

        if (isNightMode) {
            listBinding.parentLayout.background =
                Utilities.getMDrawable(context, R.drawable.ayat_list_background_night_mode)
            listBinding.title.setTextColor(Color.WHITE)
            listBinding.horizontalLine.setBackgroundColor(
                ContextCompat.getColor(
                    requireContext(), R.color.color_CBCBCB
                )
            )
        } else {
            listBinding.parentLayout.setBackgroundResource(
                quranControl.getDrawableImageAndInNightModeWithThemesOld(
                    "ayat_list_background",
                    false
                )
            )
            listBinding.title.setTextColor(ContextCompat.getColor(requireContext(), R.color.liver2))
            listBinding.horizontalLine.setBackgroundColor(
                ContextCompat.getColor(
                    requireContext(), R.color.color_959FAF
                )
            )
        }

        listBinding.list.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = surahsAdapter
        }

        // The start side lists every surah; the end side lists only surahs whose id is not below
        // the start surah stored under "lastSelectedFromSurah", so the end can never come before
        // the start.
        if (fromSurah) surahsAdapter.submitList(viewModel.fromSurahsList.value)
        else {
            val lastSelectedFromSurah: Surah = SharedPrefrencesMethods.loadPreferencesObject(
                requireContext(),
                "lastSelectedFromSurah",
                Surah::class.java
            )
            surahsAdapter.submitList(viewModel.fromSurahsList.value.filter {
                it.id >= lastSelectedFromSurah.id
            })
        }

        popupWindow!!.setOnDismissListener {
            val animationArrowDismiss = ObjectAnimator.ofFloat(
                if (fromSurah) binding.fromSurahArrow else binding.toSurahArrow,
                View.ROTATION,
                180.0f,
                0.0f
            )
            animationArrowDismiss.duration = 300

            animationArrowDismiss.start()
            popupWindow = null
        }
        popupWindow!!.animationStyle = android.R.style.Animation_Dialog
        // Same height formula as the ayah popup, measured from fromAyahArrow for both sides; the
        // width follows fromSurahBackground.
        val dropdownLocation = IntArray(2)
        binding.fromAyahArrow.getLocationOnScreen(dropdownLocation)

        val moreQeuraLocation = IntArray(2)
        binding.holdCountBackground.getLocationOnScreen(moreQeuraLocation)
        val moreQeuraHeight =
            (moreQeuraLocation[1] + binding.fromAyahBackground.height) - dropdownLocation[1]

        popupWindow!!.height = moreQeuraHeight
        popupWindow!!.width = binding.fromSurahBackground.width


        if (fromSurah) {
            popupWindow!!.showAsDropDown(
                binding.fromSurahBackground, 0, 0, Gravity.CENTER
            )
        } else {
            popupWindow!!.showAsDropDown(
                binding.toSurahBackground, 0, 0, Gravity.CENTER
            )
        }
    }

    /**
     * Only updates the displayed values; every caller stores the same choice through
     * QuranMemorizationHelper first.
     */
    private fun setBindingSurahAyah(surah: Surah, ayah: Int, isFromSurah: Boolean) {
        if (isFromSurah) {
            binding.fromSurah = surah
            binding.fromAyahNumber = ayah
        } else {
            binding.toSurah = surah
            binding.toAyahNumber = ayah
        }
    }

    /**
     * Shows ayah 1 on both sides until the flow emits. An empty emission is ignored, and each
     * non-empty emission reads the stored selection again and rebinds it.
     */
    private fun setSelectedSurahsAndAyat() {
        binding.fromAyahNumber = 1
        binding.toAyahNumber = 1
        safeCollectFlow(viewModel.fromSurahsList) { fromSurahsList ->
            if (fromSurahsList.isEmpty()) return@safeCollectFlow
            var lastSelectedFromSurah = SharedPrefrencesMethods.loadPreferencesObject(
                requireContext(),
                "lastSelectedFromSurah",
                Surah::class.java
            )
            var lastSelectedFromAyahNumber = SharedPrefrencesMethods.loadSavedPreferences(
                requireContext(), "lastSelectedFromAyahNumber", -1
            )
            var lastSelectedToSurah = SharedPrefrencesMethods.loadPreferencesObject(
                requireContext(),
                "lastSelectedToSurah",
                Surah::class.java
            )
            var lastSelectedToAyahNumber = SharedPrefrencesMethods.loadSavedPreferences(
                requireContext(), "lastSelectedToAyahNumber", -1
            )
            // Only the start surah is checked for null. With nothing stored, the range becomes all
            // of the first surah and is saved. Example: a first surah of 7 ayat gives 1..7.
            if (lastSelectedFromSurah == null) {
                lastSelectedFromSurah = fromSurahsList[0]
                lastSelectedFromAyahNumber = 1

                lastSelectedToSurah = fromSurahsList[0]
                lastSelectedToAyahNumber = lastSelectedToSurah.ayatNumber

                SharedPrefrencesMethods.savePreferencesObject(
                    requireContext(),
                    lastSelectedFromSurah,
                    "lastSelectedFromSurah"
                )
                SharedPrefrencesMethods.savePreferences(
                    requireContext(), "lastSelectedFromAyahNumber", lastSelectedFromAyahNumber
                )

                SharedPrefrencesMethods.savePreferencesObject(
                    requireContext(),
                    lastSelectedToSurah,
                    "lastSelectedToSurah"
                )
                SharedPrefrencesMethods.savePreferences(
                    requireContext(), "lastSelectedToAyahNumber", lastSelectedToAyahNumber
                )
            }
            binding.fromSurah = lastSelectedFromSurah
            binding.fromAyahNumber = lastSelectedFromAyahNumber

            binding.toSurah = lastSelectedToSurah
            binding.toAyahNumber = lastSelectedToAyahNumber
        }
    }

    /**
     * Matches the Arabic name only, ignoring case in the default locale. It relies on
     * readersAdapter, which is set only when openReadersPopup runs, and its one caller is that
     * popup's text watcher.
     */
    fun filter(text: String) {
        val filteredlist = viewModel.readersList.filter {
            it.readerArName.lowercase(Locale.getDefault()).contains(text.lowercase(Locale.getDefault()))
        }
        // Regrouped the same way as in openReadersPopup, so a category header appears only when at
        // least one of its readers matches.
        val grouped = filteredlist.groupBy { it.category!! }
        val readersFlat = mutableListOf<Any>()
        grouped.forEach { (category, readers) ->
            readersFlat.add(category)
            readersFlat.addAll(readers)
        }
        readersAdapter.filterList(readersFlat)
    }

    /**
     * Dismisses the tracked popup before super so that it does not outlive the view it is anchored
     * to.
     */
    override fun onDestroyView() {
        popupWindow?.dismiss()
        popupWindow = null
        super.onDestroyView()
    }

    override fun getScreenName(): String {
        return "tahfez_screen"
    }

    /**
     * Takes the same exit as the close and back icons.
     */
    override fun onBackButtonPressed() {
        if (!fomReaders) sharedViewModel.openSettingFragment.value = true
        if (fromNotification) sharedViewModel.readingSpotShow()
        activity?.supportFragmentManager?.beginTransaction()?.remove(this)?.commit()

    }
}
