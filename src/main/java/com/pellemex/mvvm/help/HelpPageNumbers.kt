/*
 * Shows a help overlay for the page number that copies App.pageNumber into a label next to an
 * animated hint. It sets up its dialog in the same undimmed, non-touch-modal way as HelpIndex, but
 * initialises the view model with the host activity. Creating the view clears
 * App.PAGE_NUMBER_HELP_SHOW, saves "finish_page_number_session", logs "help_popup" and consumes
 * App.HelpScreenId.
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
import androidx.lifecycle.ViewModelProvider
import com.pellemex.Application.App
import com.pellemex.R
import com.pellemex.activities.ActivityWithFragmentsActivity
import com.pellemex.control_pellemex.SharedPrefrencesMethods
import com.pellemex.control_pellemex.UtilitiesKt
import com.pellemex.databinding.HelpPageNumberBinding
import com.pellemex.media.Utilities
import com.pellemex.mvvm.viewmodels.quran.QuranTextViewModel

class HelpPageNumbers : DialogFragment() {

    private lateinit var mBinding: HelpPageNumberBinding
    private var mViewModel: QuranTextViewModel? = null
    /**
     * Text form of App.pageNumber, filled in onCreateView and used both for display and for the
     * margin check.
     */
    private var pageNumber: String = ""

    private fun clickListeners(binding: HelpPageNumberBinding) {
        // Tapping anywhere on the overlay removes it
        binding.parent.setOnClickListener {
            activity?.supportFragmentManager?.beginTransaction()?.remove(this@HelpPageNumbers)?.commit()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = context?.let { Dialog(it, R.style.DialogStyle) }

        val window: Window? = dialog!!.window

        // Outside touches cancel the dialog. The window flags below let those touches reach the
        // screen behind and leave it undimmed.
        dialog.setCanceledOnTouchOutside(true)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        isCancelable = true

        window?.setFlags(
            WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL,
            WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
        )

        window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)

        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = HelpPageNumberBinding.inflate(inflater, container, false)
        UtilitiesKt.applyEdgeToEdgeInsets(requireActivity(), mBinding.root)

        mViewModel = ViewModelProvider(this)[QuranTextViewModel::class.java]
        // The host must be an ActivityWithFragmentsActivity; any other host, or a null activity,
        // makes the cast throw.
        mViewModel!!.init(activity as ActivityWithFragmentsActivity, null)

        // Cleared as soon as the view is created, whether or not the dialog then dismisses itself.
        App.PAGE_NUMBER_HELP_SHOW = false

        mBinding.quranTextViewModel = mViewModel
        clickListeners(mBinding)
        mBinding.helpBottom.setMovieResource(R.drawable.pagination_help)

        val helpText = context!!.getString(R.string.page_number_help)
        val helpBoldText = requireContext().getString(R.string.page_number_bold)

        // With parts "X" and "Y" the markup is "X <b>Y</b> ", so only the second resource is shown
        // in bold.
        val allTitle = "$helpText <b>$helpBoldText</b> "


        pageNumber = App.pageNumber.toString()
        mBinding.quranPageText.text = pageNumber

        mBinding.helpTitleBottom.text = requireContext().getString(R.string.page_number_help_title)
        mBinding.helpBottomSub.text = Html.fromHtml(allTitle)
        SharedPrefrencesMethods.savePreferences(context, "finish_page_number_session", true)

        // Same rule as in HelpIndex: -1 dismisses the dialog, and the value is then reset to -1.
        if (App.HelpScreenId == -1)
            dismiss()
        App.HelpScreenId = -1
        Utilities.addEvent(activity, "help_popup")
        mBinding.gif1.setMovieResource(com.pellemex.R.drawable.click_here)

        // On the first pages the number sits higher, so lift the hint container
        if (pageNumber.isNotEmpty() && pageNumber.toInt() < 3) {
            // The container's parent must supply margin layout params, or this cast throws.
            val params: ViewGroup.MarginLayoutParams = mBinding.mumberContainer.layoutParams as ViewGroup.MarginLayoutParams
            // getDimension returns pixels as a float, and toInt truncates them. Example: page "2"
            // is below 3 and gets this margin, while page "3" keeps the layout's margin. A
            // non-numeric page string would throw in toInt.
            params.bottomMargin = requireActivity().resources.getDimension(R.dimen.right_left_pellemex_screen_marge).toInt()
            mBinding.mumberContainer.layoutParams = params
        }


        return mBinding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }

    override fun onResume() {
        super.onResume()
    }


}
