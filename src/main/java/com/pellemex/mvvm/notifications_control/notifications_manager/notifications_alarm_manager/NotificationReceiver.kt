/*
 * Handles a fired alarm broadcast by showing one notification with a random title and message for
 * the alarm type named in the intent, then booking that alarm's next occurrence. The scheduler
 * sets one-shot exact alarms, so the next occurrence is only booked here. The extra keys read here
 * are the ones NotificationSchedulerAlarm writes, so the two must stay in step.
 */
package com.pellemex.mvvm.notifications_control.notifications_manager.notifications_alarm_manager

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import com.pellemex.mvvm.khatma.main.KhatmaViewModel
import com.pellemex.mvvm.notifications_control.main.Alarms
import com.pellemex.mvvm.notifications_control.notifications_manager.NotificationsManagerImpl
import com.pellemex.mvvm.notifications_control.notifications_manager.notification_worker.getRandomMessage
import com.pellemex.mvvm.notifications_control.notifications_manager.notification_worker.getRandomTitle

class NotificationReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        // An intent with neither flag set only shows the notification and books nothing further.
        val isDaily = intent.getBooleanExtra("isDaily", false)
        val isWeekly = intent.getBooleanExtra("isWeekly", false)
        val hour = intent.getIntExtra("hour", 0)
        val minute = intent.getIntExtra("minute", 0)

        // A missing type name falls back to the daily werd alarm's name.
        val alarmTypeName = intent.getStringExtra("alarmTypeName")
            ?: "PellemexDailyWerdAlarm"

        val alarmType = Alarms.from(alarmTypeName)
        // Only khatma alarms carry a code; for other alarms "0" is used.
        val code = intent.getStringExtra("code") ?: "0"//Khatma ID

        NotificationsManagerImpl.showTheNotification(
            context = context,
            title = alarmType.getRandomTitle(),
            msg = alarmType.getRandomMessage(),
            alarms = alarmType,
        )
        if (isDaily) {
            if (alarmType == Alarms.KHATMA) {
                if (KhatmaViewModel.isKhatmaNotificationActive(code)) {
                    NotificationSchedulerAlarm.scheduleKhatmaWork(context, hour, minute, code)
                    // The return keeps the generic daily reschedule below from also running for an
                    // active khatma.
                    return
                }
            }
            NotificationSchedulerAlarm.scheduleDailyNotification(
                context = context,
                hour = hour,
                minute = minute,
                alarms = alarmType
            )
        } else if (isWeekly) {
            // 6 equals Calendar.FRIDAY and is used when the extra is absent.
            val dayOfWeek = intent.getIntExtra("dayOfWeek", 6)
            NotificationSchedulerAlarm.scheduleWeekly(
                context = context,
                dayOfWeek = dayOfWeek,
                hour = hour,
                minute = minute,
                alarms = alarmType
            )
        }
    }
}
