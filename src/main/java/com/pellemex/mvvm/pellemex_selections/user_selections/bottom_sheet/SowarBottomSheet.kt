/*
 * Bottom sheet where the user edits their picks, either whole sowar or ayat ranges, across two
 * tabs. It keeps two lists: oldSowarSelections holds the stored picks at open, and
 * newSowarSelections is the working copy that sowar taps, ayat additions from AyatSelectionsDialog
 * and ayat deletions change. Every change calls updateConfirmButtonState, which refreshes the ayat
 * rows and enables Confirm only while the two lists differ; Confirm hands the working list to
 * onSave. Views, listeners and observers are wired in onResume, while setupRatio and the slide
 * callback keep the button bar placed as the sheet moves.
 */
package com.pellemex.mvvm.pellemex_selections.user_selections.bottom_sheet

import com.pellemex.database.quran.Surah
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.res.ColorStateList
import android.content.res.Configuration
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.pellemex.Application.App
import com.pellemex.R
import com.pellemex.control_pellemex.QuranControl
import com.pellemex.control_pellemex.ThemesControl
import com.pellemex.databinding.BottomSheetSelectionsBinding
import com.pellemex.media.Utilities
import com.pellemex.mvvm.listeners.ThemesHandler
import com.pellemex.mvvm.pellemex_selections.main.PellemexSelectionsViewModel
import com.pellemex.mvvm.pellemex_selections.main.SelectionSurah
import com.pellemex.mvvm.utils.ScreenUtils

/**
 * Builds a one-line text dump of a Surah's fields in the form Surah(id=..., ...).
 */
fun Surah.string() = "Surah(id=$id, " +
        "arabicName='$arabicName' " +
        " arabicNameText='$arabicNameText', " +
        "englishName='$englishName' " +
        "englishNameText='$englishNameText', " +
        "translatedName='$translatedName', " +
        "type='$type', " +
        "startPage=$startPage, " +
        "endPage=$endPage, " +
        "ayatNumber=$ayatNumber, " +
        "startAyaNumber=$startAyaNumber, " +
        "indoName='$indoName')"

/**
 * onSave receives the working pick list when Confirm is tapped while enabled; onDismiss runs each
 * time the dialog is dismissed.
 */
class SowarBottomSheet(
    private val onSave: (List<SelectionSurah>) -> Unit,
    private val onDismiss: () -> Unit
) : BottomSheetDialogFragment() {

    // The FragmentManager rebuilds a shown sheet through this after a rotation or a process
    // restore. The caller's callbacks are gone then, so onCreate closes that sheet.
    constructor() : this({}, {})

    companion object {
        const val TAG = "SowarBottomSheet"

        // Layout sizes are computed in setupRatio and read by onSlide. Because they live in the
        // companion object, every instance of the sheet shares them.
        private var expandedHeight = 0
        private var buttonHeight = 0
        private var collapsedMargin = 0
    }

    /**
     * Set in onCreateView and cleared in onDestroyView; read through getBinding.
     */
    private var _binding: BottomSheetSelectionsBinding? = null

    /**
     * Layout params of the button bar, captured in setupRatio; onSlide edits their top margin only
     * while this is non-null.
     */
    private var buttonLayoutParams: ConstraintLayout.LayoutParams? = null
    /**
     * Mirrors the Confirm button's enabled state; only updateConfirmButtonState sets it, and the
     * Confirm click handler checks it.
     */
    private var isConfirmEnabled: Boolean = false

    /**
     *  Saving old and new selections for checking the differences between them.
     *  When no difference we set isConfirmEnabled to false.
     */
    private var oldSowarSelections: MutableList<SelectionSurah> = mutableListOf()
    private var newSowarSelections: MutableList<SelectionSurah> = mutableListOf()

    /**
     * Scoped to the host activity rather than to this fragment, so it outlives the sheet.
     */
    internal val viewModel: PellemexSelectionsViewModel by activityViewModels()

    /**
     * Deleting an ayat row drops every working entry whose surah id, both selection flags, fromAya
     * and toAya all match the tapped item, so entries equal in those fields go together; other
     * entries of the same surah stay.
     */
    private val ayatAdapter = AyatAdapter { surah ->
        newSowarSelections =
            newSowarSelections.filterNot {
                it.surah.getID() == surah.surah.getID() && it.isSelectedSurah == surah.isSelectedSurah &&
                        it.isSelectedAya == surah.isSelectedAya && it.fromAya == surah.fromAya && it.toAya == surah.toAya
            }
                .toMutableList()

        updateConfirmButtonState()
    }
    /**
     * One picker per sheet; its show dismisses any picker still open before it opens a new one.
     */
    private val ayatDialog = AyatSelectionsDialog()

    /**
     * Switches to the ayat tab: hides the search box and sowar list, shows the ayat list and the
     * add row, and moves the highlight background from the sowar tab to the ayat tab.
     */
    private fun activateAyatSelectionsTabs() {
        val colorText: Int
        val colorTextActive: Int
        val tabBg: Int

        // The active label is black at night and white by day, and the inactive label is the
        // reverse.
        colorText = if (viewModel.isNightMode) R.color.white else R.color.black
        colorTextActive = if (viewModel.isNightMode) R.color.black else R.color.white
        tabBg = if (viewModel.isNightMode) R.drawable.round_white_background else R.drawable.round_background_blue

        getBinding().apply {
            searchSearchBoarderLayout.setVisibility(View.GONE)
            sowarRecycleView.setVisibility(View.GONE)
            ayatRecycleView.setVisibility(View.VISIBLE)
            addAyatLayout.setVisibility(View.VISIBLE)

            val context = root.context

            sowarSelectionsLo.setBackground(null)
            sowarSelectionsTv.setTextColor(ContextCompat.getColor(context, colorText))
            ayatSelectionsTv.setTextColor(ContextCompat.getColor(context, colorTextActive))
            ayatSelectionsLo.setBackground(
                ResourcesCompat.getDrawable(
                    context.getResources(), tabBg, null
                )
            )
            // By day the highlight is tinted with the theme text color; at night the white
            // background is left untinted.
            if (!viewModel.isNightMode) {
                ayatSelectionsLo.setBackgroundTintList(
                    ColorStateList.valueOf(
                        Utilities.getColorWithThemes(context, "theme_txt_color", false)
                    )
                )
            }
        }
    }

    private fun activateSowarSelectionsTabs() {
        val colorText: Int
        val colorTextActive: Int
        val tabBg: Int

        // Here colorText goes to the now active sowar label, so, as in activateAyatSelectionsTabs,
        // the active label is black at night and white by day.
        colorText = if (viewModel.isNightMode) R.color.black else R.color.white
        colorTextActive = if (viewModel.isNightMode) R.color.white else R.color.black
        tabBg = if (viewModel.isNightMode) R.drawable.round_white_background else R.drawable.round_background_blue

        getBinding().apply {
            searchSearchBoarderLayout.setVisibility(View.VISIBLE)
            sowarRecycleView.setVisibility(View.VISIBLE)
            ayatRecycleView.setVisibility(View.GONE)
            addAyatLayout.setVisibility(View.GONE)

            val context = root.context

            ayatSelectionsLo.setBackground(null)
            sowarSelectionsTv.setTextColor(ContextCompat.getColor(context, colorText))
            ayatSelectionsTv.setTextColor(ContextCompat.getColor(context, colorTextActive))
            sowarSelectionsLo.setBackground(
                ResourcesCompat.getDrawable(
                    context.getResources(), tabBg, null
                )
            )
            if (!viewModel.isNightMode) {
                sowarSelectionsLo.setBackgroundTintList(
                    ColorStateList.valueOf(
                        Utilities.getColorWithThemes(context, "theme_txt_color", false)
                    )
                )
            }
        }
    }

    /**
     * True only when the item is already in the list by SelectionSurah equality and is an ayat
     * entry, meaning fromAya is above 0.
     */
    private fun containAsAya(
        list: List<SelectionSurah>, surah: SelectionSurah
    ): Boolean = surah in list && surah.fromAya > 0

    /**
     * Same check for whole-surah entries, which have fromAya 0. Used together, the two checks skip
     * an item already in the list unless its fromAya is negative.
     */
    private fun containAsSurah(
        list: List<SelectionSurah>, surah: SelectionSurah
    ): Boolean = surah in list && surah.fromAya == 0

    /**
     * Valid only between onCreateView and onDestroyView; outside that window the !! throws
     * NullPointerException.
     */
    private fun getBinding(): BottomSheetSelectionsBinding {
        return _binding!!
    }

    /**
     * The sheet is sized to the full screen height that ScreenUtils reports.
     */
    private fun getBottomSheetDialogDefaultHeight(context: Context): Int {
        return ScreenUtils.getScreenHeight(context)
    }

    private fun setUpActions() {
        getBinding().apply {
            backButton.setOnClickListener {
                Utilities.addEvent(getActivity(), "Yourpicks_bottomsheet_X")
                dismiss()
            }

            ayatSelectionsLo.setOnClickListener {
                activateAyatSelectionsTabs()
            }

            sowarSelectionsLo.setOnClickListener {
                activateSowarSelectionsTabs()
            }

            // When disabled, the tap is only logged. When enabled, the tap passes the working list
            // itself rather than a copy, and the sheet does not dismiss itself here.
            confirmButton.setOnClickListener {
                if (isConfirmEnabled) {
                    Utilities.addEvent(getActivity(), "Yourpicks_bottomsheet_save_on")

                    onSave(newSowarSelections)
                } else {
                    Utilities.addEvent(getActivity(), "Yourpicks_bottomsheet_save_off")
                }
            }

            cancelButton.setOnClickListener {
                Utilities.addEvent(getActivity(), "Yourpicks_bottomsheet_cancel")
                dismiss()
            }

            searchClearIm.setOnClickListener {
                searchTextNumbersSv.text.clear()
            }

            searchTextNumbersSv.setOnFocusChangeListener { v, hasFocus ->
                if (hasFocus) {
                    Utilities.addEvent(
                        getActivity(),
                        "Yourpicks_bottomsheet_search"
                    )
                }
            }

            searchTextNumbersSv.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                // Every edit, including the clear from searchClearIm, sends the whole current text
                // to searchSowar.
                override fun afterTextChanged(s: Editable?) {
                    val query = searchTextNumbersSv.text.toString()
                    viewModel.searchSowar(query)
                }
            })
        }
    }

    /**
     * Seeds both lists from the stored picks, then observes the filtered sowar list and the stored
     * picks for the view's lifetime.
     */
    private fun setUpObservers() {
        // Get all user selections and fill out both lists
        viewModel.allUserSelections.forEach {
            // On a first run both lists start empty, so they receive the same items and
            // updateConfirmButtonState finds no difference.
            if (!containAsSurah(newSowarSelections, it) && !containAsAya(newSowarSelections, it)) {
                newSowarSelections.add(it)
            }

            if (!containAsSurah(oldSowarSelections, it) && !containAsAya(oldSowarSelections, it)) {
                oldSowarSelections.add(it)
            }
        }

        // Each emission gets a fresh SurahAdapter, so the sowar list is rebuilt every time a new
        // filtered list arrives.
        viewModel.filteredSowarList.observe(viewLifecycleOwner, Observer { surahList ->
            val adapter = SurahAdapter {
                Utilities.addEvent(getActivity(), "Yourpicks_bottomsheet_card_" + it.surah.getID())
                // The holder has already flipped the tapped item, so selected means just added;
                // deselecting removes working entries with the same surah id that are marked as
                // whole-surah picks.
                if (it.isSelectedSurah) {
                    newSowarSelections.add(it)
                } else {
                    newSowarSelections =
                        newSowarSelections.filterNot { surah -> surah.surah.getID() == it.surah.getID() && surah.isSelectedSurah }
                            .toMutableList()
                }
                updateConfirmButtonState()
            }

            // Submit copies of the filtered items
            adapter.submitList(surahList.map { it.copy() })
            getBinding().sowarRecycleView.adapter = adapter
            updateConfirmButtonState()
        })

        viewModel.userSelections.observe(viewLifecycleOwner) { selections ->
            // Drop the old selections from the new ones.
            newSowarSelections.removeAll(oldSowarSelections)
            // Then add back, in order, every stored selection that is missing.
            for (i in viewModel.allUserSelections.size - 1 downTo 0) {
                // Walking backwards and inserting at index 0 keeps the stored order: if stored [A,
                // B, C] are all missing, C, then B, then A go to the front, giving [A, B, C, ...].
                val it = viewModel.allUserSelections[i]
                if (!containAsSurah(newSowarSelections, it) && !containAsAya(
                        newSowarSelections,
                        it
                    )
                ) {
                    newSowarSelections.add(0, it)
                }
            }

            // Choose ayat selections only
            val ayatSelections: MutableList<SelectionSurah> = mutableListOf()
            // These rows come from the observed value, while updateConfirmButtonState rebuilds
            // them from the working list; both show ayat-only entries in reverse order.
            selections.forEach {
                if (it.isSelectedAya && !it.isSelectedSurah) {
                    ayatSelections.add(it)
                }
            }
            ayatAdapter.submitList(ayatSelections.reversed())
            getBinding().ayatRecycleView.adapter = ayatAdapter
        }
    }

    /**
     * Applies night or theme styling to the search box, icon, clear button and tab bar, then opens
     * on the sowar tab each time it runs.
     */
    private fun setUpViews() {
        val context = getBinding().root.context
        val qc = QuranControl(context)

        getBinding().apply {
            setIsNightMode(App.IS_NIGHT)
            setThemeNumber(ThemesControl.getThemeNumber(context))

            if (App.IS_NIGHT) {
                this.searchSearchBoarderLayout.setBackgroundResource(R.drawable.round_dark_black_boarder)
            } else {
                this.searchSearchBoarderLayout.setBackgroundResource(
                    qc.getDrawableImageAndInNightModeWithThemes(
                        "round_border", false
                    )
                )
            }

            if (App.IS_NIGHT) {
                searchSearchIcon.setImageDrawable(
                    ResourcesCompat.getDrawable(
                        context.resources,
                        R.drawable.search2_night_mode,
                        null
                    )
                )
            } else {
                searchSearchIcon.setImageResource(
                    qc.getDrawableImageAndInNightModeWithThemesOld(
                        "search2",
                        false
                    )
                )
            }

            if (App.IS_NIGHT) {
                searchClearIm.setColorFilter(
                    ContextCompat.getColor(
                        context,
                        R.color.white
                    )
                )
                searchTextNumbersSv.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.white
                    )
                )
                tabsLo.setBackground(
                    Utilities.getMDrawable(
                        context, R.drawable.round_dark_black_background
                    )
                )
            } else {
                tabsLo.setBackground(
                    AppCompatResources.getDrawable(
                        context,
                        R.drawable.round_border_grey
                    )
                )
            }

            activateSowarSelectionsTabs()

            val rootContext = root.context
            val addTextColor = if (App.IS_NIGHT) {
                R.color.white
            } else {
                R.color.black
            }
            val col: Int = ThemesHandler.getThemedColorResId(rootContext, "theme_txt_color")

            addText.setTextColor(ContextCompat.getColor(rootContext, addTextColor))
            addImg.setColorFilter(ContextCompat.getColor(rootContext, col))

            addAyatLayout.setOnClickListener {
                // The picker gets the working list as its existing picks, and an empty list when
                // no sowar list is loaded. Each added range is appended and Confirm is rechecked.
                // No onClosed callback is passed.
                ayatDialog.show(rootContext, viewModel.allSowarList.value ?: arrayListOf(), newSowarSelections, {
                    newSowarSelections.add(it)
                    updateConfirmButtonState()
                })
            }
        }
    }

    /**
     * Runs when the dialog is shown; if the Material sheet container is not found, it returns and
     * leaves the default sizing.
     */
    private fun setupRatio(bottomSheetDialog: BottomSheetDialog) {
        val bottomSheet =
            bottomSheetDialog.findViewById<FrameLayout>(com.pellemex.R.id.design_bottom_sheet)
                ?: return
        buttonLayoutParams = getBinding().buttonsLayout.layoutParams as ConstraintLayout.LayoutParams

        val behavior: BottomSheetBehavior<View?> = BottomSheetBehavior.from<View?>(bottomSheet)
        behavior.state = BottomSheetBehavior.STATE_COLLAPSED

        val layoutParams = bottomSheet.layoutParams
        val windowHeight: Int = getBottomSheetDialogDefaultHeight(getBinding().root.context)

        // The sheet itself is as tall as the screen, so full expansion fills it.
        layoutParams.height = windowHeight
        expandedHeight = windowHeight
        // The peek height is the screen height divided by 1.3 and truncated: a 2000 px screen
        // gives 1538.
        val collapsedHeight = (windowHeight / 1.3).toInt()

        bottomSheet.layoutParams = layoutParams

        with(BottomSheetBehavior.from(bottomSheet)) {
            skipCollapsed = false
            peekHeight = collapsedHeight
            isHideable = true
        }
        buttonHeight = 40 + getBinding().buttonsLayout.getHeight()
        // Reserves 40 px beyond the bar's measured height and places the bar's top that far above
        // the bottom of the peeked area: a 1538 peek with a 100 px bar gives buttonHeight 140 and
        // topMargin 1398.
        collapsedMargin = collapsedHeight - buttonHeight
        buttonLayoutParams?.topMargin = collapsedMargin
        getBinding().buttonsLayout.setLayoutParams(buttonLayoutParams)
    }

    /**
     * Confirm is enabled unless both lists have the same size and old contains every new entry:
     * old [A, B] with new [B, A] disables it, while new [A] enables it.
     */
    private fun updateConfirmButtonState() {
        // Update ayat list from 'newSowarSelections' to have new changes including
        // added ayat and deleted ayat from user
        val ayatSelections: MutableList<SelectionSurah> = mutableListOf()
        newSowarSelections.forEach {
            if (it.isSelectedAya && !it.isSelectedSurah) {
                ayatSelections.add(it)
            }
        }
        ayatAdapter.submitList(ayatSelections.reversed())

        // Update 'isConfirmEnabled' and save button's state
        isConfirmEnabled = !(oldSowarSelections.size == newSowarSelections.size
                && oldSowarSelections.containsAll(newSowarSelections))
        getBinding().confirmButton.setEnabled(isConfirmEnabled)
        getBinding().confirmButton.alpha = if (isConfirmEnabled) 1f else 0.3f
    }

    /**
     * Any configuration change delivered to the fragment closes the sheet rather than laying it
     * out again.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Built anew from saved state: the user opens the sheet again.
        if (savedInstanceState != null) dismiss()
    }

    /**
     * Defers sizing until the dialog is shown, and registers the slide callback that moves the
     * button bar.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialogLifeCycle = super.onCreateDialog(savedInstanceState)
        val bottomSheetDialog = dialogLifeCycle as BottomSheetDialog
        bottomSheetDialog.setOnShowListener {
            setupRatio(bottomSheetDialog)
        }

        val bottomSheetBehavior = bottomSheetDialog.behavior
        bottomSheetBehavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
            }

            // slideOffset runs from 0 when collapsed to 1 when expanded and is negative while
            // hiding, where the bar stays at collapsedMargin. With collapsedMargin 1398,
            // expandedHeight 2000 and buttonHeight 140, offset 0.5 gives 1398 + 442 × 0.5 = 1619,
            // and offset 1 gives 1840.
            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                getBinding().apply {
                    buttonLayoutParams?.let { params ->
                        params.topMargin = if (slideOffset > 0f) {
                            (collapsedMargin + ((expandedHeight - buttonHeight - collapsedMargin - 20) * slideOffset)).toInt()
                        } else {
                            (collapsedMargin).toInt()
                        }
                        buttonsLayout.setLayoutParams(params)
                    }
                }
            }
        })
        return bottomSheetDialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = BottomSheetSelectionsBinding.inflate(layoutInflater)

        // Start the dialog in the collapsed state
        (dialog as? BottomSheetDialog)?.behavior?.state = BottomSheetBehavior.STATE_COLLAPSED

        return getBinding().root
    }

    /**
     * Resets the view model's search, which outlives this view, before dropping the binding.
     */
    override fun onDestroyView() {
        super.onDestroyView()

        // Reset the sowar search in the view model
        viewModel.resetSearch()
        _binding = null
    }

    /**
     * Runs on every dismiss, including the one onCreate triggers after a restore, where the
     * no-argument constructor supplied an empty lambda.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismiss.invoke()
    }

    /**
     * All wiring happens here, after the view exists, and repeats on each resume: views first,
     * then click and text listeners, then the layout manager, then the seeding of stored picks and
     * the observers.
     */
    override fun onResume() {
        super.onResume()

        setUpViews()
        setUpActions()
        getBinding().sowarRecycleView.layoutManager = LinearLayoutManager(context)

        setUpObservers()
    }

    override fun getTheme(): Int {
        return R.style.CustomBottomSheetDialogThemeAdjustResize
    }
}
