/*
 * Shows a bottom sheet where the user picks a time of day, seeded from oldTime and returned
 * through onSaveTime as a zero-padded "HH:mm" string. onCreateView inflates the layout through a
 * picker style chosen from night mode and the stored theme number, and expands the sheet. Each
 * onResume then refills the views and reattaches the listeners. The view binding exists only
 * between onCreateView and onDestroyView, and every dismissal ends in the onDismiss callback.
 */
package com.pellemex.mvvm.notifications_control.time_pickers

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.pellemex.Application.App
import com.pellemex.R
import com.pellemex.control_pellemex.ThemesControl
import com.pellemex.databinding.BottomSheetTimePickerBinding
import java.util.Locale

class TimePickerBottomSheet(
    val title: String,
    val days: String,
    val oldTime: String,
    val onSaveTime: (String) -> Unit,
    private val onDismiss: () -> Unit = {}
) : BottomSheetDialogFragment() {

    // The FragmentManager rebuilds a shown sheet through this after a rotation or a process
    // restore. The caller's values and callbacks are gone then, so onCreate closes that sheet.
    constructor() : this("", "", "", {})

    // Backing field for binding; it is null outside the view's lifetime, so reading binding after
    // onDestroyView throws.
    private var _binding: BottomSheetTimePickerBinding? = null
    private val binding get() = _binding!!
    // Gates the confirm click; updateConfirmButtonState sets it to true, and setUpViews calls that
    // before the listeners are attached.
    var isConfirmEnabled: Boolean = false


    // Night mode wins over the theme number; otherwise numbers 0 to 4 each pick their own style,
    // and any other number, for example 7, falls to PickerStyleMaka.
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
        // Changes the default locale for the whole process, not just this sheet.
        Locale.setDefault(arabic)
        val resources = context?.resources
        val config = Configuration(resources?.configuration)
        config.setLocale(arabic)
        config.setLayoutDirection(arabic)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Built anew from saved state: the user opens the sheet again.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        setArabicContext(context)
        val timePickerTheme = getTimePickerTheme()
        val contextThemeWrapper = ContextThemeWrapper(context, timePickerTheme)
        val localInflater = inflater.cloneInContext(contextThemeWrapper)
        _binding = BottomSheetTimePickerBinding.inflate(localInflater, container, false)
        // The dialog already exists here because DialogFragment builds it before the view; the as?
        // cast leaves the sheet state unchanged if the dialog is not a BottomSheetDialog.
        val dialog = dialog as? BottomSheetDialog
        dialog?.behavior?.state = BottomSheetBehavior.STATE_EXPANDED
        return binding.root
    }

    private fun setUpActions() {
        val binding = binding
        binding.backButton.setOnClickListener { dismiss() }

        binding.confirmButton.setOnClickListener {
            if (!isConfirmEnabled) return@setOnClickListener
            // API 23 added hour and minute; older releases offer only the deprecated currentHour
            // and currentMinute, and both report the hour on a 0 to 23 scale.
            val (h, m) = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                val hour = binding.timePicker.hour
                val minute = binding.timePicker.minute
                hour to minute
            } else {
                @Suppress("DEPRECATION")
                val hour = binding.timePicker.currentHour
                @Suppress("DEPRECATION")
                val minute = binding.timePicker.currentMinute
                hour to minute
            }
            // Zero-pads each part, so 7 and 5 become "07:05"; onSaveTime runs before dismiss, so
            // it comes ahead of the onDismiss callback.
            val formattedTime = "${h.toString().padStart(2, '0')}:${m.toString().padStart(2, '0')}"
            onSaveTime(formattedTime)
            dismiss()
        }

        binding.timePicker.setOnTimeChangedListener { _, hour, minute ->
            updateConfirmButtonState(hour, minute)
        }
    }

    private fun setUpViews(){
        binding.root.context
        binding.setIsNightMode(App.IS_NIGHT)
        binding.titleTextView.text = title
        binding.dayTextView.text = days

        // An unparsable part falls back to 0, so "ab" gives 0 and 0, while "7:5" gives 7 and 5.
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
        updateConfirmButtonState(hour, minute)
    }

    // Runs on every resume, so the picker is reset to oldTime and the listeners are replaced each
    // time the sheet returns to the foreground.
    override fun onResume() {
        super.onResume()
        setUpViews()
        setUpActions()
    }

    // Enables the confirm button whatever hour and minute it receives.
    private fun updateConfirmButtonState(hour24: Int, minute: Int) {
        val h = hour24.toString().padStart(2, '0')
        val m = minute.toString().padStart(2, '0')

        isConfirmEnabled = true
        binding.confirmButton.isEnabled = true
        binding.confirmButton.alpha = 1f
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        setArabicContext(context)
    }

    // Drops the binding so the destroyed view hierarchy is not held; any later use of binding
    // throws.
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    // BottomSheetDialogFragment builds its dialog with this style.
    override fun getTheme(): Int = R.style.CustomBottomSheetDialogThemeAdjustResize


    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs on every dismissal, after the framework's own handling.
        onDismiss.invoke()
    }

    companion object {
        const val TAG = "TimePickerBottomSheet"
    }
}
