/*
 * Shows a bottom sheet where the user either picks one daily time or switches to a per-day list,
 * toggles days and sets each day's own time. The caller passes the current time, the days and save
 * callbacks, and the sheet edits a working copy of the days. On confirm it hands back either an
 * "HH:MM" string or the edited list, depending on the switch. Views are inflated in onCreateView
 * and then filled and wired on every onResume, so the binding and the newDays copy must exist
 * before onResume runs. Every dismissal ends in the caller's onDismiss callback.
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
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.pellemex.Application.App
import com.pellemex.R
import com.pellemex.control_pellemex.ThemesControl
import com.pellemex.databinding.BottomSheetDailyTimePickerBinding
import com.pellemex.databinding.DayItemBinding
import com.pellemex.media.Utilities
import com.pellemex.mvvm.listeners.ThemesHandler
import com.pellemex.mvvm.notifications_control.main.DayItem
import java.util.Locale

/**
 * The constructor values are read more than once: oldTime and isDays seed the picker and the
 * switch on every resume, and oldDays seeds newDays each time the view is created.
 */
class DailyTimePickerBottomSheet(
        val oldTime: String,
        val oldDays: MutableList<DayItem>,
        val isDays: Boolean = false,
        val onSaveTime: (String) -> Unit,
        val onSaveDays: (MutableList<DayItem>) -> Unit,
        private val onDismiss: () -> Unit = {}
) : BottomSheetDialogFragment() {

    companion object {
        const val TAG = "DailyTimePickerBottomSheet"
    }

    // The FragmentManager rebuilds a shown sheet through this after a rotation or a process
    // restore. The caller's values and callbacks are gone then, so onCreate closes that sheet.
    constructor() : this("", mutableListOf(), false, {}, {})

    // Holds the view binding only between onCreateView and onDestroyView; the binding getter
    // throws a NullPointerException if it is read outside that window.
    private var _binding: BottomSheetDailyTimePickerBinding? = null
    private val binding get() = _binding!!
    // Starts false and is set true by either updateConfirmButtonState overload; setUpViews calls
    // one before setUpActions attaches the confirm listener that checks it.
    var isConfirmEnabled = false
    // Working copy that the day rows edit in place; it is rebuilt from oldDays in each
    // onCreateView and passed to onSaveDays only when confirm is pressed in days mode.
    var newDays = mutableListOf<DayItem>()

    private fun setArabicContext(context: Context?) {
        val locale = Locale("ar", "EG")
        // Changes the process-wide default locale, which later locale-sensitive formatting done
        // without an explicit Locale picks up.
        Locale.setDefault(locale)
        val resources = context?.resources
        val config = Configuration(resources?.configuration)
        config.setLocale(locale)
        config.setLayoutDirection(locale)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        TimePickerDialog.dismiss()
        setArabicContext(context)
    }

    private fun setUpActions() {
        binding.apply {
            backButton.setOnClickListener { dismiss() }

            confirmButton.setOnClickListener {
                if (!isConfirmEnabled) return@setOnClickListener
                val currentHour: Int
                val currentMinute: Int
                // TimePicker.hour and minute exist from API 23; older devices use the deprecated
                // currentHour and currentMinute.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    currentHour = timePicker.hour
                    currentMinute = timePicker.minute
                } else {
                    @Suppress("DEPRECATION")
                    run {
                        currentHour = timePicker.currentHour
                        currentMinute = timePicker.currentMinute
                    }
                }
                // Zero-pads both parts, e.g. hour 7 and minute 5 give "07:05".
                val time =
                        "${currentHour.toString().padStart(2, '0')}:${
                            currentMinute.toString().padStart(2, '0')
                        }"
                // Switch off means single-time mode, so only the time goes back; switch on sends
                // the whole newDays list with its per-day times instead.
                if (!swOnOff2.isChecked) {
                    onSaveTime(time)
                } else {
                    onSaveDays(newDays)
                }
                this@DailyTimePickerBottomSheet.dismiss()
            }

            timePicker.setOnTimeChangedListener { _, hour, minute ->
                updateConfirmButtonState(hour, minute)
            }

            // Swaps which panel is visible and logs an analytics event named after the mode just
            // entered.
            swOnOff2.setOnClickListener {
                daysLayout.isVisible = swOnOff2.isChecked
                timePicker.isVisible = !swOnOff2.isChecked
                updateConfirmButtonState()
                Utilities.addEvent(
                        activity,
                        if (swOnOff2.isChecked) "tahfeez_selectDays_click" else "tahfeez_daily_click"
                )
            }
        }
    }

    override fun getTheme(): Int {
        return R.style.CustomBottomSheetDialogThemeAdjustResize
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Built anew from saved state: the user opens the sheet again.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // BottomSheetDialogFragment builds a BottomSheetDialog, so the cast holds; onCreateView
        // also reads the dialog as a BottomSheetDialog to set its behavior.
        return super.onCreateDialog(savedInstanceState) as BottomSheetDialog
    }

    private fun getTimePickerTheme(): Int {
        // Night mode wins over the theme number; otherwise numbers 0 to 4 pick a named style, and
        // any other value falls back to PickerStyleMaka.
        return if (App.IS_NIGHT) R.style.PickerStyleNight
        else {
            when (ThemesControl.getThemeNumber(context)) {
                0 -> R.style.PickerStyleBlue
                1 -> R.style.PickerStyleGreen
                2 -> R.style.PickerStyleBlack
                3 -> R.style.PickerStyleDarkRed
                4 -> R.style.PickerStyleFayrouz
                else -> R.style.PickerStyleMaka
            }
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        setArabicContext(context)
        // Cloning the inflater with a ContextThemeWrapper applies the picker style to every view
        // inflated here, such as the TimePicker, without changing the activity theme.
        _binding = BottomSheetDailyTimePickerBinding.inflate(
                inflater.cloneInContext(ContextThemeWrapper(context, getTimePickerTheme())),
                container,
                false
        )

        (dialog as? BottomSheetDialog)?.apply {
            // Opens fully and blocks dragging, so swipes cannot collapse or close the sheet.
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            behavior.isDraggable = false
        }

        // Create a deep copy of oldDays
        newDays = oldDays.map { it.copy() }.toMutableList()

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the fragment stops holding the destroyed view tree; binding must not be read
        // after this.
        _binding = null
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs after every dismissal, whether it comes from the back button, from confirm or from
        // the dialog being dismissed directly.
        onDismiss.invoke()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the picker and the switch go back to oldTime and isDays each
        // time. Day choices survive because setUpDays reads newDays.
        setUpViews()
        setUpActions()
    }

    private fun setUpViews() {
        val context = binding.root.context
        setUpDays()
        binding.apply {
            setIsNightMode(App.IS_NIGHT)
            swOnOff2.tag = false
            swOnOff2.isChecked = isDays
            // Any part that is not a number becomes 0. With no colon, both calls see the whole
            // string, so "7" gives 07:07 and "" gives 00:00.
            val hour = oldTime.substringBefore(":").toIntOrNull() ?: 0
            val minute = oldTime.substringAfter(":").toIntOrNull() ?: 0
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                timePicker.hour = hour
                timePicker.minute = minute
            } else {
                @Suppress("DEPRECATION") run {
                    timePicker.currentHour = hour
                    timePicker.currentMinute = minute
                }
            }
            updateConfirmButtonState(hour, minute)
            daysLayout.isVisible = swOnOff2.isChecked
            timePicker.isVisible = !swOnOff2.isChecked
        }
    }

    private fun setUpDays() {
        val context = binding.root.context
        binding.apply {
            val theme = ThemesControl.getThemeNumber(context)
            // Rows are matched to newDays by position, Saturday first. If newDays has fewer than
            // seven items, the remaining rows show empty text, stay unchecked and change no data
            // when tapped.
            val dayBindings = listOf(
                    saturday, sunday, monday, tuesday, wednesday, thursday, friday
            )

            dayBindings.forEachIndexed { index, dayBinding ->
                val dayItem = newDays.getOrNull(index)
                dayBinding.apply {
                    dayTextView.text = dayItem?.name ?: ""
                    timeTextView.text = dayItem?.timeTextAr ?: ""
                    update(dayBinding, dayItem?.isChecked ?: false, theme)

                    root.setOnClickListener {
                        // The row is redrawn with the flipped state before the item itself is
                        // flipped; notOrFalse turns a missing item into unchecked.
                        update(dayBinding, notOrFalse(dayItem?.isChecked), theme)
                        dayItem?.isChecked = notOrFalse(dayItem?.isChecked)
                        updateConfirmButtonState()
                        // Logs only when the day becomes active, not when it is turned off.
                        dayItem?.takeIf { it.isChecked }?.apply {
                            Utilities.addEvent(activity, "tahfeez_{${this.getEnglishDayName()}}_active")
                        }
                    }

                    timeTextView.setOnClickListener {
                        // Only a checked day opens the per-day picker; taps on the time of an
                        // unchecked row are ignored.
                        dayItem?.takeIf { it.isChecked }?.let { item ->
                            Utilities.addEvent(activity, "tahfeez_selectDays_time_click")
                            // The dialog gets the time unpadded, e.g. hour24 8 and minute 5 give
                            // "8:5". The result is written into the item in newDays, and any part
                            // that fails to parse becomes 0.
                            TimePickerDialog.show(
                                    context,
                                    "${item.hour24}:${item.minute}",
                            ) { time ->
                                item.hour24 = time.substringBefore(":").toIntOrNull() ?: 0
                                item.minute = time.substringAfter(":").toIntOrNull() ?: 0
                                timeTextView.text = item.timeTextAr
                                updateConfirmButtonState()
                            }
                        }
                    }
                }
            }
        }
    }

    // Negates a nullable flag and maps null to false, e.g. false gives true, true gives false and
    // null gives false.
    fun notOrFalse(value: Boolean?): Boolean = value == false

    // Colors depend on the checked state and night mode: checked rows use black or white, and
    // unchecked rows use a grey pair for each mode. The checked box image is looked up by the
    // "check_box" name for the current theme and mode.
    private fun update(binding: DayItemBinding, isChecked: Boolean, theme: Int) {
        binding.apply {
            val context = root.context
            val isNightMode = App.IS_NIGHT

            val textColor = when {
                isChecked && !isNightMode -> ContextCompat.getColor(context, R.color.black)
                isChecked && isNightMode -> ContextCompat.getColor(context, R.color.white)
                !isChecked && !isNightMode -> ContextCompat.getColor(context, R.color.color_5f5f5f)
                else -> ContextCompat.getColor(context, R.color.color_CBCBCB)
            }

            val timeColor = when {
                isChecked && !isNightMode -> ContextCompat.getColor(context, R.color.black)
                isChecked && isNightMode -> ContextCompat.getColor(context, R.color.white)
                !isChecked && !isNightMode -> ContextCompat.getColor(context, R.color.BlackTransparent40)
                else -> ContextCompat.getColor(context, R.color.color_CBCBCB)
            }

            dayTextView.setTextColor(textColor)
            timeTextView.setTextColor(timeColor)

            val imageResource = when {
                !isChecked -> R.drawable.check_box_unchecked
                else -> ThemesHandler.getImageResourceInNightModeWithThemes(context, "check_box", isNightMode)
            }
            checkIv.setImageResource(imageResource)
        }
    }

    // Enables confirm for any hour and minute, setting both the flag and the button's look.
    private fun updateConfirmButtonState(hour: Int, minute: Int) {
        val time = hour.toString().padStart(2, '0') + ":" + minute.toString().padStart(2, '0')
        isConfirmEnabled = true
        binding.confirmButton.apply {
            isEnabled = true
            alpha = 1f
        }
    }

    // Same effect without a time; it is called after day toggles, per-day time edits and switch
    // changes.
    private fun updateConfirmButtonState() {
        isConfirmEnabled = true
        binding.confirmButton.apply {
            isEnabled = true
            alpha = 1f
        }
    }
}
