/*
 * Shows a looping zoom-help animation in a dialog fragment. The dialog does not dim what is behind
 * it, and touches outside it pass through. Tapping the root view removes the fragment. Creating
 * its view records that the zooming help was shown and resets App.HelpScreenId.
 */
package com.pellemex.view

import android.animation.ValueAnimator
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.pellemex.Application.App
import com.pellemex.R
import com.pellemex.control_pellemex.SharedPrefrencesMethods
import com.pellemex.control_pellemex.UtilitiesKt
import com.pellemex.databinding.DialogPellemexHelpBinding

class ZoomHelp : DialogFragment() {

    private lateinit var mBinding: DialogPellemexHelpBinding

    private fun clickListeners(binding: DialogPellemexHelpBinding) {
        binding.parent.setOnClickListener {
            // Removes the fragment with a transaction instead of dismiss(). The safe calls make
            // this do nothing once the fragment is detached.
            activity?.supportFragmentManager?.beginTransaction()?.remove(this)?.commit()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // With no attached context, dialog is null and the next line throws NullPointerException.
        val dialog = context?.let { Dialog(it, R.style.DialogStyle) }
        val window = dialog!!.window
        dialog.setCanceledOnTouchOutside(true)
        // FLAG_NOT_TOUCH_MODAL lets touches outside the dialog reach the windows behind it.
        window?.setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL, WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL)
        window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        isCancelable = true
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {

        mBinding = DialogPellemexHelpBinding.inflate(inflater , container , false)

        requireActivity().apply {
            UtilitiesKt.applyEdgeToEdgeInsets(this , mBinding.root)
        }

        mBinding.helpZoomingIv.setAnimation("help_zoom.json")
        mBinding.helpZoomingIv.repeatCount = ValueAnimator.INFINITE
        mBinding.helpZoomingIv.playAnimation()
        clickListeners(mBinding)
        // Both side effects happen every time the view is created, not when the user dismisses it.
        SharedPrefrencesMethods.savePreferences(context, "finish_zooming_session", true)
        App.HelpScreenId = -1
        return mBinding.root
    }

    override fun show(manager: FragmentManager, tag: String?) {
        try {
            // commitAllowingStateLoss lets the add go through even after the host has saved its
            // state. The fragment is added with no container, so it appears only as a dialog.
            val ft = manager.beginTransaction()
            ft?.add(this, tag)
            ft?.commitAllowingStateLoss()
        } catch (ignore: IllegalStateException) {
        }

    }
}
