/*
 * Shows one fixed direction help tip in a dialog set up the same way as HelpCenter. The dialog
 * window is non-modal, undimmed and cancelable. onCreateView builds a three-part message, picks
 * the menu icon for the saved night-mode setting, and adjusts padding or margin from the page
 * number and saved text size. It then records a seen flag and resets App.HelpScreenId to -1. If
 * the id is already -1 when the view is created, the dialog dismisses itself.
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
import com.pellemex.control_pellemex.QuranControl
import com.pellemex.control_pellemex.SharedPrefrencesMethods
import com.pellemex.databinding.HelpDirectionBinding
import com.pellemex.media.Utilities

class HelpDirection : DialogFragment() {
    private lateinit var mBinding: HelpDirectionBinding

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(context!!, R.style.DialogStyle)
        val window = dialog.window
        dialog.setCanceledOnTouchOutside(true)
        window?.setFlags(
                WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL,
                WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
        )
        window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        isCancelable = true
        return dialog
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        mBinding = HelpDirectionBinding.inflate(inflater, container, false)

        clickListeners(mBinding)
        mBinding.helpTop.setMovieResource(R.drawable.direction_help)

        // Only the middle string is bold: direction_help, then " <b>", direction_help_bold and
        // "</b> ", then direction_help2 as plain text.
        val finalHelpMessage =
            requireContext().getString(R.string.direction_help) + " <b>" + requireContext().getString(R.string.direction_help_bold) + "</b> " + requireContext().getString(
                R.string.direction_help2
            )
        mBinding.helpTitleTop.text = requireContext().getString(R.string.direction_help_title)
        mBinding.helpTopSubTitle.text = Html.fromHtml(finalHelpMessage)
        val control = QuranControl(context)
        // The night-mode preference and the name "menu" decide which icon drawable QuranControl
        // returns.
        val isNightMode = SharedPrefrencesMethods.loadSavedPreferencesBoolean(
            activity,
            "isNightModePref"
        )
        Utilities.addEvent(activity, "help_popup")
        mBinding.imgMenu2.setImageResource(
            control.getDrawableImageAndInNightModeWithThemesOld(
                "menu",
                isNightMode
            )
        )
        // At pages 1 and 2 with the default text size, the parent gets the sixty_dp and fifty_dp
        // dimensions as left and right padding, truncated to whole pixels. With a larger saved
        // size on any page, only the menu image's right margin is removed. Page 5 at the default
        // size, or any smaller size, keeps the layout as inflated.
        if (App.pageNumber < 3 && control.getSavedTextSizeForQuran() == control.defaultSize) {
            mBinding.parent.setPadding(requireActivity().resources.getDimension(R.dimen.sixty_dp).toInt(), 0, requireActivity().resources.getDimension(R.dimen.fifty_dp).toInt(), 0)
        } else if (control.getSavedTextSizeForQuran() > control.defaultSize) {
            val params = mBinding.imgMenu2.layoutParams as ViewGroup.MarginLayoutParams
            params.rightMargin = 0
            // Assigning layoutParams back makes the view request a new layout with the changed
            // margin.
            mBinding.imgMenu2.layoutParams = params
        }
        // The flag is written before the -1 check, so it is saved even when the dialog closes at
        // once.
        SharedPrefrencesMethods.savePreferences(context, "finish_direction_session", true)
        // Unlike HelpCenter, any id other than -1 shows this tip; the value is not compared to a
        // specific constant.
        if (App.HelpScreenId == -1) {
            dismiss()
        }
        App.HelpScreenId = -1
        return mBinding.root
    }

    private fun clickListeners(mBinding: HelpDirectionBinding) {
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
