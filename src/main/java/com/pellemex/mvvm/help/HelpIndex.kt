/*
 * Shows a help overlay for the index header that copies the current goza and soura names from App
 * into labels drawn in MainActivity.faceQuran. onCreateDialog builds an undimmed dialog that
 * passes outside touches through, and onCreateView fills the view from string resources, App
 * fields and the view model's night-mode flag. When the saved Quran text size is at or below the
 * default, frame images are chosen from the length of each name. Creating the view also saves the
 * "finish_index_session" preference, logs a "help_popup" event and consumes App.HelpScreenId.
 */
package com.pellemex.mvvm.help

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import com.pellemex.Application.App
import com.pellemex.R
import com.pellemex.control_pellemex.QuranControl
import com.pellemex.control_pellemex.SharedPrefrencesMethods
import com.pellemex.control_pellemex.UtilitiesKt
import com.pellemex.databinding.HelpIndexBinding
import com.pellemex.media.Utilities
import com.pellemex.mvvm.view.activities.mainscreen.MainActivity
import com.pellemex.mvvm.viewmodels.quran.QuranTextViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class HelpIndex : Hilt_HelpIndex() {
    /**
     * Assigned in onCreateView before any read, then bound into the layout and asked for
     * isNightModeEnabled.
     */
    private var mViewModel: QuranTextViewModel? = null
    private lateinit var mBinding: HelpIndexBinding


    private fun clickListeners(binding: HelpIndexBinding) {
        // Tapping anywhere on the overlay removes it
        binding.parent.setOnClickListener {
            // Removes the fragment through the host activity's fragment manager; if the fragment
            // is detached, activity is null and the tap does nothing.
            activity?.supportFragmentManager?.beginTransaction()?.remove(this@HelpIndex)?.commit()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Without a context the dialog is null, and dialog!! on the next line throws.
        val dialog = context?.let { Dialog(it, R.style.DialogStyle) }
        val window: Window? = dialog!!.window

        // FLAG_NOT_TOUCH_MODAL sends touches outside the dialog window to the windows behind, and
        // clearing FLAG_DIM_BEHIND keeps the screen under the overlay undimmed.
        window?.setFlags(
            WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL,
            WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
        )
        window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        dialog.setCanceledOnTouchOutside(true)
        // Title removal is requested before the dialog is returned, because window features cannot
        // be requested after the dialog's content is set.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        isCancelable = true
        return dialog
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding = HelpIndexBinding.inflate(inflater, container, false)
        // Scoped to this fragment, so each HelpIndex instance gets its own QuranTextViewModel.
        mViewModel = ViewModelProvider(this)[QuranTextViewModel::class.java]
        UtilitiesKt.applyEdgeToEdgeInsets(requireActivity(), mBinding.root)
        clickListeners(mBinding)
        mBinding.helpTop2.setMovieResource(com.pellemex.R.drawable.index_help)
        mBinding.gif1.setMovieResource(com.pellemex.R.drawable.click_here)
        mBinding.gif2.setMovieResource(com.pellemex.R.drawable.click_here)

        val helpText = requireContext().getString(R.string.index_help)
        val helpBoldText = requireContext().getString(R.string.index_help_bold)
        val moreHelpText = requireContext().getString(R.string.index_help2)
        val moreHelpBoldText = requireContext().getString(R.string.index_help_bold2)
        // The third and fourth parts are joined without a space, so with parts "A", "B", "C", "D"
        // the markup is "A <b>B</b> C<b>D</b> ".
        var allTitle = "$helpText <b>$helpBoldText</b> $moreHelpText<b>$moreHelpBoldText</b> "

        mBinding.quranTextViewModel = mViewModel
        mBinding.helpTitleTop2.text = requireContext().getString(com.pellemex.R.string.index_help_title)
        mBinding.helpTopSubTitle2.text = Html.fromHtml(allTitle)
        // Only night mode changes the label colour; in other modes the layout's colour stays.
        if (mViewModel!!.isNightModeEnabled) {
            mBinding.gozaNameText.setTextColor(Color.WHITE)
            mBinding.souraNameText.setTextColor(Color.WHITE)
        }


        mBinding.gozaNameText.text = App.gozaName
        mBinding.souraNameText.text = App.souraName


        mBinding.gozaNameText.setTypeface(MainActivity.faceQuran)
        mBinding.souraNameText.setTypeface(MainActivity.faceQuran)


        Utilities.addEvent(activity, "help_popup")
        val quranControl = QuranControl(context)
        // Both frames are made visible and chosen only at or below the default text size; at
        // larger sizes the images keep their layout visibility.
        if (quranControl.getSavedTextSizeForQuran() <= quranControl.defaultSize) {
            mBinding.souraNameImage.visibility = VISIBLE
            mBinding.gozaNameImage.visibility = VISIBLE
            var soura_name = App.souraName

            // Any comma in the soura name selects the wider "more" frame; the night-mode flag
            // picks the variant.
            if (soura_name.contains(",")) {
                mBinding.souraNameImage.setImageResource(
                    quranControl.getDrawableImageAndInNightModeWithThemesOld(
                        "chapter_more_frame_in_header",
                        mViewModel!!.isNightModeEnabled
                    )
                )
            } else {
                mBinding.souraNameImage.setImageResource(
                    quranControl.getDrawableImageAndInNightModeWithThemesOld(
                        "chapter_frame_in_header",
                        mViewModel!!.isNightModeEnabled
                    )
                )
            }

            var goza_name = App.gozaName
            // Splits on single spaces: "a b c" gives 3 words and the "more" frame, "a b" gives 2
            // and the normal frame. A null gozaName throws here.
            val words = goza_name!!.split(" ").toTypedArray()
            if (words.size > 2) {
                mBinding.gozaNameImage.setImageResource(
                    quranControl.getDrawableImageAndInNightModeWithThemesOld(
                        "chapter_more_frame_in_header",
                        mViewModel!!.isNightModeEnabled
                    )
                )
            } else {
                mBinding.gozaNameImage.setImageResource(
                    quranControl.getDrawableImageAndInNightModeWithThemesOld(
                        "chapter_frame_in_header",
                        mViewModel!!.isNightModeEnabled
                    )
                )
            }
        }
        // Saved before the dismiss check, so the flag is set even when the dialog closes at once.
        SharedPrefrencesMethods.savePreferences(context, "finish_index_session", true)
        // A value of -1 makes the dialog dismiss itself. Resetting it to -1 means any other value
        // lets only one creation through until it is set again.
        if (App.HelpScreenId == -1)
            dismiss()
        App.HelpScreenId = -1
        return mBinding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }

    override fun onResume() {
        super.onResume()

    }


}
