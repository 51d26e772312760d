/*
 * Builds the selections pop-up from a data-bound layout and styles it from the saved theme number
 * and night-mode flag. Every way out stores should_hide_selections_pop_up as true: confirm, back,
 * and any other dismissal through the dismiss listener. So the pop-up counts as seen however it
 * closes. Confirm runs onClick before saving and dismissing, and back runs onClosed after saving
 * and before dismissing.
 */
package com.pellemex.mvvm.pellemex_selections

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Window
import com.pellemex.R
import com.pellemex.control_pellemex.SharedPrefrencesMethods
import com.pellemex.control_pellemex.ThemesControl
import com.pellemex.databinding.DialogSelectionsBinding

internal class SelectionsDialogImpl(
    context: Context, private val onClick: (() -> Unit)? = null, private val onClosed: (() -> Unit)? = null
) : Dialog(context, R.style.info_dialog) {
    private lateinit var binding: DialogSelectionsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DialogSelectionsBinding.inflate(layoutInflater)
        // requestWindowFeature has to come before setContentView, because the platform rejects
        // window features once content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(binding.root)
        // With the window background cleared, only the inflated layout is drawn, without the
        // default dialog frame.
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val themeNumber = ThemesControl.getThemeNumber(context)
        val isNightMode = SharedPrefrencesMethods.loadSavedPreferencesBoolean(context, "isNightModePref")
        setOnDismissListener {
            SharedPrefrencesMethods.savePreferences(
                context,
                "should_hide_selections_pop_up",
                true
            )
        }
        binding.themeNumber = themeNumber
        binding.isNightMode = isNightMode
        // The same seal drawable goes in the right-hand slot (third argument) of both description
        // texts, and switches to the night image when the saved night flag is true.
        val seal = if (isNightMode) R.drawable.mokhtarat_pop_up_seal_img_night
        else R.drawable.mokhtarat_pop_up_seal_img
        binding.descTextView.setCompoundDrawablesWithIntrinsicBounds(0, 0, seal, 0)
        binding.descTextView2.setCompoundDrawablesWithIntrinsicBounds(0, 0, seal, 0)
        binding.confirmButton.setOnClickListener {
            onClick?.invoke()
            SharedPrefrencesMethods.savePreferences(
                context,
                "should_hide_selections_pop_up",
                true
            )
            dismiss()
        }
        binding.backButton.setOnClickListener {
            SharedPrefrencesMethods.savePreferences(
                context,
                "should_hide_selections_pop_up",
                true
            )
            onClosed?.invoke()
            dismiss()
        }
    }
}
