/*
 * Shows a bottom sheet where the user sets, resets or cancels a time, and hands the result to
 * onSaveTime as "hh:mm" or as an empty string. When oldTime is present, the sheet opens on a
 * counter showing counterTime or oldTime, and reset swaps it to a 24-hour picker that onResume
 * seeds from oldTime. onCreateView inflates the themed layout and fills the counter, onResume
 * binds views and click handlers, and onDestroyView clears the binding. Binding-based calls,
 * including the public updateCounterText, therefore work only while the view exists. A sheet
 * rebuilt from saved state closes itself in onCreate.
 */
package com.pellemex.mvvm.sounds.player

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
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
import com.pellemex.control_pellemex.UtilitiesKt
import com.pellemex.databinding.BottomSheetTimePickerTimerBinding
import com.pellemex.media.Utilities
import com.pellemex.mvvm.listeners.ThemesHandler
import java.util.Locale

class AutoCloseTimePicker(
    val title: String,
    val oldTime: String?,
    val counterTime: String?,
    val onSaveTime: (String) -> Unit,
    private val onDismiss: () -> Unit = {}
) : BottomSheetDialogFragment() {

    // The FragmentManager rebuilds a shown sheet through this after a rotation or a process
    // restore. The caller's values and callbacks are gone then, so onCreate closes that sheet.
    constructor() : this("", null, null, {})

    // Holds the inflated views from onCreateView until onDestroyView; binding throws a
    // NullPointerException outside that window.
    private var _binding: BottomSheetTimePickerTimerBinding? = null
    private val binding get() = _binding!!

    // Gate for the confirm click; every updateConfirmButtonState call sets it to true, and
    // setUpViews makes that call on each resume.
    var isConfirmEnabled = false

    // Night mode wins over the saved theme number; numbers 0 to 4 each pick their own style, and
    // any other number falls to PickerStyleMaka. It is read anew on every access, so the style
    // follows the current settings.
    private val timePickerTheme: Int
        get() {
            val isNightMode = App.IS_NIGHT
            val themeNumber = ThemesControl.getThemeNumber(context)
            return when {
                isNightMode -> R.style.PickerStyleNight
                else -> when (themeNumber) {
                    0 -> R.style.PickerStyleBlue
                    1 -> R.style.PickerStyleGreen
                    2 -> R.style.PickerStyleBlack
                    3 -> R.style.PickerStyleDarkRed
                    4 -> R.style.PickerStyleFayrouz
                    else -> R.style.PickerStyleMaka
                }
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Built anew from saved state: the user opens the sheet again.
        if (savedInstanceState != null) dismiss()
    }

    @SuppressLint("RestrictedApi")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // Sets the process default locale to Arabic (Egypt) before the layout is inflated.
        setArabicContext(context)

        // Cloning the inflater with a ContextThemeWrapper makes the layout, picker included,
        // inflate with the chosen picker style over the fragment's own theme.
        _binding = BottomSheetTimePickerTimerBinding.inflate(
            inflater.cloneInContext(ContextThemeWrapper(context, timePickerTheme)),
            container,
            false
        )

        (dialog as? BottomSheetDialog)?.behavior?.state = BottomSheetBehavior.STATE_EXPANDED

        // counterTime wins; otherwise a five-character oldTime gets seconds appended, so "01:30"
        // becomes "01:30:00", and with neither value the text is "00:00:00". Each ASCII digit is
        // then replaced by the character at that digit's index in the ten-character table.
        val timeTxt = (counterTime ?: if (oldTime?.length == 5) "$oldTime:00" else oldTime
        ?: "00:00:00").replace("\\d".toRegex()) {
            "٠١٢٣٤٥٦٧٨٩"[it.value.toInt()].toString()
        }

        // With no counter value the text is shown plainly; a counter value goes through
        // updateCounterText with isRunning false, so zero seconds stay uncolored and any other
        // seconds take the secondary color.
        if (this.counterTime == null) {
            binding.counterTxt.text = timeTxt
        } else {
            updateCounterText(timeTxt, false)
        }

        return binding.root
    }

    override fun getTheme(): Int {
        return R.style.CustomBottomSheetDialogThemeAdjustResize
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    // Runs the caller's callback on every dismissal: back, cancel, confirm, and the self-dismiss
    // of a restored sheet, where the callback is the empty default.
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismiss.invoke()
    }


    private fun setUpActions() {
        binding.backButton.setOnClickListener { dismiss() }

        binding.cancelButton.setOnClickListener {
            // cancel media timer; onSave("") -- reset media timer
            Utilities.addEvent(activity, "PV_timer_sh_cancel_click")
            onSaveTime.invoke("")
            dismiss()
        }

        // Only swaps the visible group to the picker; nothing reaches onSaveTime until confirm or
        // cancel.
        binding.resetButton.setOnClickListener {
            Utilities.addEvent(activity, "PV_timer_sh_reset_click")
            binding.counterGroup.visibility = View.GONE
            binding.timerGroup.visibility = View.VISIBLE
        }

        binding.confirmButton.setOnClickListener {
            if (!isConfirmEnabled) return@setOnClickListener

            Utilities.addEvent(activity, "PV_timer_sh_save_click")

            // hour and minute exist from API 23; older versions read currentHour and currentMinute
            // instead.
            val (hour, minute) = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                Pair(binding.timePicker.hour, binding.timePicker.minute)
            } else {
                Pair(binding.timePicker.currentHour, binding.timePicker.currentMinute)
            }

            // 00:00 is treated like cancel and sends an empty string; any other time is
            // zero-padded, so hour 7 and minute 5 give "07:05".
            if (hour == 0 && minute == 0) {
                onSaveTime.invoke("")
            } else {
                val time = "${hour.toString().padStart(2, '0')}:${
                    minute.toString().padStart(2, '0')
                }"
                onSaveTime.invoke(time)
            }

            dismiss()
        }

        // Every picker change re-runs updateConfirmButtonState, which enables confirm for any
        // value.
        binding.timePicker.setOnTimeChangedListener { _, hourOfDay, minute ->
            updateConfirmButtonState(hourOfDay, minute)
        }
    }

    // Runs on every resume, so the picker and the visible group are reset from oldTime each time
    // the sheet returns to the foreground.
    private fun setUpViews() {
        binding.isNightMode = App.IS_NIGHT
        binding.titleTextView.text = title
        binding.timePicker.setIs24HourView(true)

        if (!oldTime.isNullOrBlank()) Utilities.addEvent(activity, "PV_timer_sh_count_show")
        // A non-blank oldTime opens on the counter view with reset available; a null or blank one
        // goes straight to the picker.
        binding.counterGroup.visibility = if (oldTime.isNullOrBlank()) View.GONE else View.VISIBLE
        binding.timerGroup.visibility = if (oldTime.isNullOrBlank()) View.VISIBLE else View.GONE

        // Missing or non-numeric parts fall back to 0, so "01:30:00" gives hour 1 and minute 30,
        // and a null oldTime gives 00:00.
        val timeParts = (oldTime ?: "00:00:00").split(":")
        val hour = timeParts.getOrNull(0)?.toIntOrNull() ?: 0
        val minute = timeParts.getOrNull(1)?.toIntOrNull() ?: 0

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            binding.timePicker.hour = hour
            binding.timePicker.minute = minute
        } else {
            binding.timePicker.currentHour = hour
            binding.timePicker.currentMinute = minute
        }

        updateConfirmButtonState(hour, minute)
    }

    private fun updateConfirmButtonState(hour24: Int, minute: Int) {
        hour24.toString().padStart(2, '0')
        minute.toString().padStart(2, '0')

        // Any time including 00:00 is valid
        isConfirmEnabled = true
        binding.confirmButton.isEnabled = true
        binding.confirmButton.alpha = 1f
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        setArabicContext(context)
    }

    private fun setArabicContext(baseContext: Context?) {
        val locale = Locale("ar", "EG")
        Locale.setDefault(locale)

        val configuration: Configuration? = baseContext?.resources?.configuration
        val newConfiguration = Configuration(configuration)
        newConfiguration.setLocale(locale)
        newConfiguration.setLayoutDirection(locale)
    }

    // Views and listeners are bound here rather than in onCreateView, so each resume binds them
    // again; setting a click listener replaces the previous one.
    override fun onResume() {
        super.onResume()
        setUpViews()
        setUpActions()
    }

    /**
     * Updates the text of the counter, using a secondary color for the seconds portion of the time.
     *
     * This method creates a [SpannableString] from the given `time`.
     * It then colors the seconds portion of the time (the part after the last ":")
     * with the secondary color defined in the application's theme.
     *
     * For example, if `time` is "02:30:15", the portion "15" will be colored.
     *
     * @param time The text to display in the counter, in the format "hh:mm" or "hh:mm:ss".
     * @param isRunning When false, zero seconds are left uncolored.
     */
    @SuppressLint("SuspiciousIndentation")
    fun updateCounterText(time: String, isRunning: Boolean = true) {
        val spannableCounterText = SpannableString(time)
        val context = binding.root.context

        // substringAfterLast returns the whole string when there is no colon; the lastColonIndex
        // check below then skips coloring.
        val secondsTxt = time.substringAfterLast(":")
        // The zero test compares against "00" run through toArabicDigits, so it matches only text
        // that is already converted, as onCreateView produces.
        val isSeconds = isRunning || secondsTxt != with(UtilitiesKt) { "00".toArabicDigits() }

        val lastColonIndex = time.lastIndexOf(':')

        // These index checks skip coloring when there is no colon or the colon is last, since the
        // seconds part would then be empty.
        if (isSeconds && lastColonIndex != -1 && lastColonIndex + 1 < time.length) {
            val secondaryColor = ThemesHandler.getColorWithThemes(context, "secondry_color")
            spannableCounterText.setSpan(
                ForegroundColorSpan(secondaryColor),
                lastColonIndex + 1,
                time.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        binding.counterTxt.text = spannableCounterText
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState) as BottomSheetDialog
    }

    companion object {
        const val TAG = "AutoCloseTimePicker"
    }
}
