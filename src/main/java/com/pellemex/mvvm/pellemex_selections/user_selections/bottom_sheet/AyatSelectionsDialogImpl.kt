/*
 * Shows a dialog where the user picks one surah and an ayah range in it, and passes a new
 * SelectionSurah to onAdd unless the same range is already in oldSelections. onCreate inflates and
 * themes the layout, wires the clicks in setUpActions, and starts the state at the first surah
 * with ayah range 1..1. The surah and ayah pickers are PopupWindows opened under their fields.
 * Every item tap goes through setBindingSurahAyah, which keeps selectedSurah, fromAyah and toAyah
 * in step with the binding. One popup reference is held at a time, and each popup's dismiss
 * listener clears it.
 */
package com.pellemex.mvvm.pellemex_selections.user_selections.bottom_sheet

import android.animation.ObjectAnimator
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.PopupWindow
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.pellemex.Application.App
import com.pellemex.R
import com.pellemex.control_pellemex.QuranControl
import com.pellemex.control_pellemex.SharedPrefrencesMethods
import com.pellemex.control_pellemex.ThemesControl
import com.pellemex.database.quran.Surah
import com.pellemex.databinding.DialogAyatSelectionsBinding
import com.pellemex.databinding.QuranMemorizationAyatLayoutBinding
import com.pellemex.databinding.QuranMemorizationSurahsLayoutBinding
import com.pellemex.media.Utilities
import com.pellemex.mvvm.listeners.ListItemClickListener
import com.pellemex.mvvm.pellemex_selections.main.SelectionSurah
import com.pellemex.quran_memorization.domain.model.Ayah
import com.pellemex.quran_memorization.presentation.adapter.QuranMemorizationAyatAdapter
import com.pellemex.quran_memorization.presentation.adapter.QuranMemorizationSurahsAdapter
import com.pellemex.quran_memorization.utils.QuranMemorizationHelper

/**
 * sowarList must not be empty, because onCreate reads its first element. onClosed runs only from
 * the back button, so a dismiss for any other reason does not call it.
 */
internal class AyatSelectionsDialogImpl(
    context: Context,
    private val sowarList: List<Surah>,
    private val oldSelections: List<SelectionSurah>,
    private val onAdd: ((SelectionSurah) -> Unit)? = null,
    private val onClosed: (() -> Unit)? = null,
) : Dialog(context, R.style.info_dialog) {
    /**
     * The confirm button ignores clicks while this is null. onCreate sets it to the first surah,
     * so after creation it always holds the last surah applied through setBindingSurahAyah.
     */
    private var selectedSurah: Surah? = null
    /**
     * fromAyah and toAyah are 1-based ayah numbers. setBindingSurahAyah keeps fromAyah no greater
     * than toAyah.
     */
    private var fromAyah: Int = 1
    private var toAyah: Int = 1

    /**
     * Assigned in onCreate. applyLightOrNightMode, setUpActions and setBindingSurahAyah all read
     * it, so they can only run after that assignment.
     */
    private lateinit var binding: DialogAyatSelectionsBinding
    /**
     * Holds the picker that is currently open. Item clicks dismiss through this field, and the
     * dismiss listener resets it to null.
     */
    private var popupWindow: PopupWindow? = null

    /**
     * Both adapters live as long as the dialog and are reused by every popup. Each opening
     * re-submits the click listener, so a tap uses the isFrom of the most recent popup.
     */
    var ayatNumbersAdapter = QuranMemorizationAyatAdapter()
    var sowarAdapter = QuranMemorizationSurahsAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DialogAyatSelectionsBinding.inflate(layoutInflater)

        // The no-title feature has to be requested before setContentView; Android rejects it once
        // content has been set.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(binding.root)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        // Reads views from binding, so it must run after the inflate above.
        applyLightOrNightMode()

        val themeNumber = ThemesControl.getThemeNumber(context)
        val isNight = App.IS_NIGHT

        setUpActions()
        // With the default isFrom = true, this sets fromAyah to 1 and selectedSurah to the first
        // surah. toAyah is already 1, so it is not raised.
        setBindingSurahAyah(sowarList[0], 1)

        // Sets the layout variables to the same starting state: first surah, ayah range 1..1.
        binding.also {
            it.themeNumber = themeNumber
            it.isNightMode = isNight
            it.toSurah = sowarList[0]
            it.appLanguage = 0
            it.fromAyahNumber = 1
            it.toAyahNumber = 1
        }
    }

    private fun applyLightOrNightMode() {
        val context = binding.root.context
        val isNight = App.IS_NIGHT

        val primaryBackground = QuranMemorizationHelper.getLightOrNightModeDrawable(
            context = context,
            isNightMode = isNight,
            drawableName = "quran_memorization_primary_background_3",
        )
        binding.fromAyahBackground.setBackgroundResource(primaryBackground)
        binding.surahBackground.setBackgroundResource(primaryBackground)
        binding.toAyahBackground.setBackgroundResource(primaryBackground)

        // The colour is looked up with the mode inverted. In night mode the three arrows get the
        // light-mode button text colour, and the reverse in light mode.
        val primaryTextColor = ContextCompat.getColorStateList(
            context,
            QuranMemorizationHelper.getLightOrNightModeColorId(
                isNightMode = !isNight,
                colorName = "quran_memorization_button_text_color",
            )
        )
        binding.fromAyahArrow.imageTintList = primaryTextColor
        binding.surahArrow.imageTintList = primaryTextColor
        binding.toAyahArrow.imageTintList = primaryTextColor

        val textColors = QuranMemorizationHelper.getLightOrNightModeColor(
            context = context,
            isNightMode = isNight,
            colorName = "quran_memorization_text_color"
        )
        binding.ayatRangeTitle.setTextColor(textColors)
        binding.chooseSuraTitle.setTextColor(textColors)
        binding.fromTitle.setTextColor(textColors)
        binding.fromAyah.setTextColor(textColors)
        binding.toTitle.setTextColor(textColors)
        binding.surahName.setTextColor(textColors)
        binding.toAyah.setTextColor(textColors)
    }

    /**
     * isFrom chooses which field anchors the popup, which arrow rotates, and which bound a tapped
     * ayah sets. The list has one row per ayah of selectedSurah.
     */
    private fun openAyatPopup(isFrom: Boolean = true) {
        // This only drops the reference; it does not dismiss a popup that is still on screen.
        if (popupWindow != null) {
            popupWindow = null
        }

        // Rotate arrow
        ObjectAnimator.ofFloat(
            (if (isFrom) binding.fromAyahArrow else binding.toAyahArrow),
            View.ROTATION, 0f, 180f
        )
            .setDuration(300)
            .start()

        val binding = QuranMemorizationAyatLayoutBinding.inflate(layoutInflater, null, false)

        // Initialize the PopupWindow with proper dimensions
        val popupWindow = PopupWindow(
            binding.root, ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT, true
        )

        // A background drawable is set so that outside touches can dismiss the popup. The visible
        // background is drawn by parentLayout below.
        popupWindow.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        popupWindow.isOutsideTouchable = true
        popupWindow.isClippingEnabled = false
        this.popupWindow = popupWindow

        val isNight = App.IS_NIGHT
        val context = binding.root.context

        binding.title.also {
            it.textAlignment = View.TEXT_ALIGNMENT_CENTER
            it.gravity = Gravity.CENTER
        }

        // Night mode uses a fixed night drawable and white title. Light mode asks QuranControl for
        // a themed drawable by name.
        if (isNight) {
            binding.parentLayout.background =
                Utilities.getMDrawable(context, R.drawable.ayat_list_background_night_mode)

            binding.title.setTextColor(Color.WHITE)

            binding.horizontalLine.setBackgroundColor(
                ContextCompat.getColor(
                    context,
                    R.color.color_CBCBCB
                )
            )
        } else {
            val qc = QuranControl(context)

            binding.parentLayout.setBackgroundResource(
                qc.getDrawableImageAndInNightModeWithThemesOld(
                    "ayat_list_background",
                    false
                )
            )

            binding.title.setTextColor(ContextCompat.getColor(context, R.color.liver2))

            binding.horizontalLine.setBackgroundColor(
                ContextCompat.getColor(
                    context,
                    R.color.color_959FAF
                )
            )
        }

        // A tapped row applies its surah and ayah number to the bound chosen by isFrom, then
        // dismisses the popup through the dialog's field.
        ayatNumbersAdapter.submitValues(
            appLanguage = 0,
            isNightMode = isNight,
            itemClickListener = ListItemClickListener { selection ->
                setBindingSurahAyah(
                    selection.surah,
                    selection.ayahNumber,
                    isFrom
                )
                this@AyatSelectionsDialogImpl.popupWindow?.dismiss()
            }
        )

        binding.list.also {
            it.layoutManager = LinearLayoutManager(context)
            it.adapter = ayatNumbersAdapter
        }

        val data = ArrayList<Ayah>()
        // Builds one Ayah per number from 1 to ayatNumber; a surah with 7 ayat gives rows 1..7. If
        // selectedSurah is null, the list stays empty.
        selectedSurah?.let { surah ->
            for (i in 1..surah.ayatNumber) {
                data.add(Ayah(surah, i))
            }
        }

        ayatNumbersAdapter.submitList(data)

        // Turns the same arrow back from 180 to 0 degrees and clears the field so the next open
        // starts fresh.
        popupWindow.setOnDismissListener {
            // unRotate arrow
            ObjectAnimator.ofFloat(
                (if (isFrom) this.binding.fromAyahArrow else this.binding.toAyahArrow),
                View.ROTATION, 180f, 0f
            )
                .setDuration(300)
                .start()

            this@AyatSelectionsDialogImpl.popupWindow = null
        }

        popupWindow.run {
            animationStyle = android.R.style.Animation_Dialog
            // The popup is three quarters of the dialog's current height, so a 800 px root gives
            // 600 px. Both ayah popups take the width of the "from" field.
            height = (this@AyatSelectionsDialogImpl.binding.root.height * 0.75).toInt()
            width = this@AyatSelectionsDialogImpl.binding.fromAyahBackground.width
        }

        // Anchors the popup directly below whichever ayah field was tapped.
        if (isFrom) popupWindow.showAsDropDown(
            this@AyatSelectionsDialogImpl.binding.fromAyahBackground,
            0, 0, Gravity.CENTER
        )
        else popupWindow.showAsDropDown(
            this@AyatSelectionsDialogImpl.binding.toAyahBackground,
            0, 0, Gravity.CENTER
        )
    }

    /**
     * setUpActions calls this with no argument, so isFrom is true and the full surah list is
     * shown. A tapped surah is applied with ayah 1 and isFrom = false. toAyah becomes 1 and
     * fromAyah drops to 1, so choosing a surah resets the range to 1..1.
     */
    private fun openSurahPopup(isFrom: Boolean = true) {
        if (popupWindow != null) {
            popupWindow = null
        }

        // Rotate arrow
        ObjectAnimator.ofFloat(binding.surahArrow, View.ROTATION, 0f, 180f)
            .setDuration(300)
            .start()

        // As in openAyatPopup, this local binding shadows the dialog's binding, which is reached
        // through the qualified this.
        val binding = QuranMemorizationSurahsLayoutBinding.inflate(layoutInflater, null, false)

        // Initialize the PopupWindow with proper dimensions
        val popupWindow = PopupWindow(
            binding.root, ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT, true
        )

        popupWindow.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        popupWindow.isOutsideTouchable = true
        popupWindow.isClippingEnabled = false
        this.popupWindow = popupWindow

        val isNight = App.IS_NIGHT
        val context = binding.root.context

        sowarAdapter.submitValues(
            appLanguage = 0,
            isNightMode = isNight,
            itemClickListener = ListItemClickListener { surah ->
                setBindingSurahAyah(surah, 1, false)
                this@AyatSelectionsDialogImpl.popupWindow?.dismiss()
            }
        )

        binding.title.also {
            it.textAlignment = View.TEXT_ALIGNMENT_CENTER
            it.gravity = Gravity.CENTER
        }

        if (isNight) {
            binding.parentLayout.background =
                Utilities.getMDrawable(context, R.drawable.ayat_list_background_night_mode)

            binding.title.setTextColor(Color.WHITE)

            binding.horizontalLine.setBackgroundColor(
                ContextCompat.getColor(
                    context,
                    R.color.color_CBCBCB
                )
            )
        } else {
            val qc = QuranControl(context)

            binding.parentLayout.setBackgroundResource(
                qc.getDrawableImageAndInNightModeWithThemesOld(
                    "ayat_list_background",
                    false
                )
            )

            binding.title.setTextColor(ContextCompat.getColor(context, R.color.liver2))

            binding.horizontalLine.setBackgroundColor(
                ContextCompat.getColor(
                    context,
                    R.color.color_959FAF
                )
            )
        }

        binding.list.also {
            it.layoutManager = LinearLayoutManager(context)
            it.adapter = sowarAdapter
        }

        // The else branch needs a Surah stored under "lastSelectedFromSurah". If the stored id is
        // 5, only surahs with id 5 and above are listed.
        if (isFrom) sowarAdapter.submitList(sowarList)
        else {
            val lastFromSurah =
                SharedPrefrencesMethods.loadPreferencesObject(context, "lastSelectedFromSurah", Surah::class.java) as Surah
            sowarAdapter.submitList(
                sowarList.filter { it.id >= lastFromSurah.id }
            )
        }

        popupWindow.setOnDismissListener {
            // unRotate arrow
            ObjectAnimator.ofFloat(
                this.binding.surahArrow,
                View.ROTATION, 180f, 0f
            )
                .setDuration(300)
                .start()

            this@AyatSelectionsDialogImpl.popupWindow = null
        }

        popupWindow.run {
            animationStyle = android.R.style.Animation_Dialog
            // Unlike the ayah popup, this one takes the dialog's full height and the width of the
            // surah field.
            height = this@AyatSelectionsDialogImpl.binding.root.height
            width = this@AyatSelectionsDialogImpl.binding.surahBackground.width
        }

        popupWindow.showAsDropDown(
            this@AyatSelectionsDialogImpl.binding.surahBackground,
            0, 0, Gravity.CENTER
        )
    }

    /**
     * Updates one bound and pushes the other to keep the range ordered. From 3..5, picking "to" 2
     * gives 2..2; picking "from" 7 gives 7..7. It also makes surah the selected surah, without
     * checking that either ayah exists in it.
     */
    private fun setBindingSurahAyah(surah: Surah, ayahNumber: Int, isFrom: Boolean = true) {
        selectedSurah = surah
        binding.toSurah = surah

        if (!isFrom) {
            binding.toAyahNumber = ayahNumber
            toAyah = ayahNumber

            if (ayahNumber < fromAyah) {
                binding.fromAyahNumber = ayahNumber
                fromAyah = ayahNumber
            }
        } else {
            binding.fromAyahNumber = ayahNumber
            fromAyah = ayahNumber

            if (ayahNumber > toAyah) {
                binding.toAyahNumber = ayahNumber
                toAyah = ayahNumber
            }
        }
    }

    /**
     * Wires the three field clicks to their pickers and connects confirm and back to the
     * callbacks.
     */
    private fun setUpActions() {
        binding.surahBackground.setOnClickListener {
            openSurahPopup()
        }

        binding.fromAyahBackground.setOnClickListener {
            openAyatPopup(true)
        }

        binding.toAyahBackground.setOnClickListener {
            openAyatPopup(false)
        }

        binding.confirmButton.setOnClickListener {
            if (selectedSurah == null) {
                return@setOnClickListener
            }

            // A duplicate needs the same surah id and identical bounds. An overlapping but
            // different range counts as new.
            var selection = oldSelections.firstOrNull {
                it.surah.id == selectedSurah!!.id &&
                        it.fromAya == fromAyah &&
                        it.toAya == toAyah
            }

            // An exact duplicate closes the dialog without calling onAdd or onClosed.
            if (selection != null) {
                // Selection is already in the list
                dismiss()
                return@setOnClickListener
            }

            // New selections are always created with isSelectedAya = true.
            selection = SelectionSurah(
                surah = selectedSurah!!,
                fromAya = fromAyah,
                toAya = toAyah,
                isSelectedAya = true,
            )

            onAdd?.invoke(selection)
            dismiss()
        }

        // onClosed is called before dismiss, so the callback runs while the dialog is still
        // showing.
        binding.backButton.setOnClickListener {
            onClosed?.invoke()
            dismiss()
        }
    }
}
