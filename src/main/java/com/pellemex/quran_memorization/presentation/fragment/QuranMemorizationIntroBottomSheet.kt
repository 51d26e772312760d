/*
 * Shows an expanded bottom sheet that introduces the memorization feature, themed for light or
 * night mode from a saved boolean preference. Each time its view is built it records that the
 * intro has been shown. The continue button and the memorization card pass
 * OPEN_MEMORIZATION_LAYOUT_KEY to an optional listener and then close the sheet. The close icon
 * closes it without telling the listener. Callers build it with newInstance and register a
 * listener through setDismissListener before the user taps anything.
 */
package com.pellemex.quran_memorization.presentation.fragment

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.pellemex.R
import com.pellemex.control_pellemex.SharedPrefrencesMethods
import com.pellemex.databinding.QuranMemorizationIntroLayoutBinding
import com.pellemex.quran_memorization.utils.QuranMemorizationBottomSheetListener
import com.pellemex.quran_memorization.utils.QuranMemorizationHelper.getLightOrNightModeColor
import com.pellemex.quran_memorization.utils.QuranMemorizationHelper.getLightOrNightModeColorId
import com.pellemex.quran_memorization.utils.QuranMemorizationHelper.getLightOrNightModeDrawable

class QuranMemorizationIntroBottomSheet : BottomSheetDialogFragment() {
    /**
     * Held only in this instance and never saved to arguments, so if it is never set, taps just
     * dismiss the sheet.
     */
    private var dismissListener: QuranMemorizationBottomSheetListener? = null
    /**
     * Assigned in onCreateView, and applyLightOrNightMode checks it before use.
     */
    private lateinit var binding: QuranMemorizationIntroLayoutBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The theme has to be set here, before onCreateDialog builds the dialog that uses it.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // Opens fully expanded instead of stopping at the default peek height.
        dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = QuranMemorizationIntroLayoutBinding.inflate(inflater, container, false)

        // Runs after binding is assigned, so the initialization guard inside always passes here.
        applyLightOrNightMode()

        // To prevent force showing Memorization Intro
        SharedPrefrencesMethods.savePreferences(requireContext(), "showQuranMemorizationIntro", false)

        binding.continueButton.setOnClickListener {
            dismissBottomSheet(OPEN_MEMORIZATION_LAYOUT_KEY)
        }

        // Open memorization when clicking its background; the close icon only dismisses
        binding.memorizationBackground.setOnClickListener {
            dismissBottomSheet(OPEN_MEMORIZATION_LAYOUT_KEY)
        }
        binding.closeIcon.setOnClickListener {
            dismiss()
        }

        return binding.root
    }

    private fun applyLightOrNightMode() {
        // Returns without doing anything if called before onCreateView has inflated the layout.
        if (!this::binding.isInitialized) {
            return
        }

        // Check for Light or Night Mode
        val isLightMode = SharedPrefrencesMethods
            .loadSavedPreferencesBoolean(requireContext(), "isNightModePref")

        binding.nestedScrollView.setBackgroundResource(
            getLightOrNightModeDrawable(
                requireContext(), isLightMode, "quran_memorization_main_background"
            )
        )
        binding.closeIcon.setImageResource(
            getLightOrNightModeDrawable(
                requireContext(), isLightMode, "quran_memorization_close_icon"
            )
        )
        binding.title.setTextColor(
            getLightOrNightModeColor(
                requireContext(), isLightMode, "quran_memorization_text_color"
            )
        )
        binding.description.setTextColor(
            getLightOrNightModeColor(
                requireContext(), isLightMode, "quran_memorization_details_color"
            )
        )
        binding.memorizationBackground.setBackgroundResource(
            getLightOrNightModeDrawable(
                requireContext(), isLightMode, "quran_memorization_secondary_dark_background_2"
            )
        )
        binding.memorizationTitle.setTextColor(
            getLightOrNightModeColor(
                requireContext(), isLightMode, "quran_memorization_text_color"
            )
        )
        binding.memorizationDescription.setTextColor(
            getLightOrNightModeColor(
                requireContext(), isLightMode, "quran_memorization_details_color"
            )
        )
        binding.continueButton.setTextColor(
            getLightOrNightModeColor(
                requireContext(), isLightMode, "quran_memorization_button_text_color"
            )
        )
        binding.continueButton.backgroundTintList = ContextCompat.getColorStateList(
            requireContext(), getLightOrNightModeColorId(isLightMode, "quran_memorization_button_background_color")
        )
        // The flag is negated, so the icon takes the button text color of the opposite mode.
        binding.memorizationNextIcon.imageTintList = ContextCompat.getColorStateList(
            requireContext(), getLightOrNightModeColorId(!isLightMode, "quran_memorization_button_text_color")
        )
    }

    /**
     * The listener is called before dismiss, so it receives the key while the sheet is still
     * showing.
     */
    private fun dismissBottomSheet(key: Int) {
        dismissListener?.onQuranMemorizationIntroDismissListener(key)
        dismiss()
    }

    /**
     * Only a listener set before the user taps is notified; setting it again replaces the previous
     * one.
     */
    fun setDismissListener(listener: QuranMemorizationBottomSheetListener) {
        this.dismissListener = listener
    }

    companion object {
        /**
         * The only key this sheet ever sends to its listener.
         */
        const val OPEN_MEMORIZATION_LAYOUT_KEY = 1

        /**
         * Lets Java callers use newInstance without going through Companion.
         */
        @JvmStatic
        fun newInstance(): QuranMemorizationIntroBottomSheet {
            return QuranMemorizationIntroBottomSheet()
        }
    }
}
