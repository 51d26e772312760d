/*
 * Shows an untitled, transparent-backed dialog with confirm and back buttons, bound to the saved
 * night-mode flag. It records in preferences that it has been closed. onCreate builds the view,
 * then wires a dismiss listener and both buttons, and all of them store the same flag.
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
import com.pellemex.databinding.DialogPellemexGoldNewBinding

/**
 * Every close sets "should_hide_pellemex_gold_new_pop_up" to true. Confirm runs onClick before
 * saving, while back saves before onClosed.
 */
internal class PellemexGoldNewDialogImpl(
    context: Context,
    private val onClick: (() -> Unit)? = null,
    private val onClosed: (() -> Unit)? = null
) : Dialog(context, R.style.info_dialog) {

    private lateinit var binding: DialogPellemexGoldNewBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DialogPellemexGoldNewBinding.inflate(layoutInflater)
        // Has to come before setContentView, or the request throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(binding.root)
        // Clearing the window background leaves only the layout's own drawing visible.
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        val isNightMode =
            SharedPrefrencesMethods.loadSavedPreferencesBoolean(context, "isNightModePref")
        // Catches dismissals that bypass the buttons, such as the system back key; after a button
        // tap it writes the same value again.
        setOnDismissListener {
            SharedPrefrencesMethods.savePreferences(
                context,
                "should_hide_pellemex_gold_new_pop_up",
                true
            )
        }

        binding.isNightMode = isNightMode

        binding.confirmButton.setOnClickListener {
            onClick?.invoke()
            SharedPrefrencesMethods.savePreferences(context, "should_hide_pellemex_gold_new_pop_up", true)
            dismiss()
        }

        binding.backButton.setOnClickListener {
            SharedPrefrencesMethods.savePreferences(context, "should_hide_pellemex_gold_new_pop_up", true)
            onClosed?.invoke()
            dismiss()
        }
    }
}
