/*
 * Shows one of four animated help tips as a non-modal, undimmed dialog that the user can cancel,
 * with the tip chosen by the shared App.HelpScreenId. The caller must set that id before showing
 * the dialog. onCreateView reads the id, fills the animation, title and HTML subtitle, and saves a
 * per-tip preference flag. It then resets the id to -1, so each value is used for one show only.
 * An id matching no tip dismisses the dialog at once, and tapping the root view removes the
 * fragment.
 */
package com.pellemex.mvvm.help

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import com.pellemex.Application.App
import com.pellemex.R
import com.pellemex.control_pellemex.SharedPrefrencesMethods
import com.pellemex.control_pellemex.UtilitiesKt
import com.pellemex.databinding.HelpCenterScreenBinding
import com.pellemex.media.Utilities

class HelpCenter : DialogFragment() {
    private lateinit var mBinding: HelpCenterScreenBinding

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // context!! throws if the fragment is not attached when the dialog is built.
        val dialog = Dialog(context!!, R.style.DialogStyle)
        val window = dialog.window
        dialog.setCanceledOnTouchOutside(true)
        // Passing the flag as both value and mask sets only FLAG_NOT_TOUCH_MODAL, so touches
        // outside the dialog window go to the windows behind it.
        window?.setFlags(
                WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL,
                WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
        )
        window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        // requestWindowFeature must run before any content is set, so it stays here before the
        // view is attached.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        isCancelable = true
        return dialog
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        mBinding = HelpCenterScreenBinding.inflate(inflater, container, false)
        clickListeners(mBinding)

        Utilities.addEvent(activity, "help_popup")

        //apply edge to edge insets
        UtilitiesKt.applyEdgeToEdgeInsets(requireActivity(), mBinding.root)

        // Every branch builds its subtitle the same way: for example "Tap the" + " <b>" + "icon" +
        // "</b> " goes through Html.fromHtml and renders "icon" in bold after plain text.
        if (App.HelpScreenId == App.AYA_OPTIONS_HELP) {
            mBinding.helpCenter.setMovieResource(R.drawable.aya_properties_help)
            val finalHelpMessage =
                requireContext().getString(R.string.aya_options_help) + " <b>" + requireContext().getString(R.string.aya_options_help_bold) + "</b> "
            mBinding.helpTitle.text = requireContext().getString(R.string.aya_options)
            mBinding.helpSubTitle.text = Html.fromHtml(finalHelpMessage)
            // The saved flag key differs per tip; the bookmark tip writes "finish_khatma_session".
            SharedPrefrencesMethods.savePreferences(context, "finish_aya_options_session", true)
        } else if (App.HelpScreenId == App.MEANING_HELP) {
            mBinding.helpCenter.setMovieResource(R.drawable.meaning_help)
            val finalHelpMessage =
                requireContext().getString(R.string.meaning_help) + " <b>" + requireContext().getString(R.string.meaning_help_bold) + "</b> "
            mBinding.helpTitle.text = requireContext().getString(R.string.display_meaning)
            mBinding.helpSubTitle.text = Html.fromHtml(finalHelpMessage)
            SharedPrefrencesMethods.savePreferences(context, "finish_meaning_session", true)
        } else if (App.HelpScreenId == App.BOOKMARK_HELP) {
            mBinding.helpCenter.setMovieResource(R.drawable.bookmark_help)
            val finalHelpMessage =
                requireContext().getString(R.string.bookmark_help) + " <b>" + requireContext().getString(R.string.bookmark_help_bold) + "</b> "
            mBinding.helpTitle.text = requireContext().getString(R.string.bookmark_help_title)
            mBinding.helpSubTitle.text = Html.fromHtml(finalHelpMessage)
            SharedPrefrencesMethods.savePreferences(context, "finish_khatma_session", true)
        } else if (App.HelpScreenId == App.PAGE_NUMBER_HELP) {
            // Only the page-number tip also clears App.PAGE_NUMBER_HELP_SHOW.
            App.PAGE_NUMBER_HELP_SHOW = false
            mBinding.helpCenter.setMovieResource(R.drawable.pagination_help)
            val finalHelpMessage =
                requireContext().getString(R.string.page_number_help) + " <b>" + requireContext().getString(R.string.page_number_bold) + "</b> "
            mBinding.helpTitle.text = requireContext().getString(R.string.page_number_help_title)
            mBinding.helpSubTitle.text = Html.fromHtml(finalHelpMessage)
            SharedPrefrencesMethods.savePreferences(context, "finish_page_number_session", true)
        } else {
            // Any id that matches none of the four tips, including -1 left by an earlier show,
            // closes the dialog; exceptions from dismiss() are swallowed.
            try {
                dismiss()
            } catch (e: Exception) {

            }
        }
        // The reset runs on every path, so the id must be set again before the next show can pick
        // a tip.
        App.HelpScreenId = -1
        return mBinding.root
    }

    private fun clickListeners(mBinding: HelpCenterScreenBinding) {
        // This removes the fragment with a plain transaction instead of dismiss(); commit()
        // schedules the removal rather than running it at once.
        mBinding.parent.setOnClickListener {
            activity?.supportFragmentManager?.beginTransaction()?.remove(this)?.commit()
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }

    override fun onResume() {
        super.onResume()
    }
}
