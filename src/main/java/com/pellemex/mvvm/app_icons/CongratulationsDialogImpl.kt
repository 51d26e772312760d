/*
 * Shows an untitled, transparent-backed dialog with confirm and back buttons, bound to the saved
 * night-mode flag. Each button runs its optional callback first and then dismisses. Unlike the
 * other prompts, it writes no preference when closed.
 */
package com.pellemex.mvvm.app_icons

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Window
import com.pellemex.R
import com.pellemex.control_pellemex.SharedPrefrencesMethods
import com.pellemex.databinding.DialogCongratulationsBinding

internal class CongratulationsDialogImpl(
    context: Context,
    private val onClick: (() -> Unit)? = null,
    private val onClosed: (() -> Unit)? = null
) : Dialog(context, R.style.info_dialog) {

    private lateinit var binding: DialogCongratulationsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DialogCongratulationsBinding.inflate(layoutInflater)
        // Must come before setContentView, or Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(binding.root)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        val isNightMode =
            SharedPrefrencesMethods.loadSavedPreferencesBoolean(context, "isNightModePref")
        binding.isNightMode = isNightMode

        binding.confirmButton.setOnClickListener {
            onClick?.invoke()
            dismiss()
        }

        // Only this button calls onClosed, so the system back key closes the dialog without
        // running any callback.
        binding.backButton.setOnClickListener {
            onClosed?.invoke()
            dismiss()
        }
    }
}
