/*
 * Shows a rate-the-app dialog that cannot be cancelled and whose body is a Compose view, then
 * schedules the next prompt from the user's choice. onCreateDialog builds the title-less window,
 * and onCreateView inflates the binding, applies the saved night-mode and theme values, sets the
 * Compose content, logs an event and registers observers. The view model's rateApp and remindLater
 * values drive dismissal, a stored "rate_app_date" and an analytics event.
 */
package com.pellemex.mvvm.popUps.view

import android.app.Dialog
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import com.pellemex.Application.App
import com.pellemex.R
import com.pellemex.control_pellemex.SharedPrefrencesMethods
import com.pellemex.control_pellemex.ThemesControl
import com.pellemex.databinding.CustomDialoBinding
import com.pellemex.media.Utilities
import com.pellemex.mvvm.popUps.viewModel.RateAppViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar

@AndroidEntryPoint
class RateAppDialog : Hilt_RateAppDialog() {
    /**
     * Assigned only in initDataBinding, so it must not be read before onCreateView runs.
     */
    private lateinit var binding: CustomDialoBinding
    /**
     * Fragment-scoped through viewModels(), so the same instance survives configuration changes of
     * this dialog.
     */
    private val mViewModel: RateAppViewModel by viewModels()

    private
    fun initDataBinding(inflater: LayoutInflater, container: ViewGroup?): View {


        binding = CustomDialoBinding.inflate(inflater, container, false)

        val isNightMode = SharedPrefrencesMethods.loadSavedPreferencesBoolean(context, "isNightModePref")
        binding.isNightMode = isNightMode
        val dialogTheme = ThemesControl.getThemeNumber(context)
        binding.themeNumber = dialogTheme
        binding.closeIcon.setOnClickListener {
            dismiss()
            Utilities.addEvent(activity, "doua_popup_close-click")
        }

        // Mark the duaa help as finished
        SharedPrefrencesMethods.savePreferences(context, "finish_duaa_help", true)

        binding.composeView.apply {

            // Ties disposal of the composition to the fragment's view lifecycle rather than to
            // window detachment.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner))
            setContent(RateAppDialogContent.themedContent)
        }

        Utilities.addEvent(activity, "rate_popup")

        App.HelpScreenId = -1

        setupObservers()

        return binding.root
    }


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Throws when the fragment has no context, because the Dialog cannot be built without one.
        val dialog = context?.let { Dialog(it, R.style.DialogStyle) } ?: throw NullPointerException()
        val window = dialog.window
        // With this and isCancelable false, neither outside taps nor back dismiss the dialog,
        // leaving the close icon or a view-model choice.
        dialog.setCanceledOnTouchOutside(false)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        isCancelable = false
        val metrics = DisplayMetrics()
        requireActivity().windowManager.defaultDisplay.getMetrics(metrics)

        // The window is sized to the inflated layout rather than filling the screen.
        window?.setLayout(
            WindowManager.LayoutParams.WRAP_CONTENT,
            WindowManager.LayoutParams.WRAP_CONTENT
        )
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        this.isCancelable = false
        return initDataBinding(layoutInflater, container)
    }

    override fun onResume() {
        super.onResume()
    }

    fun setupObservers() {

        // Read once when observers are registered, so both stored dates count from view creation,
        // not from the click.
        val currentDate = Calendar.getInstance()
        val timeInMillis = currentDate.timeInMillis

        // Observed with the view lifecycle as owner, so the observers are removed when the
        // dialog's view is destroyed.
        mViewModel.rateApp.observe(viewLifecycleOwner) {
            // Only a true value acts, and the check skips the work if the fragment has already
            // detached.
            if (it && context != null) {
                // 60 days = 60 * 24 * 60 * 60 * 1000 = 5184000000
                SharedPrefrencesMethods.savePreferencesLong(context, "rate_app_date", timeInMillis + 5184000000)
                dismiss()
                Utilities.addEvent(requireActivity(), "popup_rateapp_rate_click")
                Utilities.rateApp(context)
            }
        }

        mViewModel.remindLater.observe(viewLifecycleOwner) {
            if (it && context != null) {
                // 15 days = 15 * 24 * 60 * 60 * 1000 = 1296000000
                SharedPrefrencesMethods.savePreferencesLong(context, "rate_app_date", timeInMillis + 1296000000)
                dismiss()
                Utilities.addEvent(requireActivity(), "popup_rateapp_later_click")
            }
        }

    }
}
