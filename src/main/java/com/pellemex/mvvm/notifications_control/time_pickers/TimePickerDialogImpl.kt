/*
 * Shows a plain dialog holding a themed time picker, preset from oldTime, whose save button
 * returns the time through onSaveTime as a zero-padded "HH:mm" string. onCreate builds everything.
 * It switches the default locale to Arabic and inflates the layout through a picker style chosen
 * from night mode and theme number. It then feeds stored preferences to the binding and attaches
 * the listeners. Every dismissal stores a preference flag and then calls onDismissed with this
 * instance.
 */
package com.pellemex.mvvm.notifications_control.time_pickers

import android.app.Dialog
import android.content.Context
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.view.Window
import androidx.appcompat.view.ContextThemeWrapper
import com.pellemex.Application.App
import com.pellemex.R
import com.pellemex.control_pellemex.SharedPrefrencesMethods
import com.pellemex.control_pellemex.ThemesControl
import com.pellemex.databinding.DialogTimePickerBinding
import java.util.Locale

class TimePickerDialogImpl(
    context: Context,
    private val oldTime: String?,
    private val onSaveTime: (String) -> Unit,
    private val onDismissed: (TimePickerDialogImpl) -> Unit = {}
) : Dialog(context, R.style.info_dialog) {

    private lateinit var binding: DialogTimePickerBinding

    // Night mode comes first; otherwise numbers 0 to 4 each pick their own style, and any other
    // number gives PickerStyleMaka.
    private fun getTimePickerTheme(): Int {
        val isNightMode = App.IS_NIGHT
        val themeNumber = ThemesControl.getThemeNumber(context)
        return if (isNightMode) {
            R.style.PickerStyleNight
        } else {
            when (themeNumber) {
                0 -> R.style.PickerStyleBlue
                1 -> R.style.PickerStyleGreen
                2 -> R.style.PickerStyleBlack
                3 -> R.style.PickerStyleDarkRed
                4 -> R.style.PickerStyleFayrouz
                else -> R.style.PickerStyleMaka
            }
        }
    }

    private fun setArabicContext(context: Context?) {
        val arabic = Locale("ar", "EG")
        // Sets the default locale for the whole process.
        Locale.setDefault(arabic)
        val resources = context?.resources
        val config = Configuration(resources?.configuration)
        config.setLocale(arabic)
        config.setLayoutDirection(arabic)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setArabicContext(context)
        val timePickerTheme = getTimePickerTheme()
        val contextThemeWrapper = ContextThemeWrapper(context, timePickerTheme)
        val localInflater = layoutInflater.cloneInContext(contextThemeWrapper)
        binding = DialogTimePickerBinding.inflate(localInflater)
        // This must come before setContentView, because Android rejects feature requests once
        // content has been set.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(binding.root)
        // Removes the window's default background so only the inflated layout is drawn.
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        val themeNumber = ThemesControl.getThemeNumber(context)
        // The binding's night flag comes from the stored preference, while the picker style above
        // reads App.IS_NIGHT.
        val isNightMode = SharedPrefrencesMethods.loadSavedPreferencesBoolean(context, "isNightModePref")
        // Fires on every dismissal, whether by save, back or an outside touch, and it replaces any
        // earlier dismiss listener on this dialog.
        setOnDismissListener {
            SharedPrefrencesMethods.savePreferences(context, "should_hide_sounds_pop_up", true)
            onDismissed(this)
        }
        binding.setThemeNumber(themeNumber)
        binding.setIsNightMode(isNightMode)
        // A null oldTime leaves the picker at its own initial time; an unparsable part becomes 0.
        oldTime?.let {
            val hour = oldTime.substringBefore(":").toIntOrNull() ?: 0
            val minute = oldTime.substringAfter(":").toIntOrNull() ?: 0
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                binding.timePicker.hour = hour
                binding.timePicker.minute = minute
            } else {
                @Suppress("DEPRECATION")
                binding.timePicker.currentHour = hour
                @Suppress("DEPRECATION")
                binding.timePicker.currentMinute = minute
            }
        }

        binding.saveTxt.setOnClickListener {
            val (hour, minute) =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    binding.timePicker.hour to binding.timePicker.minute
                } else {
                    @Suppress("DEPRECATION")
                    binding.timePicker.currentHour to binding.timePicker.currentMinute
                }

            // Format to "HH:mm"
            val formattedTime = "${hour.toString().padStart(2, '0')}:${minute.toString().padStart(2, '0')}"
            // Runs before dismiss, so the saved time is delivered ahead of the dismiss listener.
            onSaveTime(formattedTime)
            dismiss()
        }
    }
}
