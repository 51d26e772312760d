/*
 * Shows a help pop-up as a DialogFragment that the user can close only with the close icon or the
 * confirm button, and both go through performCloseAction. onCreateDialog sizes the window to a
 * fraction of the screen width. onCreateView then inflates the binding, applies the saved light or
 * night colors, records in preferences that this help was shown and logs analytics events. The
 * width is computed only once, so a configuration change dismisses the dialog instead of laying it
 * out again.
 */
package com.pellemex.mvvm.help

import android.app.Dialog
import android.content.res.Configuration
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import com.pellemex.R
import com.pellemex.control_pellemex.SharedPrefrencesMethods
import com.pellemex.databinding.QuranHideAyatHelpLayoutBinding
import com.pellemex.media.Utilities
import com.pellemex.mvvm.utils.ScreenUtils
import com.pellemex.mvvm.viewmodels.quran.QuranPagesItemAdapterViewModel
import com.pellemex.quran_memorization.utils.QuranMemorizationHelper

class HideAyatHelp : DialogFragment(), QuranPagesItemAdapterViewModel.QuranPagesItemAdapterViewModelListener {

    /**
     * Null until onCreateView inflates it, and applyLightOrNightMode does nothing while it is
     * null.
     */
    private var binding: QuranHideAyatHelpLayoutBinding? = null

    companion object {
        @JvmStatic
        fun newInstance() = HideAyatHelp()
    }

    /**
     * Must run after the binding exists, which is why onCreateView calls it right after inflating.
     * The button text color is set only in light mode; in night mode the layout's own color,
     * driven by isNightMode, is kept.
     */
    fun applyLightOrNightMode() {

        binding?.let {
            val isNightModePref = SharedPrefrencesMethods.loadSavedPreferencesBoolean(
                requireContext(),
                "isNightModePref"
            )

            it.isNightMode = isNightModePref

            if (!isNightModePref) {
                binding!!.undestoodButton.setTextColor(
                    QuranMemorizationHelper.getLightOrNightModeColor(
                        requireContext(),
                        isNightModePref,
                        "quran_memorization_button_text_color"
                    )
                )
            }
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        dismiss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        val dialog = Dialog(context!!, R.style.DialogStyle)
        val window: Window? = dialog.window

        // Together with isCancelable = false below, this stops outside taps and the back key from
        // closing the dialog.
        dialog.setCanceledOnTouchOutside(false)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        isCancelable = false

        val metrics = DisplayMetrics()
        requireActivity().windowManager.defaultDisplay.getMetrics(metrics)

        // The tablet-in-landscape case is checked first because when takes the first match. With
        // widthPixels 1000 this gives 500 for a landscape tablet, 700 for other tablets and 900 on
        // phones.
        val width = when {
            ScreenUtils.isTabAndLandScape(context) -> {
                (metrics.widthPixels * 0.5).toInt()
            }
            Utilities.isTablet(activity) -> {
                (metrics.widthPixels * 0.7).toInt()
            }
            else -> {
                (metrics.widthPixels * 0.9).toInt()
            }
        }

        val height = WindowManager.LayoutParams.WRAP_CONTENT

        window?.setLayout(width, height)

        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = QuranHideAyatHelpLayoutBinding.inflate(layoutInflater, container, false)

        applyLightOrNightMode()

        // Set to true each time the view is created, so the flag is recorded as soon as the help
        // appears, not when it is closed.
        SharedPrefrencesMethods.savePreferences(
            context,
            "finish_hide_ayat_help",
            true
        )

        binding?.let {

            it.isTablet = Utilities.isTablet(activity)

            it.closeIcon.setOnClickListener {
                performCloseAction()
            }

            it.undestoodButton.setOnClickListener {
                Utilities.addEvent(activity, "explain_dialog_done")
                performCloseAction()
            }

        }

        Utilities.addEvent(activity, "connected_repeat_popup")


        return binding!!.root
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * Dismisses only while the fragment is attached, so a repeated or late click does nothing.
     */
    fun performCloseAction() {
        if (isAdded) {
            dismiss()
        }
    }

    override fun onShowHideClicked(v: View) {
        TODO("Not yet implemented")
    }

    override fun onPageNoClicked(v: View) {
    }
}
