/*
 * Shows a help sheet for the memorization test as a bottom sheet dialog that opens fully expanded
 * and can be dismissed by the user. onCreate sets the sheet style before the dialog exists, and
 * onCreateDialog then forces the expanded state. onCreateView inflates the binding, applies light
 * or night colors, and connects the close icon and the understood button to one close path.
 * applyLightOrNightMode relies on the binding being inflated first. The page listener callbacks
 * carry no behavior here.
 */
package com.pellemex.quran_memorization.presentation.fragment

import android.app.Dialog
import android.content.res.ColorStateList
import android.os.Bundle
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.pellemex.R
import com.pellemex.control_pellemex.QuranControl
import com.pellemex.control_pellemex.SharedPrefrencesMethods
import com.pellemex.control_pellemex.ThemesControl
import com.pellemex.database.DatabaseAdapter
import com.pellemex.databinding.QuranTestHelpLayoutBinding
import com.pellemex.media.Utilities
import com.pellemex.mvvm.viewmodels.quran.QuranPagesItemAdapterViewModel
import com.pellemex.quran_memorization.utils.QuranMemorizationHelper

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint
class QuranMemorizationTestBottomSheet : Hilt_QuranMemorizationTestBottomSheet(),
    QuranPagesItemAdapterViewModel.QuranPagesItemAdapterViewModelListener {

    private lateinit var binding: QuranTestHelpLayoutBinding

    /**
     * Hilt fills this field during attach, so it can be read only after the fragment is attached.
     */
    @Inject
    lateinit var db: DatabaseAdapter

    private var spannableString: SpannableString? = null


    fun applyLightOrNightMode() {
        // The lateinit binding is set only in onCreateView, so an earlier call skips all work
        // instead of throwing UninitializedPropertyAccessException.
        if (this::binding.isInitialized) {
            val isNightModePref = SharedPrefrencesMethods.loadSavedPreferencesBoolean(
                requireContext(),
                "isNightModePref"
            )
            val quranControl = QuranControl(context)

            // In light mode the title's background tint is replaced with the themed header color.
            // In night mode the layout's own tint is kept.
            if (!isNightModePref) {
                binding.title1.backgroundTintList = ColorStateList.valueOf(
                    quranControl.getColorWithThemes(
                        "pellemex_type_header_card_bg",
                        isNightModePref
                    )
                )
            }
            // These binding variables let layout expressions pick night or theme specific
            // resources.
            binding.setIsNightMode(isNightModePref)
            binding.setThemeNumber(ThemesControl.getThemeNumber(context))

            if (!isNightModePref)
                binding.undestoodButton.setTextColor(
                    QuranMemorizationHelper.getLightOrNightModeColor(
                        requireContext(),
                        isNightModePref,
                        "quran_memorization_button_text_color"
                    )
                )
        }
    }

    /**
     * setStyle takes effect only when called before the dialog is created, which is why it runs
     * here and not in onCreateDialog.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set the style for the BottomSheetDialog
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Open the sheet fully expanded
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // This sets the behavior's state before the sheet is shown, so the sheet opens expanded
        // rather than at its peek height.
        dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        isCancelable = true
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Attach is false because the dialog, not the container, becomes the parent of the root.
        binding = QuranTestHelpLayoutBinding.inflate(layoutInflater, container, false)
        // This runs right after inflation, so the isInitialized guard passes.
        applyLightOrNightMode()
        binding.closeIcon.setOnClickListener { performCloseAction() }

        binding.undestoodButton.setOnClickListener {
            Utilities.addEvent(activity, "explain_dialog_done")
            performCloseAction()
        }

        // This is logged every time the view is created, including recreation after a
        // configuration change.
        Utilities.addEvent(activity, "connected_repeat_popup")
        // Return the root view
        return binding.root
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onShowHideClicked(v: View) {
        TODO("Not yet implemented")
    }

    fun performCloseAction() {

        // dismiss is called only while the fragment is still added.
        if (isAdded) dismiss()
    }

    companion object {
        @JvmStatic
        fun newInstance(): QuranMemorizationTestBottomSheet {
            return QuranMemorizationTestBottomSheet()
        }
    }

    override fun onPageNoClicked(v: View) {
    }
}
