/*
 * Builds the exit-confirmation dialog as a borderless, title-free window whose layout gets the
 * saved night-mode flag and whose buttons route to the caller's callbacks. Confirm runs onClick,
 * while cancel and back both run onClosed; every button then dismisses the dialog, which fires any
 * dismiss listener the owner attached.
 */
package com.pellemex.mvvm.khatma.add_khatma

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Window

import com.pellemex.R
import com.pellemex.control_pellemex.SharedPrefrencesMethods
import com.pellemex.databinding.DialogExitKhatmaBinding

internal class ExitAddKhatmaDialogImpl(
    context: Context,
    private val onClick: (() -> Unit)? = null,
    private val onClosed: (() -> Unit)? = null
): Dialog(context, R.style.info_dialog) {

    private lateinit var binding: DialogExitKhatmaBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DialogExitKhatmaBinding.inflate(layoutInflater)


        // Must come before setContentView, since window features cannot be requested once content
        // is set.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE)
        this.setContentView(binding.root)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val isNightMode = SharedPrefrencesMethods.loadSavedPreferencesBoolean(context ,
            "isNightModePref")
        binding.isNightMode = isNightMode
        // The callback runs before dismiss, so it executes while the dialog is still showing.
        binding.confirmButton.setOnClickListener {
            onClick?.invoke()
            dismiss()
        }

        binding.cancelButton.setOnClickListener {
            onClosed?.invoke()
            dismiss()
        }

        binding.backButton.setOnClickListener {
            onClosed?.invoke()
            dismiss()
        }
    }
}
