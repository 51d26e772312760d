/*
 * Reads and writes the settings of four reminders (Al-Kahf, Al-Mulk, the daily reminder and
 * Tahfiz) in shared preferences and keeps scheduled alarms and topic subscriptions in step with
 * them. Each getter loads an enabled flag and a time string, uses a fixed default time when the
 * stored string is empty, and returns both as a NotificationModel. The Boolean-returning toggles
 * first ask the notifications manager to register or cancel the alarm. They store the flag and
 * change the topic subscription only when that step reports success. Tahfiz has two modes that
 * exclude each other: one daily time, or a per-day list kept as JSON. A null Context makes every
 * method return an empty or false result without touching storage.
 */
package com.pellemex.mvvm.notifications_control.main

import android.content.Context
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.pellemex.control_pellemex.SharedPrefrencesMethods
import com.pellemex.mvvm.base.BaseViewModel
import com.pellemex.mvvm.notifications_control.firebase_topics.TopicsManager
import com.pellemex.mvvm.notifications_control.notifications_manager.NotificationsManager
import com.pellemex.mvvm.notifications_control.notifications_manager.NotificationsManagerImpl
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class NotificationsControlViewModel @Inject constructor() : BaseViewModel() {
    var isNightMode: Boolean = false
    /**
     * Every alarm is registered or cancelled through this one manager instance, which is taken
     * from NotificationsManagerImpl rather than injected.
     */
    val notificationsManager: NotificationsManager = NotificationsManagerImpl.notificationsManager

    fun getAlKahfReminder(context: Context?): NotificationModel {
        // Without a Context no preference can be read, so a default-constructed model is returned.
        if (context == null) return NotificationModel()
        val isEnabled = SharedPrefrencesMethods.loadSavedPreferencesBoolean(
            context,
            NotificationsKeys.AL_KAHF_REMINDER_ENABLED
        )
        val time = SharedPrefrencesMethods.loadSavedPreferencesString(
            context,
            NotificationsKeys.AL_KAHF_REMINDER_TIME
        )
        // An empty stored string falls back to the same value as
        // NotificationsKeys.AL_KAHF_REMINDER_DEFAULT_TIME.
        val definitiveTime = time.ifEmpty { "11:00" }
        return NotificationModel(isEnabled, definitiveTime)
    }

    fun getAlMulkReminder(context: Context?): NotificationModel {
        if (context == null) return NotificationModel()
        val isEnabled = SharedPrefrencesMethods.loadSavedPreferencesBoolean(
            context,
            NotificationsKeys.AL_MULK_REMINDER_ENABLED
        )
        val time = SharedPrefrencesMethods.loadSavedPreferencesString(
            context,
            NotificationsKeys.AL_MULK_REMINDER_TIME
        )
        // Same fallback rule as the Al-Kahf getter, using the AL_MULK_REMINDER_DEFAULT_TIME value.
        val definitiveTime = time.ifEmpty { "22:00" }
        return NotificationModel(isEnabled, definitiveTime)
    }

    fun getDailyReminder(context: Context?): NotificationModel {
        if (context == null) return NotificationModel()
        val isEnabled = SharedPrefrencesMethods.loadSavedPreferencesBoolean(
            context,
            NotificationsKeys.DAILY_REMINDER_ENABLED
        )
        val time = SharedPrefrencesMethods.loadSavedPreferencesString(
            context,
            NotificationsKeys.DAILY_REMINDER_TIME
        )
        // Same fallback rule, using the DAILY_REMINDER_DEFAULT_TIME value.
        val definitiveTime = time.ifEmpty { "18:00" }
        return NotificationModel(isEnabled, definitiveTime)
    }

    fun getTahfizDailyReminder(context: Context?): NotificationModel {
        if (context == null) return NotificationModel()
        val isEnabled = SharedPrefrencesMethods.loadSavedPreferencesBoolean(
            context,
            NotificationsKeys.TAHFIZ_DAILY_REMINDER_ENABLED
        )
        val time = SharedPrefrencesMethods.loadSavedPreferencesString(
            context,
            NotificationsKeys.TAHFIZ_DAILY_REMINDER_TIME
        )
        // Same fallback rule, using the TAHFIZ_DAILY_REMINDER_DEFAULT_TIME value.
        val definitiveTime = time.ifEmpty { "15:00" }
        return NotificationModel(isEnabled, definitiveTime)
    }

    // Up to three checked day names joined by "-", followed by "..." when more are checked
    fun getTahfizDay(context: Context?): String {
        if (context == null) return ""
        // When per-day mode is off, no day names are listed and a fixed label is returned instead.
        if (getTahfizDaysEnabled(context)) {
            val daysList = getTahfizDaysList(context).filter { it.isChecked == true }
            var day = ""
            for ((index, item) in daysList.take(3).withIndex()) {
                day += "${item.name}"
                // A separator goes only between the names that are shown. With checked days A, B,
                // C and D, the loop builds "A-B-C" and the size check below appends "...", giving
                // "A-B-C...". With only A and B it gives "A-B".
                if (index < daysList.size - 1 && index < 2) {
                    day += "-"
                }
            }
            if (daysList.size > 3) {
                day += "..."
            }
            return day
        } else {
            return "يومياً"
        }
    }

    fun getTahfizDaysEnabled(context: Context?): Boolean {
        if (context == null) return false
        return SharedPrefrencesMethods.loadSavedPreferencesBoolean(
            context,
            NotificationsKeys.TAHFIZ_DAYS_ENABLED
        )
    }

    fun getTahfizDaysList(context: Context?): List<DayItem> {
        if (context == null) return emptyList()
        val gson = Gson()
        val json = SharedPrefrencesMethods.loadSavedPreferencesString(
            context,
            NotificationsKeys.TAHFIZ_DAYS_LIST_TIME
        )
        // When nothing has been saved yet, callers get copies of initialDaysList, so changing an
        // item does not alter the shared defaults.
        if (json.isEmpty()) {
            return initialDaysList.map { it.copy() }
        }
        // The TypeToken keeps the List<DayItem> element type, which Gson needs to build DayItem
        // objects instead of generic maps.
        val type = object : TypeToken<List<DayItem>>() {}.type
        return gson.fromJson(json, type)
    }

    fun getTahfizEnabled(context: Context?): Boolean {
        if (context == null) return false
        return SharedPrefrencesMethods.loadSavedPreferencesBoolean(
            context,
            NotificationsKeys.TAHFIZ_ENABLED
        )
    }

    fun getTahfizTime(context: Context?): String {
        if (context == null) return ""
        if (getTahfizDaysEnabled(context)) {
            val daysList = getTahfizDaysList(context).filter { it.isChecked == true }
            // A single time can be shown only when exactly one day is checked. With no checked
            // days, or with several, the result is an empty string.
            if (daysList.size == 1) {
                return daysList[0].timeText
            } else {
                return ""
            }
        } else {
            // In daily mode the time comes from the Tahfiz daily reminder, including its default
            // when no time has been saved.
            return getTahfizDailyReminder(context).timeText
        }
    }

    fun setAlKahfReminder(context: Context?, isEnabled: Boolean): Boolean {
        if (context == null) return false
        // Enabling schedules the alarm at the stored time, or at the default time, and the result
        // of that call decides whether anything is saved. Cancelling is always treated as success.
        val result = if (isEnabled) {
            notificationsManager.registerKahfAlarm(
                context,
                getAlKahfReminder(context).savedTime
            )
        } else {
            notificationsManager.cancelKahfAlarm(context)
            true
        }
        // The flag and the topic subscription change only after the alarm step succeeds. A failed
        // registration leaves the stored state as it was and returns false.
        if (result) {
            SharedPrefrencesMethods.savePreferences(
                context,
                NotificationsKeys.AL_KAHF_REMINDER_ENABLED,
                isEnabled
            )
            //subscribe to el kahf
            TopicsManager.subscribeToElKahf(context, isEnabled)
        }
        return result
    }

    fun setAlKahfReminderTime(context: Context?, time: String) {
        if (context == null) return
        // The time is saved before it is read back, so the rescheduled alarm uses the new value.
        // If the reminder is off, only the time is stored and no alarm is set.
        SharedPrefrencesMethods.savePreferences(
            context,
            NotificationsKeys.AL_KAHF_REMINDER_TIME,
            time
        )
        val alKahfReminder = getAlKahfReminder(context)
        if (alKahfReminder.isEnabled) {
            notificationsManager.registerKahfAlarm(
                context,
                alKahfReminder.savedTime
            )
        }
    }

    /**
     * Same flow as setAlKahfReminder, applied to the Al-Mulk alarm and topic.
     */
    fun setAlMulkReminder(context: Context?, isEnabled: Boolean): Boolean {
        if (context == null) return false
        val result = if (isEnabled) {
            notificationsManager.registerMolkAlarm(
                context,
                getAlMulkReminder(context).savedTime
            )
        } else {
            notificationsManager.cancelMolkAlarm(context)
            true
        }
        if (result) {
            SharedPrefrencesMethods.savePreferences(
                context,
                NotificationsKeys.AL_MULK_REMINDER_ENABLED,
                isEnabled
            )
            //subscribe to el molk
            TopicsManager.subscribeToElMolk(context, isEnabled)
        }
        return result
    }

    fun setAlMulkReminderTime(context: Context?, time: String) {
        if (context == null) return
        SharedPrefrencesMethods.savePreferences(
            context,
            NotificationsKeys.AL_MULK_REMINDER_TIME,
            time
        )
        // Reading back through the getter also applies the default time when an empty string was
        // saved.
        val alMulkReminder = getAlMulkReminder(context)
        if (alMulkReminder.isEnabled) {
            notificationsManager.registerMolkAlarm(
                context,
                alMulkReminder.savedTime
            )
        }
    }

    /**
     * Same flow as setAlKahfReminder, applied to the daily alarm and topic.
     */
    fun setDailyReminder(context: Context?, isEnabled: Boolean): Boolean {
        if (context == null) return false
        val result = if (isEnabled) {
            notificationsManager.registerDailyWerdAlarm(
                context,
                getDailyReminder(context).savedTime
            )
        } else {
            notificationsManager.cancelDailyWerdAlarm(context)
            true
        }
        if (result) {
            SharedPrefrencesMethods.savePreferences(
                context,
                NotificationsKeys.DAILY_REMINDER_ENABLED,
                isEnabled
            )
            //subscribe to daily Werd
            TopicsManager.subscribeToDailyWerd(context, isEnabled)
        }
        return result
    }

    fun setDailyReminderTime(context: Context?, time: String) {
        if (context == null) return
        SharedPrefrencesMethods.savePreferences(
            context,
            NotificationsKeys.DAILY_REMINDER_TIME,
            time
        )
        val dailyReminder = getDailyReminder(context)
        if (dailyReminder.isEnabled) {
            notificationsManager.registerDailyWerdAlarm(
                context,
                dailyReminder.savedTime
            )
        }
    }

    fun setTahfizDailyReminder(context: Context?, isEnabled: Boolean) {
        if (context == null) return
        SharedPrefrencesMethods.savePreferences(
            context,
            NotificationsKeys.TAHFIZ_DAILY_REMINDER_ENABLED,
            isEnabled
        )
        // Turning daily mode on switches per-day mode off. Turning it off leaves per-day mode
        // untouched, and no alarm is scheduled or cancelled here.
        if (isEnabled) {
            SharedPrefrencesMethods.savePreferences(
                context,
                NotificationsKeys.TAHFIZ_DAYS_ENABLED,
                false
            )
        }
    }

    fun setTahfizDailyReminderTime(context: Context?, time: String) {
        if (context == null) return
        SharedPrefrencesMethods.savePreferences(
            context,
            NotificationsKeys.TAHFIZ_DAILY_REMINDER_TIME,
            time
        )
        // Rescheduling depends on the overall Tahfiz switch, not on the daily-mode flag.
        if (getTahfizEnabled(context)) {
            notificationsManager.registerTahfizDailyAlarm(
                context,
                getTahfizDailyReminder(context).savedTime
            )
        }
    }

    fun setTahfizDays(context: Context?, isEnabled: Boolean) {
        if (context == null) return
        SharedPrefrencesMethods.savePreferences(
            context,
            NotificationsKeys.TAHFIZ_DAYS_ENABLED,
            isEnabled
        )
        // Works like setTahfizDailyReminder in reverse: enabling per-day mode clears daily mode,
        // and no alarm is changed here.
        if (isEnabled) {
            SharedPrefrencesMethods.savePreferences(
                context,
                NotificationsKeys.TAHFIZ_DAILY_REMINDER_ENABLED,
                false
            )
        }
    }

    fun setTahfizDaysList(context: Context?, list: List<DayItem>) {
        if (context == null) return
        val gson = Gson()
        // The list is stored as JSON under the key that getTahfizDaysList reads, so both methods
        // must use the same Gson format.
        val json = gson.toJson(list)
        SharedPrefrencesMethods.savePreferences(
            context,
            NotificationsKeys.TAHFIZ_DAYS_LIST_TIME,
            json
        )
        // When Tahfiz is on, the list passed in is registered directly rather than read again from
        // storage.
        if (getTahfizEnabled(context)) {
            notificationsManager.registerTahfizDaysAlarm(
                context,
                list
            )
        }
    }

    fun setTahfizEnabled(context: Context?, isEnabled: Boolean): Boolean {
        if (context == null) return false
        val result = if (isEnabled) {
            // The per-day flag chooses which alarm kind to register. When neither mode flag is
            // set, the daily alarm is used.
            if (getTahfizDaysEnabled(context)) {
                notificationsManager.registerTahfizDaysAlarm(
                    context,
                    getTahfizDaysList(context)
                )
            } else {
                notificationsManager.registerTahfizDailyAlarm(
                    context,
                    getTahfizDailyReminder(context).savedTime
                )
            }
        } else {
            // Both Tahfiz alarm kinds are cancelled because either one may be active.
            notificationsManager.cancelTahfizDailyAlarm(context)
            notificationsManager.cancelTahfizDaysAlarm(context)
            true
        }
        if (result) {
            SharedPrefrencesMethods.savePreferences(
                context,
                NotificationsKeys.TAHFIZ_ENABLED,
                isEnabled
            )
            //subscribe to tahfeez
            TopicsManager.subscribeToTahfeez(context, isEnabled)
        }
        return result
    }

}
