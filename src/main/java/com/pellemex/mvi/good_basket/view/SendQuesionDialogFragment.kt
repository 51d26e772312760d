/*
 * A dialog fragment that reads a Campaign from its arguments, inflates a data-bound layout and
 * hosts the SendQuestionDialog composable inside it, passing the shared view model, the saved
 * night-mode flag and the campaign. onCreateDialog builds the dialog window first, then
 * onCreateView loads the campaign before initDataBinding, because the composable needs mCampaign
 * set. While the fragment is started, a coroutine collects the view model's state, dismisses the
 * dialog when asked and logs an analytics event for each flag raised by user actions.
 */
package com.pellemex.mvi.good_basket.view

import android.app.Dialog
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.compose.material3.MaterialTheme
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.pellemex.R
import com.pellemex.control_pellemex.SharedPrefrencesMethods
import com.pellemex.control_pellemex.ThemesControl
import com.pellemex.databinding.CustomDialoBinding
import com.pellemex.media.Utilities
import com.pellemex.mvi.good_basket.model.Campaign
import com.pellemex.mvi.good_basket.viewModel.SendQuestionDialogViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest

@AndroidEntryPoint
class SendQuesionDialogFragment : Hilt_SendQuesionDialogFragment() {
    private lateinit var binding: CustomDialoBinding
    /**
     * Lateinit, so it must be assigned from the arguments before initDataBinding builds the
     * composable content.
     */
    lateinit var mCampaign: Campaign
    internal val mViewModel: SendQuestionDialogViewModel by viewModels()

    private fun initDataBinding(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = CustomDialoBinding.inflate(inflater, container, false)
        val isNightMode = SharedPrefrencesMethods.loadSavedPreferencesBoolean(
            context, "isNightModePref"
        )
        binding.isNightMode = isNightMode
        binding.themeNumber = ThemesControl.getThemeNumber(context)
        binding.header.visibility = View.GONE

        Utilities.addEvent(activity, "sala_inquiry_screen")

        binding.composeView.apply {
            // The composition is disposed when the fragment's view lifecycle is destroyed, not
            // when the fragment itself is, so it follows view recreation.
            setViewCompositionStrategy(
                    ViewCompositionStrategy.DisposeOnLifecycleDestroyed(
                            viewLifecycleOwner
                    )
            )
            setContent {
                MaterialTheme {
                    SendQuestionDialog(
                            mViewModel,
                            isNightMode,
                            mCampaign
                    )
                }
            }
        }
        // Log analytics events for the user's actions and close the dialog on request
        lifecycleScope.launchWhenStarted {
            mViewModel.state.collectLatest { state ->
                if (state.closeDialog) dismiss()
                if (state.editName) Utilities.addEvent(activity, "sala_inquiry_name_clk")
                if (state.editEmail) Utilities.addEvent(activity, "sala_inquiry_email_clk")
                if (state.editMsg) Utilities.addEvent(activity, "sala_inquiry_message_clk")
                if (state.editWhats) Utilities.addEvent(activity, "sala_inquiry_phone_clk")
                if (state.showLoading) Utilities.addEvent(activity, "sala_inquiry_send_clk")
                if (state.uploadClick) Utilities.addEvent(activity, "sala_inquiry_upload_clk")
                if (state.uploadMoreClick) Utilities.addEvent(activity, "sala_inquiry_plus_clk")
            }
        }
        return binding.root
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Throws a NullPointerException if the fragment has no context when the dialog is built.
        val dialog = context?.let { Dialog(it, R.style.DialogStyle) }!!
        val window = dialog.window
        dialog.setCanceledOnTouchOutside(false)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        isCancelable = false
        val metrics = DisplayMetrics()
        requireActivity().windowManager.defaultDisplay.getMetrics(metrics)
        // WRAP_CONTENT on both axes sizes the window to the composable content rather than the
        // full screen.
        window?.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        return dialog
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        isCancelable = true
        // A missing "campaignObj" argument throws here, before any view is inflated.
        mCampaign = arguments?.getParcelable<Campaign>(
                "campaignObj"
        )!!
        return initDataBinding(layoutInflater, container)
    }

    /**
     * The transaction is committed with state loss allowed, so the dialog can be shown after the
     * host has saved its state. An IllegalStateException is swallowed, and in that case the dialog
     * simply does not appear.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        try {
            val ft = manager.beginTransaction()
            ft?.add(this, tag)
            ft?.commitAllowingStateLoss()
        } catch (e: IllegalStateException) {
        }
    }
}
