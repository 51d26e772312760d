package com.pellemex.khatma

import android.app.Application
import android.app.NotificationManager
import androidx.work.Configuration
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.testing.SynchronousExecutor
import androidx.work.testing.WorkManagerTestInitHelper
import com.pellemex.control_pellemex.SharedPrefrencesMethods
import com.pellemex.mvvm.notifications_control.main.Alarms
import com.pellemex.mvvm.notifications_control.main.NotificationsControlViewModel
import com.pellemex.mvvm.notifications_control.main.NotificationsKeys
import com.pellemex.mvvm.notifications_control.notifications_manager.notification_worker.TimeChangeReceiver
import android.content.Intent
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A daily werd reminder set on the notifications screen, scheduled through WorkManager. */
@RunWith(RobolectricTestRunner::class)
class ReminderTest {

    @Test
    fun dailyReminderWorkerPostsItsNotificationAndComesBackTomorrow() {
        val ctx: Application = RuntimeEnvironment.getApplication()
        WorkManagerTestInitHelper.initializeTestWorkManager(
            ctx, Configuration.Builder().setExecutor(SynchronousExecutor()).build()
        )
        freshDatabaseAdapter(ctx)
        // the time picker's choice, and the switch turned on
        NotificationsControlViewModel().setDailyReminderTime(ctx, "07:30")
        SharedPrefrencesMethods.savePreferences(ctx, NotificationsKeys.DAILY_REMINDER_ENABLED, true)
        // the reminders are (re)scheduled from the saved settings, as after a clock change
        TimeChangeReceiver().onReceive(ctx, Intent(Intent.ACTION_TIMEZONE_CHANGED))

        val name = Alarms.DAILY_WERD.type.code.toString()
        val wm = WorkManager.getInstance(ctx)
        val first = wm.getWorkInfosForUniqueWork(name).get().single()
        assertEquals(WorkInfo.State.ENQUEUED, first.state)
        WorkManagerTestInitHelper.getTestDriver(ctx)!!.setInitialDelayMet(first.id)

        val posted = shadowOf(ctx.getSystemService(NotificationManager::class.java)).allNotifications
        assertEquals(1, posted.size)
        // the next day's reminder is queued again
        assertEquals(1, wm.getWorkInfosForUniqueWork(name).get().count { it.state == WorkInfo.State.ENQUEUED })
    }
}
