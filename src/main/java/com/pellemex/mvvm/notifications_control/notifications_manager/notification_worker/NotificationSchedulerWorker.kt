/*
 * Schedules the app's notifications as WorkManager one-time requests that fire at the next
 * matching wall-clock time, either daily or on one day each week. Each schedule call computes a
 * millisecond delay with Calendar, then packs the alarm name, flags and time into input data that
 * NotificationWorker reads back. It enqueues the request under a unique name, so a later call for
 * the same name replaces the pending request. Repetition comes from NotificationWorker scheduling
 * the next request after each run. The cancel overloads use the same unique names as the schedule
 * calls.
 */
package com.pellemex.mvvm.notifications_control.notifications_manager.notification_worker

import android.content.Context
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.workDataOf
import com.pellemex.mvvm.notifications_control.main.Alarms
import java.util.Calendar
import java.util.concurrent.TimeUnit

object NotificationSchedulerWorker {

    fun scheduleDailyWork(context: Context, hour: Int, minute: Int, alarms: Alarms): Boolean {
        val delay = calculateNextDelay(hour, minute)

        val dailyWorkRequest = OneTimeWorkRequestBuilder<NotificationWorker>()
            .setInitialDelay(delay, TimeUnit.MILLISECONDS)

            .setInputData(
                workDataOf(
                    "alarmTypeName" to alarms.type.name,
                    "isDaily" to true,
                    "hour" to hour,
                    "minute" to minute
                )
            )
            .build()

        // The unique name is the alarm type's code, and REPLACE means scheduling the same type
        // again drops any pending request of that type instead of adding a second one.
        WorkManager.getInstance(context)
            .enqueueUniqueWork(
                alarms.type.code.toString(),
                ExistingWorkPolicy.REPLACE,
                dailyWorkRequest
            )
        return true
    }

    fun scheduleWeeklyWork(
        context: Context,
        dayOfWeek: Int,
        hour: Int,
        minute: Int,
        alarms: Alarms
    ): Boolean {
        val delay = calculateNextWeeklyDelay(dayOfWeek, hour, minute)

        val dailyWorkRequest = OneTimeWorkRequestBuilder<NotificationWorker>()
            .setInitialDelay(delay, TimeUnit.MILLISECONDS)

            .setInputData(
                workDataOf(
                    "alarmTypeName" to alarms.type.name,
                    "isWeekly" to true,
                    "dayOfWeek" to dayOfWeek,
                    "hour" to hour,
                    "minute" to minute
                )
            )
            .build()

        WorkManager.getInstance(context)
            .enqueueUniqueWork(
                alarms.type.code.toString(),
                ExistingWorkPolicy.REPLACE,
                dailyWorkRequest
            )
        return true
    }

    fun scheduleKhatmaWork(
        context: Context,
        hour: Int,
        minute: Int,
        code: String
    ): Boolean {
        val delay = calculateNextDelay(hour, minute)

        val dailyWorkRequest = OneTimeWorkRequestBuilder<NotificationWorker>()
            .setInitialDelay(delay, TimeUnit.MILLISECONDS)

            .setInputData(
                workDataOf(
                    "alarmTypeName" to "PellemexKhatmaAlarm",
                    "code" to code,
                    "isDaily" to true,
                    "hour" to hour,
                    "minute" to minute
                )
            )
            .build()

        // Khatma requests are named by the given code rather than by an alarm type's code, so each
        // code holds its own pending request.
        WorkManager.getInstance(context)
            .enqueueUniqueWork(
                code,
                ExistingWorkPolicy.REPLACE,
                dailyWorkRequest
            )

        return true
    }

    private fun calculateNextDelay(hour: Int, minute: Int): Long {
        val now = Calendar.getInstance()
        // The target keeps today's date and the current milliseconds; only hour, minute and second
        // are replaced.
        val target = Calendar.getInstance().apply {
            set(Calendar.HOUR_OF_DAY, hour)
            set(Calendar.MINUTE, minute)
            set(Calendar.SECOND, 0)
        }

        // If target time is not after now, schedule for tomorrow
        if (!target.after(now)) {
            // Testing "not after" rather than "before" also moves a target equal to now by a day,
            // so a worker that reschedules at its own firing time never gets a zero delay.
            // Example: at 14:30 with 09:00 requested, today's 09:00 has passed, so the target
            // becomes tomorrow 09:00, about 18.5 hours away.
            target.add(Calendar.DATE, 1)
        }

        return target.timeInMillis - now.timeInMillis
    }

    private fun calculateNextWeeklyDelay(dayOfWeek: Int, hour: Int, minute: Int): Long {
        val now = Calendar.getInstance()
        // DAY_OF_WEEK is set within the current week, whose first day depends on the Calendar's
        // locale, so the target can fall earlier in this week.
        val target = Calendar.getInstance().apply {
            set(Calendar.DAY_OF_WEEK, dayOfWeek)
            set(Calendar.HOUR_OF_DAY, hour)
            set(Calendar.MINUTE, minute)
            set(Calendar.SECOND, 0)
        }

        if (!target.after(now)) {
            // Example: dayOfWeek 6 (Calendar.FRIDAY) on a Saturday, in a week starting Sunday,
            // gives yesterday's Friday, which has passed, so one week is added and the target is
            // six days ahead.
            target.add(Calendar.WEEK_OF_YEAR, 1)
        }

        return target.timeInMillis - now.timeInMillis
    }

    fun cancelWork(context: Context, code: String) {
        WorkManager.getInstance(context).cancelUniqueWork(code)
    }

    /**
     * The Alarms passed here must be the one whose type code was used as the unique name when
     * scheduling.
     */
    fun cancelWork(context: Context, alarms: Alarms) {
        WorkManager.getInstance(context).cancelUniqueWork(alarms.type.code.toString())
    }
}
