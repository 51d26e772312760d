/*
 * Shows an untitled, transparent-backed prompt with confirm, back and cancel buttons, bound to the
 * saved night-mode flag. Each button and the dismiss listener store
 * "should_hide_change_icon_pop_up" as true, so any way of closing it records that flag.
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
import com.pellemex.databinding.DialogChangeAppIconBinding

internal class ChangeAppIconDialogImpl(
    context: Context,
    private val onClick: (() -> Unit)? = null,
    private val onClosed: (() -> Unit)? = null,
    private val onNotNow: (() -> Unit)? = null
) : Dialog(context, R.style.info_dialog) {

    private lateinit var binding: DialogChangeAppIconBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DialogChangeAppIconBinding.inflate(layoutInflater)
        // requestWindowFeature must run before setContentView, or Android throws once content has
        // been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(binding.root)
        // Clearing the window background leaves only the inflated layout visible, not the theme's
        // default frame.
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        val isNightMode =
            SharedPrefrencesMethods.loadSavedPreferencesBoolean(context, "isNightModePref")
        // Covers dismissals that skip the buttons, such as the system back key; after a button tap
        // it writes the same value a second time.
        setOnDismissListener {
            SharedPrefrencesMethods.savePreferences(
                context,
                "should_hide_change_icon_pop_up",
                true
            )
        }

        binding.isNightMode = isNightMode

        // onClick runs before the flag is saved, while back and cancel save first and then call
        // their callback.
        binding.confirmButton.setOnClickListener {
            onClick?.invoke()
            SharedPrefrencesMethods.savePreferences(context, "should_hide_change_icon_pop_up", true)
            dismiss()
        }

        binding.backButton.setOnClickListener {
            SharedPrefrencesMethods.savePreferences(context, "should_hide_change_icon_pop_up", true)
            onClosed?.invoke()
            dismiss()
        }

        binding.cancelButton.setOnClickListener {
            SharedPrefrencesMethods.savePreferences(context, "should_hide_change_icon_pop_up", true)
            onNotNow?.invoke()
            dismiss()
        }
    }
}
