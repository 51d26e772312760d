/*
 * Listens for system time, date and time-zone change broadcasts, then asks
 * NotificationsManagerImpl to update the regular alarms and the khatma alarms.
 */
package com.pellemex.mvvm.notifications_control.notifications_manager.notification_worker

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.pellemex.mvvm.notifications_control.notifications_manager.NotificationsManagerImpl

class TimeChangeReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        val intentAction = listOf(
            Intent.ACTION_TIME_CHANGED,
            Intent.ACTION_DATE_CHANGED,
            Intent.ACTION_TIMEZONE_CHANGED
        )
        // Other actions are ignored. Scheduled delays are fixed durations computed from the clock
        // at enqueue time, so they do not follow clock changes on their own.
        if (intentAction.contains(intent.action)) {
            NotificationsManagerImpl.updateAlarms(context)
            NotificationsManagerImpl.updateKhatmaAlarms(context)
        }
    }
}
