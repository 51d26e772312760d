/*
 * Shows a bookmarks help popup that the user cannot cancel, with Compose content inside a
 * data-bound layout. onCreateDialog builds a bare, untitled dialog window. onCreateView then
 * inflates the binding, applies night-mode and theme values, marks the help as seen, sets the
 * Compose content and starts the observers. The dialog closes from its close icon or when the view
 * model's ok or close value becomes true, and each path logs an analytics event.
 */
package com.pellemex.mvvm.popUps.view

import android.app.Dialog
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.pellemex.R
import com.pellemex.control_pellemex.SharedPrefrencesMethods
import com.pellemex.control_pellemex.ThemesControl
import com.pellemex.databinding.CustomDialoBinding
import com.pellemex.media.Utilities
import com.pellemex.mvvm.popUps.viewModel.BookmarksHelpDialogViewModel
import com.pellemex.mvvm.viewmodels.quran.PellemexSharedViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class BookmarksHelpDialog : Hilt_BookmarksHelpDialog() {
    private lateinit var binding: CustomDialoBinding
    private val sharedViewModel: PellemexSharedViewModel by activityViewModels()

    private val mViewModel: BookmarksHelpDialogViewModel by viewModels()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(context!!, R.style.DialogStyle)
        val window: Window? = dialog.window
        // Together with isCancelable being false, back presses and outside touches do not close
        // the dialog, so only the close icon or a view model signal dismisses it.
        dialog.setCanceledOnTouchOutside(false)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        this.isCancelable = false
        val displayMetrics = DisplayMetrics()
        requireActivity().windowManager.defaultDisplay.getMetrics(displayMetrics)
        // Both dimensions wrap the inflated content rather than filling the screen.
        val width = ViewGroup.LayoutParams.WRAP_CONTENT
        val height = ViewGroup.LayoutParams.WRAP_CONTENT
        window?.setLayout(width, height)

        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        isCancelable = false
        return initDataBinding(layoutInflater, container)
    }

    private fun initDataBinding(inflater: LayoutInflater, container: ViewGroup?): View {
        // Assigns the lateinit binding; every later binding access in this class depends on this
        // running first.
        binding = CustomDialoBinding.inflate(inflater, container, false)

        binding.isNightMode = SharedPrefrencesMethods.loadSavedPreferencesBoolean(
            context, "isNightModePref"
        )
        binding.themeNumber = ThemesControl.getThemeNumber(context)
        binding.closeIcon.setOnClickListener {
            dismiss()
            Utilities.addEvent(activity, "bookmark_help_popup_close")
        }

        // Saved as soon as the view is built, so the help counts as finished even if it is closed
        // without pressing done.
        SharedPrefrencesMethods.savePreferences(context, "finish_bookmark_help", true)

        // Disposes the composition when the fragment's view lifecycle is destroyed, which follows
        // view recreation rather than window detachment.
        binding.composeView.setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner)
        )
        binding.composeView.setContent(BookmarksHelpDialogContent.themedContent)

        Utilities.addEvent(activity, "bookmark_help_popup")
        setupObservers()


        return binding.root
    }

    fun setupObservers() {

        // Uses viewLifecycleOwner, so observations stop when the view is destroyed and are
        // registered again on the next onCreateView.
        mViewModel.ok.observe(viewLifecycleOwner) {

            // These observers follow this fragment's view lifecycle; dismiss runs only while it
            // is attached and the value is true.
            if (it == true && context != null) {
                Utilities.addEvent(activity, "bookmark_help_popup_done")
                dismiss()
            }
        }

        mViewModel.close.observe(viewLifecycleOwner) {

            if (it == true && context != null) {

                dismiss()
                Utilities.addEvent(activity, "bookmark_help_popup_close")
            }
        }

    }

    override fun show(manager: FragmentManager, tag: String?) {
        // Committing with state loss allows showing after the host has saved its state; an
        // IllegalStateException is swallowed and the dialog is simply not shown.
        try {

            val ft = manager.beginTransaction()
            ft?.add(this, tag)
            ft?.commitAllowingStateLoss()
        } catch (e: IllegalStateException) {
        }
    }

}
