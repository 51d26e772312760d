/*
 * Shows a help dialog that cannot be cancelled, with a Compose view as its body and a header
 * coloured from the saved night-mode and theme settings. onCreateDialog builds the window, and
 * then onCreateView inflates the binding, records that the help was shown and starts observing the
 * fragment's own view model. An openDuaa event from DuaaHelpViewModel is passed to the
 * activity-scoped shared view model before the dialog dismisses itself. Showing goes through a
 * transaction that tolerates state loss.
 */
package com.pellemex.mvvm.duaa.fragments

import android.app.Dialog
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.compose.material3.MaterialTheme
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.pellemex.R
import com.pellemex.control_pellemex.SharedPrefrencesMethods
import com.pellemex.control_pellemex.ThemesControl
import com.pellemex.databinding.CustomDialoBinding
import com.pellemex.media.Utilities
import com.pellemex.mvvm.duaa.viewmodels.DuaaHelpViewModel
import com.pellemex.mvvm.viewmodels.quran.PellemexSharedViewModel
import com.pellemex.ui.DoaaHelp
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DuaaHelpDialog : Hilt_DuaaHelpDialog() {
    private lateinit var binding: CustomDialoBinding
    /**
     * Activity-scoped, so a value set here is still seen by the hosting activity after this dialog
     * is gone.
     */
    private val sharedViewModel: PellemexSharedViewModel by activityViewModels()
    /**
     * Fragment-scoped, so it lives only as long as this dialog fragment.
     */
    private val mViewModel: DuaaHelpViewModel by viewModels()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // context!! throws if the fragment is not attached when the dialog is built.
        val dialog = Dialog(context!!, R.style.DialogStyle)
        val window = dialog.window
        dialog.setCanceledOnTouchOutside(false)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)

        // With the outside-touch setting above, back presses and outside taps do not close the
        // dialog; only the close icon or a view model event does.
        this.isCancelable = false
        val metrics =
            DisplayMetrics()
        requireActivity().windowManager.defaultDisplay
            .getMetrics(metrics)
        // Both WRAP_CONTENT, so the window sizes to its content.
        val width: Int = ViewGroup.LayoutParams.WRAP_CONTENT
        val height: Int = ViewGroup.LayoutParams.WRAP_CONTENT
        window?.setLayout(width, height)
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        this.isCancelable = false


        return initDataBinding(layoutInflater, container)
    }

    /**
     * This will initiate data binding of the component
     *
     * @param inflater  is the reference to the inflater
     * @param container is the parent view group of the layout
     * @return binding root view
     */
    private fun initDataBinding(inflater: LayoutInflater, container: ViewGroup?): View {
        // attachToParent is false because the dialog attaches the returned root itself.
        binding = CustomDialoBinding.inflate(inflater, container, false)
        val currentMode =
            SharedPrefrencesMethods.loadSavedPreferencesBoolean(context, "isNightModePref")
        binding.isNightMode = currentMode
        binding.themeNumber = ThemesControl.getThemeNumber(context)
        binding.closeIcon.setOnClickListener {
            dismiss()
            Utilities.addEvent(activity, "doua_popup_close-click")
        }
        // The flag is written on every view creation, so it is true as soon as the help has been
        // shown, whether or not the user closes it.
        SharedPrefrencesMethods.savePreferences(context, "finish_duaa_help", true)
        binding.composeView.apply {
            // The composition is disposed together with the fragment's view, so a recreated view
            // gets a fresh composition.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner)
            )

            setContent {
                MaterialTheme {
                    DoaaHelp()
                }
            }
        }

        Utilities.addEvent(activity, "doua_popup")

        setupObservers()

        return binding.root
    }

    fun setupObservers(){
        // The view lifecycle is the owner here, so these observers are removed when the dialog's
        // view is destroyed; the context check skips any event after detach.
        mViewModel.openDuaa.observe(viewLifecycleOwner) {
            if (it && context != null) {
                // The shared view model outlives this dialog, so setting it before dismissing
                // hands the open request to the activity side.
                sharedViewModel.openDuaa.value = true
                Utilities.addEvent(activity, "doua_popup_discover-click")
                dismiss()
            }
        }
        mViewModel.closeDuaaHelp.observe(viewLifecycleOwner) {
            if (it && context != null) {
                dismiss()
                Utilities.addEvent(activity, "doua_popup_close-click")
            }
        }
    }

    override fun show(manager: FragmentManager, tag: String?) {
        // commitAllowingStateLoss lets the dialog be added even after the host has saved its
        // state; any IllegalStateException is swallowed, and the dialog simply does not appear.
        try {
            val ft = manager.beginTransaction()
            ft?.add(this, tag)
            ft?.commitAllowingStateLoss()
        } catch (e: IllegalStateException) {
        }
    }
}
