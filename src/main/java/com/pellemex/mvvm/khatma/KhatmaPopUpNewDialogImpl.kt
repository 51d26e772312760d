/*
 * A dialog that marks the new-khatma pop-up as having appeared as soon as it is created, applies
 * night mode and offers two exits. The confirm button runs onClick and saves
 * Constants.showNewKhatma as true, while the back button runs onClosed. Closing it with the back
 * key skips both callbacks and the flag.
 */
package com.pellemex.mvvm.khatma

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Window
import com.pellemex.R
import com.pellemex.constants.Constants
import com.pellemex.control_pellemex.SharedPrefrencesMethods
import com.pellemex.databinding.KhatmaNewBinding

internal class KhatmaPopUpNewDialogImpl(
    context: Context,
    private val onClick : (()-> Unit)? = null,
    private val onClosed : (()-> Unit)? = null,
) : Dialog(context, R.style.info_dialog) {

    private var binding : KhatmaNewBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = KhatmaNewBinding.inflate(layoutInflater)
        // Called before setContentView, since a window feature cannot be requested after content
        // is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(binding!!.root)
        // The transparent window background lets only the inflated layout's own drawing show.
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))


        SharedPrefrencesMethods.savePreferences(
            context, "khatma_new_pop_up_appear", true
        )
        val isNightModePref =
            SharedPrefrencesMethods.loadSavedPreferencesBoolean(context, "isNightModePref")

        binding?.isNightMode = isNightModePref


        binding!!.confirmButton.setOnClickListener {
            onClick?.invoke()
            SharedPrefrencesMethods.savePreferences(context, Constants.showNewKhatma,true)
            dismiss()
        }
        binding!!.backButton.setOnClickListener{
            onClosed?.invoke()
            dismiss()
        }
    }
}
