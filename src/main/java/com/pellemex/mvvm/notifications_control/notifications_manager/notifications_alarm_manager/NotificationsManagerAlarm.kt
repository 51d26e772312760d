/*
 * Implements NotificationsManager on top of NotificationSchedulerAlarm. It turns "HH:mm" setting
 * strings into hour and minute and picks daily, weekly or khatma scheduling per feature. Every
 * register method first cancels that feature's existing alarm, so registering again replaces the
 * time rather than adding a second alarm. Each returns the scheduler's result, which is false when
 * exact alarms are not permitted. The two tahfiz modes cancel each other, so only the daily or the
 * per-day schedule is active.
 */
package com.pellemex.mvvm.notifications_control.notifications_manager.notifications_alarm_manager

import android.content.Context

import com.pellemex.mvvm.notifications_control.main.Alarms
import com.pellemex.mvvm.notifications_control.main.DayItem
import com.pellemex.mvvm.notifications_control.main.initialDaysList
import com.pellemex.mvvm.notifications_control.notifications_manager.NotificationsManager

import java.util.Calendar

object NotificationsManagerAlarm : NotificationsManager {
    /**
     * Splits at the first colon, so "07:30" gives 7 and 30, and a part that is not a number
     * becomes 0; values are not range-checked.
     */
    private fun parseTime(time: String): Pair<Int, Int> {
        val hour = time.substringBefore(":").toIntOrNull() ?: 0
        val minute = time.substringAfter(":").toIntOrNull() ?: 0
        return hour to minute
    }

    override fun registerMolkAlarm(context: Context, alarmTime: String): Boolean {
        cancelMolkAlarm(context)
        val (hour, minute) = parseTime(alarmTime)
        return NotificationSchedulerAlarm.scheduleDailyNotification(
            context = context,
            hour = hour,
            minute = minute,
            alarms = Alarms.ALMOLK
        )
    }

    override fun registerDailyWerdAlarm(context: Context, alarmTime: String): Boolean {
        cancelDailyWerdAlarm(context)
        val (hour, minute) = parseTime(alarmTime)
        return NotificationSchedulerAlarm.scheduleDailyNotification(
            context = context,
            hour = hour,
            minute = minute,
            alarms = Alarms.DAILY_WERD
        )
    }

    override fun registerKhatmaAlarm(context: Context, alarmTime: String, code: String): Boolean {
        cancelKhatmaAlarm(context, code)
        val (hour, minute) = parseTime(alarmTime)
        return NotificationSchedulerAlarm.scheduleKhatmaWork(context, hour, minute, code)
    }

    override fun registerKahfAlarm(context: Context, alarmTime: String): Boolean {
        cancelKahfAlarm(context)
        val (hour, minute) = parseTime(alarmTime)
        // Kahf repeats weekly on Friday at the given time.
        return NotificationSchedulerAlarm.scheduleWeekly(
            context = context,
            dayOfWeek = Calendar.FRIDAY,
            hour = hour,
            minute = minute,
            alarms = Alarms.ALKAHF
        )
    }

    override fun registerTahfizDailyAlarm(context: Context, alarmTime: String): Boolean {
        cancelTahfizDailyAlarm(context)
        cancelTahfizDaysAlarm(context) //Mutual exclusion logic
        val (hour, minute) = parseTime(alarmTime)
        return NotificationSchedulerAlarm.scheduleDailyNotification(
            context = context,
            hour = hour,
            minute = minute,
            alarms = Alarms.TAHFIZ_DAILY
        )
    }

    /**
     * Each checked day keeps its own time. Scheduling stops at the first failure and returns
     * false, leaving earlier days booked. With no checked days it returns true after only
     * cancelling.
     */
    override fun registerTahfizDaysAlarm(context: Context, list: List<DayItem>): Boolean {
        cancelTahfizDailyAlarm(context)
        cancelTahfizDaysAlarm(context) //Mutual exclusion logic
        val checked = list.filter { it.isChecked }
        // scheduleWeekly keys each alarm by its type, so two checked days sharing an
        // alarmTahfizType would leave only the later one.
        checked.forEach { day ->
            val ok = NotificationSchedulerAlarm.scheduleWeekly(
                context = context,
                dayOfWeek = day.calenderDay,
                hour = day.hour24,
                minute = day.minute,
                alarms = day.alarmTahfizType
            )
            if (!ok) return false
        }
        return true
    }

    override fun cancelMolkAlarm(context: Context) {
        NotificationSchedulerAlarm.cancelNotification(context, Alarms.ALMOLK)
    }

    override fun cancelKhatmaAlarm(context: Context, code: String) {
        // The code-based lookup matches the action and request code set by scheduleKhatmaWork.
        NotificationSchedulerAlarm.cancelNotification(context, code)
    }

    override fun cancelTahfizDaysAlarm(context: Context) {
        // Cancels every day in initialDaysList, not only the checked ones, so a day unchecked
        // since the last registration is cleared too.
        for (item in initialDaysList) {
            NotificationSchedulerAlarm.cancelNotification(context, item.alarmTahfizType)
        }
    }

    override fun cancelTahfizDailyAlarm(context: Context) {
        NotificationSchedulerAlarm.cancelNotification(context, Alarms.TAHFIZ_DAILY)
    }

    override fun cancelKahfAlarm(context: Context) {
        NotificationSchedulerAlarm.cancelNotification(context, Alarms.ALKAHF)
    }

    override fun cancelDailyWerdAlarm(context: Context) {
        NotificationSchedulerAlarm.cancelNotification(context, Alarms.DAILY_WERD)
    }
}
