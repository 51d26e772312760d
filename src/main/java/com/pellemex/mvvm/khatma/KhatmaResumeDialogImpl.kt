/*
 * A dialog that shows pageNo and offers three exits, each running its own optional callback before
 * dismissing. Confirm runs onResume, the cancel area runs onBackToReadingSpot and the back button
 * runs onClosed. A back-key cancel runs none of them. Night mode comes from the saved
 * isNightModePref preference.
 */
package com.pellemex.mvvm.khatma

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Window
import com.pellemex.R
import com.pellemex.control_pellemex.SharedPrefrencesMethods
import com.pellemex.control_pellemex.UtilitiesKt.Companion.toArabicDigits
import com.pellemex.databinding.DialogResumeKhatmaBinding

internal class KhatmaResumeDialogImpl(
    context: Context,
    private val pageNo : String,
    private val onResume: (() -> Unit)? = null,
    private val onBackToReadingSpot: (() -> Unit)? = null,
    private val onClosed: (() -> Unit)? = null
) : Dialog(context, R.style.info_dialog) {

    private var binding : DialogResumeKhatmaBinding? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DialogResumeKhatmaBinding.inflate(layoutInflater)
        // Must come before setContentView, or requesting the feature throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(binding!!.root)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        val isNightModePref =
            SharedPrefrencesMethods.loadSavedPreferencesBoolean(context, "isNightModePref")

        binding?.isNightMode = isNightModePref

        // Each callback runs before dismiss, so it fires while the dialog is still showing.
        binding!!.confirmButton.setOnClickListener {
            onResume?.invoke()
            dismiss()
        }
        binding!!.cancelLayout.setOnClickListener {
            onBackToReadingSpot?.invoke()
            dismiss()
        }
        binding!!.backButton.setOnClickListener{
            onClosed?.invoke()
            dismiss()
        }
        // pageNo is shown only after conversion with toArabicDigits, so the raw string is never
        // displayed.
        binding!!.quranPageText.text = pageNo.toArabicDigits()

    }
}
