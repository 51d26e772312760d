/*
 * Shows a non-cancelable dialog that asks the user to share the app. Its body is rendered with
 * Compose inside a data-bound layout, and it reacts to three view-model signals. onCreateDialog
 * builds the untitled, content-sized window. onCreateView inflates the binding, applies saved
 * night-mode and theme values, writes a preference flag, logs an event and then registers the
 * observers. Each observer, on a true signal, stores a future "share_app_date", logs an event and
 * dismisses the dialog.
 */
package com.pellemex.mvvm.popUps.view

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.view.Window
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import com.pellemex.Application.App
import com.pellemex.R
import com.pellemex.control_pellemex.SharedPrefrencesMethods.loadSavedPreferencesBoolean
import com.pellemex.control_pellemex.SharedPrefrencesMethods.savePreferences
import com.pellemex.control_pellemex.SharedPrefrencesMethods.savePreferencesLong
import com.pellemex.control_pellemex.ThemesControl.getThemeNumber
import com.pellemex.databinding.CustomDialoBinding
import com.pellemex.media.Utilities
import com.pellemex.mvvm.popUps.viewModel.ShareAppDialogViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar

@AndroidEntryPoint
class ShareAppDialog : Hilt_ShareAppDialog() {
    /**
     * Assigned only in initDataBinding, so reading it before onCreateView runs throws.
     */
    private lateinit var binding: CustomDialoBinding
    private val mViewModel: ShareAppDialogViewModel by viewModels()

    private fun initDataBinding(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = CustomDialoBinding.inflate(inflater, container, false)


        binding.isNightMode = loadSavedPreferencesBoolean(
            context,
            "isNightModePref"
        )
        binding.themeNumber = getThemeNumber(context)

        binding.closeIcon.setOnClickListener {
            dismiss()
            Utilities.addEvent(activity, "doua_popup_close-click")
        }


        // Written as true every time the view is created, before the user has chosen anything.
        savePreferences(context, "finish_duaa_help", true)

        binding.composeView.apply {

            // Dispose of the Composition when the view's LifecycleOwner
            // is destroyed
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnLifecycleDestroyed(
                    viewLifecycleOwner
                )
            )
            setContent(ShareAppDialogContent.themedContent)
        }

        Utilities.addEvent(activity, "share_popup")
        App.HelpScreenId = -1

        // Must run after the view exists, because the observers are bound to viewLifecycleOwner.
        setupObservers()

        return binding.root
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Needs an attached context, because the non-null assertion below throws when the let
        // yields null.
        var dialog: Dialog? = context?.let { Dialog(it, R.style.DialogStyle) }
        dialog!!.window
        dialog.setCanceledOnTouchOutside(false)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // Together with the outside-touch setting, back presses and outside taps do not close the
        // dialog. It closes only through the close icon or the view-model signals.
        isCancelable = false
        val metrics = DisplayMetrics()
        requireActivity().windowManager.defaultDisplay.getMetrics(metrics)
        val window = dialog.window
        window?.run {
            // Sizes the window to its content on both axes, whatever the DialogStyle would
            // otherwise give.
            setLayout(
                WRAP_CONTENT,
                WRAP_CONTENT
            )

        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        isCancelable = false
        return initDataBinding(layoutInflater, container)
    }

    override fun onResume() {


        super.onResume()


    }

    fun setupObservers() {
        // The time is captured once, when the observers are registered, so each stored date counts
        // from view creation rather than from the click.
        val cal: Calendar = Calendar.getInstance()
        val correntTimeInMills: Long = cal.timeInMillis
        // Observers follow the view's lifecycle, and the context check skips handling once this
        // fragment is detached.
        mViewModel.close.observe(viewLifecycleOwner) {
            if (it && context != null) {
                savePreferencesLong(
                    context,
                    "share_app_date",
                    correntTimeInMills + 864000000
                ) //ten days
                Utilities.addEvent(requireActivity(), "popup_shareapp_close_click")
                dismiss()
            }
        }

        mViewModel.shareApp.observe(viewLifecycleOwner) {
            if (it && context != null) {
                savePreferencesLong(
                    context,
                    "share_app_date",
                    correntTimeInMills + 30 * 86400000L
                ) //thirty days
                dismiss()
                Utilities.addEvent(activity, "popup_shareapp_share_click")
                try {
                    val intent = Intent()
                    intent.action = Intent.ACTION_SEND
                    intent.type = "text/plain"
                    // trimIndent removes the shared indentation and the blank first and last
                    // lines. The result is the share string followed by the link on the next line.
                    val shareBody = """
     ${getString(R.string.share_text)}
     https://app-share.example/d.html
     """.trimIndent()
                    intent.putExtra(Intent.EXTRA_TEXT, shareBody)
                    // Any exception here is swallowed, so a failed launch leaves the dialog
                    // already dismissed and shows the user nothing.
                    startActivity(Intent.createChooser(intent, "Share via"))
                } catch (e: Exception) {
                }
            }
        }

        mViewModel.remindLater.observe(viewLifecycleOwner) {
            if (it && context != null) {
                // Uses the same ten-day delay as the close button, while sharing pushes the next
                // date thirty days out.
                savePreferencesLong(
                    context,
                    "share_app_date",
                    correntTimeInMills + 864000000
                ) //ten days
                dismiss()
                Utilities.addEvent(activity, "popup_shareapp_later_click")
            }
        }
    }

}
