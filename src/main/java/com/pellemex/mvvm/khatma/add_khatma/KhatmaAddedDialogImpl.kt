/*
 * Builds the khatma-added dialog as a borderless, title-free window whose layout receives the
 * saved night-mode flag. Unlike the exit dialog, its three buttons map to three separate
 * callbacks: confirm runs onClick, cancel runs onLater and back runs onClosed, each followed by
 * dismiss.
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
import com.pellemex.databinding.DialogKhatmaAddedBinding

internal class KhatmaAddedDialogImpl(
    context: Context,
    private val onClick: (() -> Unit)? = null,
    private val onClosed: (() -> Unit)? = null,
    private val onLater : (() -> Unit)? = null,
): Dialog(context ,  R.style.info_dialog) {

    private lateinit var binding: DialogKhatmaAddedBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DialogKhatmaAddedBinding.inflate(layoutInflater)


        // Requested before setContentView, which is the order Android requires for window
        // features.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE)
        this.setContentView(binding.root)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val isNightMode = SharedPrefrencesMethods.loadSavedPreferencesBoolean(context , "isNightModePref")
        binding.isNightMode = isNightMode
        binding.confirmButton.setOnClickListener {
            onClick?.invoke()
            dismiss()
        }

        // The cancel button reports through onLater, not onClosed; only the back button signals a
        // close.
        binding.cancelButton.setOnClickListener {
            onLater?.invoke()
            dismiss()
        }

        binding.backButton.setOnClickListener {
            onClosed?.invoke()
            dismiss()
        }
    }
}
