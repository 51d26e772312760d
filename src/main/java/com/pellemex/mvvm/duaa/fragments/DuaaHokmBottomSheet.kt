/*
 * Shows a bottom sheet that opens fully expanded and styles its data-bound layout from the theme
 * number and the saved night-mode flag. It logs a view event and closes from either the close icon
 * or the understood button. onCreate sets the style before the dialog is built, onCreateDialog
 * sets the expanded state, and onCreateView wires the binding.
 */
package com.pellemex.mvvm.duaa.fragments

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.pellemex.R
import com.pellemex.control_pellemex.SharedPrefrencesMethods
import com.pellemex.control_pellemex.ThemesControl
import com.pellemex.databinding.DuaaHokmLayoutBinding
import com.pellemex.media.Utilities

class DuaaHokmBottomSheet : BottomSheetDialogFragment() {
    private lateinit var binding: DuaaHokmLayoutBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set here, before onCreateDialog runs, so the dialog is built with the
        // custom bottom-sheet theme.
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val bottomSheetDialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // Starting expanded keeps the sheet from opening at its peek height.
        bottomSheetDialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        return bottomSheetDialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DuaaHokmLayoutBinding.inflate(layoutInflater, container, false)

        binding.themeNumber = ThemesControl.getThemeNumber(context)
        val isNightModeEnabled = SharedPrefrencesMethods.loadSavedPreferencesBoolean(context, "isNightModePref")
        binding.isNightMode = isNightModeEnabled
        binding.closeIcon.setOnClickListener { performCloseAction() }
        // Both controls go through performCloseAction, so a change to closing is made in one
        // place.
        binding.undestoodButton.setOnClickListener { performCloseAction() }
        Utilities.addEvent(activity,"doua_khatma_popup")
        return binding.root
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
    }

    fun performCloseAction() {
        dismiss()
    }

    companion object {
        @JvmStatic
        fun newInstance() = DuaaHokmBottomSheet()
    }
}
