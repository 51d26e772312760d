/*
 * Runs when a scheduled request fires: it shows the notification for the stored alarm, then
 * enqueues the next occurrence, which is what keeps the one-time requests repeating. It reads back
 * the keys NotificationSchedulerWorker wrote, with defaults for the keys a given kind of request
 * leaves out.
 */
package com.pellemex.mvvm.notifications_control.notifications_manager.notification_worker

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.pellemex.mvvm.khatma.main.KhatmaViewModel
import com.pellemex.mvvm.notifications_control.main.Alarms
import com.pellemex.mvvm.notifications_control.notifications_manager.NotificationsManagerImpl

class NotificationWorker(
    private val context: Context,
    params: WorkerParameters
) : Worker(context, params) {

    override fun doWork(): Result {
        // Without an alarm name the run fails before showing or rescheduling anything, which ends
        // that chain.
        val alarmTypeName = inputData.getString("alarmTypeName") ?: return Result.failure()
        val hour = inputData.getInt("hour", 0) // Default to midnight
        val minute = inputData.getInt("minute", 0)
        val dayOfWeek = inputData.getInt("dayOfWeek", -1) // -1 if not used
        val isDaily = inputData.getBoolean("isDaily", false)
        val isWeekly = inputData.getBoolean("isWeekly", false)
        // "0" marks a request with no code, and it is passed on as null.
        val code = inputData.getString("code") ?: "0"
        val alarmType = Alarms.from(alarmTypeName)

        // Show notification
        NotificationsManagerImpl.showTheNotification(
            context,
            alarmType.getRandomTitle(),
            alarmType.getRandomMessage(),
            alarmType,
            if (code == "0") null else code
        )

        // Reschedule based on the type of task
        if (isDaily) {
            // Daily is checked first. A request with neither flag, or a weekly one with no day, is
            // shown once and not rescheduled.
            when (alarmType) {
                // For KHATMA, the code's own request continues only while
                // isKhatmaNotificationActive reports it active. Otherwise a daily request is
                // enqueued under the alarm type's code instead.
                Alarms.KHATMA -> {
                    // رسالة يومية لو عليه ختمة وإلا رسالة يومية عامة
                    if (KhatmaViewModel.isKhatmaNotificationActive(code)) {
                        NotificationSchedulerWorker.scheduleKhatmaWork(context, hour, minute, code)
                    } else {
                        NotificationSchedulerWorker.scheduleDailyWork(context, hour, minute, alarmType)
                    }
                }

                else -> NotificationSchedulerWorker.scheduleDailyWork(context, hour, minute, alarmType)
            }

        } else if (isWeekly && dayOfWeek != -1) {
            // Weekly work → schedule next week's worker
            NotificationSchedulerWorker.scheduleWeeklyWork(
                context,
                dayOfWeek,
                hour,
                minute,
                alarmType
            )
        }

        // Success is returned whatever the rescheduling call returned.
        return Result.success()
    }
}
