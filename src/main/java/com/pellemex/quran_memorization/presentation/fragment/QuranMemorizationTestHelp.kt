/*
 * Shows a help dialog for the memorization test that the user cannot cancel, with its width set as
 * a share of the screen width. Each time the view is created, it saves "finish_tahfiz_test_help"
 * as true and applies the saved night mode and theme. It also connects the close icon and the
 * understood button to one close path. Only the understood button sets startSessionTahfizSetting
 * to true on the activity-scoped shared view model before closing, so other observers in the same
 * activity can react. show uses its own add-and-commit transaction.
 */
package com.pellemex.quran_memorization.presentation.fragment

import android.app.Dialog
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels

import com.pellemex.R
import com.pellemex.control_pellemex.SharedPrefrencesMethods
import com.pellemex.control_pellemex.ThemesControl
import com.pellemex.databinding.QuranTestHelpLayoutOutsideBinding
import com.pellemex.media.Utilities
import com.pellemex.mvvm.utils.ScreenUtils
import com.pellemex.mvvm.viewmodels.quran.PellemexSharedViewModel
import com.pellemex.mvvm.viewmodels.quran.QuranPagesItemAdapterViewModel
import com.pellemex.quran_memorization.utils.QuranMemorizationHelper

class QuranMemorizationTestHelp : DialogFragment(),
    QuranPagesItemAdapterViewModel.QuranPagesItemAdapterViewModelListener {

    private lateinit var binding: QuranTestHelpLayoutOutsideBinding

    /**
     * This is scoped to the hosting activity, so the instance is shared with other fragments of
     * that activity.
     */
    private val sharedViewModel: PellemexSharedViewModel by activityViewModels()

    fun applyLightOrNightMode() {
        if (this::binding.isInitialized) {
            val isNightModePref = SharedPrefrencesMethods.loadSavedPreferencesBoolean(
                requireContext(),
                "isNightModePref"
            )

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

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = context?.let { Dialog(it, R.style.DialogStyle) }
        val window = dialog!!.window
        // Together with isCancelable false below, neither an outside touch nor back dismisses the
        // dialog. Only the close icon or the understood button close it.
        dialog!!.setCanceledOnTouchOutside(false)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        isCancelable = false
        // For example, a 1080 px wide screen gives 972 px on a phone, 756 px on a tablet in
        // portrait, and 540 px on a tablet in landscape.
        val displayMetrics = DisplayMetrics()
        requireActivity().windowManager.defaultDisplay.getMetrics(displayMetrics)
        // Dialog width as a share of the screen width, narrower on tablets
        var width = displayMetrics.widthPixels * 0.9
        // The landscape tablet check comes first, so such a device gets 0.5 rather than 0.7.
        if (ScreenUtils.isTabAndLandScape(context)) {
            width = displayMetrics.widthPixels * 0.5
        } else if (Utilities.isTablet(activity)) {
            width = displayMetrics.widthPixels * 0.7
        }
        // toInt truncates the fractional pixels, and the height follows the content.
        window?.setLayout(width.toInt(), WindowManager.LayoutParams.WRAP_CONTENT)

        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = QuranTestHelpLayoutOutsideBinding.inflate(layoutInflater, container, false)
        // The flag is stored as soon as the view is created, whether or not the user presses
        // understood.
        SharedPrefrencesMethods.savePreferences(
            context,
            "finish_tahfiz_test_help",
            true
        )
        applyLightOrNightMode()
        binding.closeIcon.setOnClickListener { performCloseAction() }

        binding.undestoodButton.setOnClickListener {
            Utilities.addEvent(activity, "explain_dialog_done")
            // The flag is set before dismissal, so observers get it even though this dialog is
            // closing.
            sharedViewModel.startSessionTahfizSetting.value = true
            performCloseAction()
        }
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

    /**
     * This replaces the default show with a plain add and commit. If commit throws
     * IllegalStateException, for example after the manager has saved its state, the dialog is
     * simply not shown.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        try {
            val transaction = manager.beginTransaction()
            transaction.add(this, tag)
            transaction.commit()
        } catch (exception: IllegalStateException) {
            //dont do anything
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(): QuranMemorizationTestHelp {
            return QuranMemorizationTestHelp()
        }
    }

    override fun onPageNoClicked(v: View) {
    }
}
