/*
 * Implements NotificationsManager on top of NotificationSchedulerWorker. Each register method
 * cancels the alarm's existing work, parses an "H:M" time string and schedules a daily or weekly
 * request, and each cancel method cancels by the same unique name. Tahfiz alarms come in two
 * modes: one daily request, or one weekly request per checked day. Registering either mode clears
 * both first, so only one mode stays active.
 */
package com.pellemex.mvvm.notifications_control.notifications_manager.notification_worker

import android.content.Context
import com.pellemex.mvvm.notifications_control.main.Alarms
import com.pellemex.mvvm.notifications_control.main.DayItem
import com.pellemex.mvvm.notifications_control.main.initialDaysList
import com.pellemex.mvvm.notifications_control.notifications_manager.NotificationsManager

object NotificationsManagerWorker : NotificationsManager {
    /**
     * Splits at the first colon: "21:05" gives (21, 5) and "ab:05" gives (0, 5). With no colon
     * both substring calls return the whole string, so "7" gives (7, 7). Values are not
     * range-checked here.
     */
    private fun parseTime(time: String): Pair<Int, Int> {
        val h = time.substringBefore(":").toIntOrNull() ?: 0
        val m = time.substringAfter(":").toIntOrNull() ?: 0
        return h to m
    }

    // for schedule
    // -------------------------------------------
    override fun registerTahfizDaysAlarm(context: Context, list: List<DayItem>): Boolean {
        cancelTahfizDailyAlarm(context)
        cancelTahfizDaysAlarm(context)

        // Only checked days are scheduled, each under its own day's alarm type, so every day keeps
        // a separate unique request.
        for (item in list.filter { it.isChecked }) {
            NotificationSchedulerWorker.scheduleWeeklyWork(
                context,
                item.calenderDay,
                item.hour24,
                item.minute,
                item.alarmTahfizType
            ).takeIf { it.not() }?.let {
                // takeIf lets only a false result through, so the method returns false at the
                // first failed day, and days scheduled before it stay enqueued.
                return false
            }
        }
        return true
    }

    override fun registerKahfAlarm(context: Context, alarmTime: String): Boolean {
        cancelKahfAlarm(context)
        val (h, m) = parseTime(alarmTime)
        // 6 is Calendar.FRIDAY, so this alarm repeats weekly on Friday.
        return NotificationSchedulerWorker.scheduleWeeklyWork(context, 6, h, m, Alarms.ALKAHF)
    }

    override fun registerMolkAlarm(context: Context, alarmTime: String): Boolean {
        cancelMolkAlarm(context)

        val (h, m) = parseTime(alarmTime)

        // Unlike Kahf, this alarm is scheduled for every day.
        return NotificationSchedulerWorker.scheduleDailyWork(context, h, m, Alarms.ALMOLK)
    }

    override fun registerDailyWerdAlarm(context: Context, alarmTime: String): Boolean {
        cancelDailyWerdAlarm(context)

        val (h, m) = parseTime(alarmTime)

        return NotificationSchedulerWorker.scheduleDailyWork(context, h, m, Alarms.DAILY_WERD)
    }

    override fun registerTahfizDailyAlarm(context: Context, alarmTime: String): Boolean {
        cancelTahfizDailyAlarm(context)
        cancelTahfizDaysAlarm(context)
        val (h, m) = parseTime(alarmTime)
        return NotificationSchedulerWorker.scheduleDailyWork(context, h, m, Alarms.TAHFIZ_DAILY)
    }

    override fun registerKhatmaAlarm(context: Context, alarmTime: String, code: String): Boolean {
        cancelKhatmaAlarm(context, code)
        val (h, m) = parseTime(alarmTime)
        return NotificationSchedulerWorker.scheduleKhatmaWork(context, h, m, code)
    }

    // cancel
    // -------------------------------------------

    override fun cancelTahfizDaysAlarm(context: Context) {
        // Cancels the type of every entry in initialDaysList, not just checked ones, so days
        // unchecked since the last registration are also cleared.
        initialDaysList.forEach { item ->
            NotificationSchedulerWorker.cancelWork(context, item.alarmTahfizType)
        }
    }


    override fun cancelTahfizDailyAlarm(context: Context) {
        NotificationSchedulerWorker.cancelWork(context, Alarms.TAHFIZ_DAILY)
    }

    override fun cancelKahfAlarm(context: Context) {
        NotificationSchedulerWorker.cancelWork(context, Alarms.ALKAHF)
    }

    override fun cancelMolkAlarm(context: Context) {
        NotificationSchedulerWorker.cancelWork(context, Alarms.ALMOLK)
    }

    override fun cancelDailyWerdAlarm(context: Context) {
        NotificationSchedulerWorker.cancelWork(context, Alarms.DAILY_WERD)
    }

    override fun cancelKhatmaAlarm(context: Context, code: String) {
        // The khatma code itself is the unique work name, matching scheduleKhatmaWork.
        NotificationSchedulerWorker.cancelWork(context, code)
    }
}
