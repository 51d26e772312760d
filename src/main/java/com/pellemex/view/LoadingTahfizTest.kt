/*
 * A cancelable, untitled dialog fragment that does not dim the screen behind it and passes touches
 * outside its window to the windows beneath. Each time its view is created, it inflates the
 * binding, applies edge-to-edge insets, stores true under finish_zooming_session and sets
 * App.HelpScreenId to -1. It closes on any configuration change it receives, and show adds it
 * without failing once the host has saved its state.
 */
package com.pellemex.view

import android.app.Dialog
import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.pellemex.Application.App
import com.pellemex.R
import com.pellemex.control_pellemex.SharedPrefrencesMethods
import com.pellemex.control_pellemex.UtilitiesKt
import com.pellemex.databinding.LoadTahfizTestBinding

class LoadingTahfizTest : DialogFragment() {
    private lateinit var mBinding: LoadTahfizTestBinding
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        dismiss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = context?.let { Dialog(it, R.style.DialogStyle) }
        // Throws a NullPointerException when the fragment has no context.
        dialog!!
        val window = dialog.window
        dialog.setCanceledOnTouchOutside(true)
        window?.addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL)
        window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        this.setCancelable(true)
        return dialog
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding = LoadTahfizTestBinding.inflate(inflater,container,false)
        UtilitiesKt.applyEdgeToEdgeInsets(requireActivity(), mBinding.root)
        SharedPrefrencesMethods.savePreferences(
            context,
            "finish_zooming_session",
            true
        )
        App.HelpScreenId = -1

        return mBinding.root
    }

    override fun show(manager: FragmentManager, tag: String?) {
        try {
            val ft: FragmentTransaction? = manager.beginTransaction()
            ft?.add(this, tag)
            // Committing with state loss lets show run after the host saved its state; a thrown
            // IllegalStateException is swallowed, and the dialog is then simply not shown.
            ft?.commitAllowingStateLoss()
        } catch (e: IllegalStateException) {
        }
    }
}
