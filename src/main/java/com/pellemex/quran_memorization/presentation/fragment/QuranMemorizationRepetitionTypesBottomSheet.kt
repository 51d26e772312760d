/*
 * Shows a fixed bottom sheet of titled descriptions and closes it from either the close icon or
 * the back button; no data goes in and no result comes out. onCreate sets the dialog style,
 * onCreateDialog opens the sheet fully expanded, and onCreateView inflates the layout, then
 * colours it for light or night mode. The mode is read from the saved preference each time the
 * view is built. It also sets the mode and theme number as data-binding variables, so layout
 * expressions can use them alongside the colours set in code.
 */
package com.pellemex.quran_memorization.presentation.fragment

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.pellemex.R
import com.pellemex.control_pellemex.SharedPrefrencesMethods
import com.pellemex.control_pellemex.ThemesControl
import com.pellemex.databinding.QuranMemorizationRepetitionTypesLayoutBinding
import com.pellemex.quran_memorization.utils.QuranMemorizationHelper

class QuranMemorizationRepetitionTypesBottomSheet : BottomSheetDialogFragment() {

    /**
     * Set in onCreateView and never cleared here; applyLightOrNightMode only runs while it is
     * non-null.
     */
    private var binding: QuranMemorizationRepetitionTypesLayoutBinding? = null

    companion object {
        @JvmStatic
        fun newInstance(): QuranMemorizationRepetitionTypesBottomSheet {
            val quranMemorizationReadersBottomSheet =
                QuranMemorizationRepetitionTypesBottomSheet()
            return quranMemorizationReadersBottomSheet
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs in onCreate because DialogFragment applies the style when the dialog is built in
        // onCreateDialog.
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The cast holds because BottomSheetDialogFragment builds a BottomSheetDialog.
        val bottomSheetDialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // Opens the sheet fully instead of at its peek height, so the whole list of descriptions
        // shows without the user dragging it up.
        bottomSheetDialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        return bottomSheetDialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = QuranMemorizationRepetitionTypesLayoutBinding.inflate(
            inflater,
            container,
            false
        )
        this.binding = binding
        // Must follow the field assignment above, because applyLightOrNightMode reads the field,
        // not the local.
        applyLightOrNightMode()
        binding.closeIcon.setOnClickListener {
            dismiss()
        }
        // The back button and the close icon behave the same: both just dismiss.
        binding.backButton.setOnClickListener {
            dismiss()
        }
        return binding.root
    }

    private fun applyLightOrNightMode() {
        binding?.also {binding ->
            val isNightMode = SharedPrefrencesMethods.loadSavedPreferencesBoolean(
                requireContext(),
                "isNightModePref"
            )
            // Passed to the layout as binding variables so layout expressions can react to mode
            // and theme as well.
            binding.isNightMode = isNightMode
            binding.themeNumber = ThemesControl.getThemeNumber(context)
            // The background goes on the scroll container, which fills the sheet.
            binding.nestedScrollView.setBackgroundResource(
                QuranMemorizationHelper.getLightOrNightModeDrawable(
                    requireContext(),
                    isNightMode,
                    "quran_memorization_main_background"
                )
            )
            binding.closeIcon.setImageResource(
                QuranMemorizationHelper.getLightOrNightModeDrawable(
                    requireContext(),
                    isNightMode,
                    "quran_memorization_close_icon"
                )
            )
            binding.title.setTextColor(
                QuranMemorizationHelper.getLightOrNightModeColor(
                    requireContext(),
                    isNightMode,
                    "quran_memorization_text_color"
                )
            )
            // The line colour is resolved in two steps, first to a colour id from the helper and
            // then through ContextCompat, whereas the texts get a ready colour from the helper.
            binding.horizontalLine.setBackgroundColor(
                ContextCompat.getColor(
                    requireContext(),
                    QuranMemorizationHelper.getLightOrNightModeColorId(isNightMode, "quran_memorization_line_color")
                )
            )
            // All six titles and descriptions use the same colour key, so changing that key
            // recolours them together.
            binding.rangeRepetitionTitle.setTextColor(
                QuranMemorizationHelper.getLightOrNightModeColor(
                    requireContext(),
                    isNightMode,
                    "quran_memorization_text_color"
                )
            )
            binding.rangeRepetitionDescription.setTextColor(
                QuranMemorizationHelper.getLightOrNightModeColor(
                    requireContext(),
                    isNightMode,
                    "quran_memorization_text_color"
                )
            )
            binding.ayahRepetitionTitle.setTextColor(
                QuranMemorizationHelper.getLightOrNightModeColor(
                    requireContext(),
                    isNightMode,
                    "quran_memorization_text_color"
                )
            )
            binding.ayahRepetitionDescription.setTextColor(
                QuranMemorizationHelper.getLightOrNightModeColor(
                    requireContext(),
                    isNightMode,
                    "quran_memorization_text_color"
                )
            )
            binding.pauseTitle.setTextColor(
                QuranMemorizationHelper.getLightOrNightModeColor(
                    requireContext(),
                    isNightMode,
                    "quran_memorization_text_color"
                )
            )
            binding.pauseDescription.setTextColor(
                QuranMemorizationHelper.getLightOrNightModeColor(
                    requireContext(),
                    isNightMode,
                    "quran_memorization_text_color"
                )
            )
            // The back button uses its own button text colour key rather than the shared text
            // colour.
            binding.backButton.setTextColor(
                QuranMemorizationHelper.getLightOrNightModeColor(
                    requireContext(),
                    isNightMode,
                    "quran_memorization_button_text_color"
                )
            )
        }
    }

}
