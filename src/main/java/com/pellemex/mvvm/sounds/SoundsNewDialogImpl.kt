/*
 * Shows a notice dialog about sounds, styled by the saved theme number and night-mode preference,
 * whose confirm and back buttons run optional callbacks and then close it. The dismiss listener
 * saves true under should_hide_sounds_pop_up, so a cancel with the back key sets the flag just as
 * the two buttons do.
 */
package com.pellemex.mvvm.sounds

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Window
import com.pellemex.R
import com.pellemex.control_pellemex.SharedPrefrencesMethods
import com.pellemex.control_pellemex.ThemesControl
import com.pellemex.databinding.DialogSoundsNewBinding

internal class SoundsNewDialogImpl(context: Context, private val onClick : (()->Unit)? = null,private val onClosed : (()->Unit)? = null) :
    Dialog(context, R.style.info_dialog ) {

    private lateinit var binding : DialogSoundsNewBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DialogSoundsNewBinding.inflate(layoutInflater)


        // Must come before setContentView, because requesting a window feature after content is
        // added throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(binding.root)

        // Clears the window's default background so only the inflated layout draws one.
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))


        val themeNumber = ThemesControl.getThemeNumber(context)
        val isNightModePref: Boolean = SharedPrefrencesMethods.loadSavedPreferencesBoolean(context, "isNightModePref")


        setOnDismissListener {
            SharedPrefrencesMethods.savePreferences(context, "should_hide_sounds_pop_up",true)
        }

        binding.apply {
            this.themeNumber = themeNumber
            isNightMode = isNightModePref
        }

        val drawable = if (isNightModePref)
            R.drawable.mokhtarat_pop_up_seal_img_night
        else R.drawable.mokhtarat_pop_up_seal_img

        binding.descTextView.setCompoundDrawablesWithIntrinsicBounds(0,0,drawable,0)
        binding.descTextView2.setCompoundDrawablesWithIntrinsicBounds(0,0,drawable,0)

        // onClick runs before the flag is saved and the dialog closes; the dismiss listener then
        // saves the same flag again.
        binding.confirmButton.setOnClickListener {
            onClick?.invoke()
            SharedPrefrencesMethods.savePreferences(context, "should_hide_sounds_pop_up",true)
            dismiss()
        }

        binding.backButton.setOnClickListener {

            SharedPrefrencesMethods.savePreferences(context, "should_hide_sounds_pop_up",true)
            onClosed?.invoke()
            dismiss()
        }
    }
}
