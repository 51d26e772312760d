/*
 * Books and cancels one-shot exact alarms that deliver broadcasts to NotificationReceiver, which
 * books the next one each time it fires. Each schedule method computes the next trigger time and
 * packs hour, minute and type name into intent extras. It wraps the intent in a PendingIntent and
 * hands it to setExactAlarm, which first checks the exact-alarm permission. A PendingIntent's
 * identity is its action, component and request code, not its extras. For that reason
 * cancelNotification rebuilds the same action and request code to find the alarm that a schedule
 * method created.
 */
package com.pellemex.mvvm.notifications_control.notifications_manager.notifications_alarm_manager

import android.app.Activity
import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.provider.Settings

import com.pellemex.Application.App
import com.pellemex.R
import com.pellemex.control_pellemex.UtilitiesKt
import com.pellemex.mvvm.notifications_control.main.Alarms
import com.pellemex.mvvm.utils.InfoDialog

import java.util.Calendar

object NotificationSchedulerAlarm {
    /**
     * Created on first use and shared by every permission prompt, since the object is a singleton.
     */
    private val infoDialog: InfoDialog by lazy { InfoDialog() }

    /**
     * Returns true below API 31, where exact alarms need no grant. On newer versions it returns
     * false when exact alarms are denied, after offering the settings screen through a dialog.
     */
    private fun ensureExactAlarmPermission(context: Context): Boolean {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            val alarmManager =
                context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
            if (!alarmManager.canScheduleExactAlarms()) {
                showAlarmPermissionDialog(context = context, onOK = {
                    val intent = Intent(Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM).apply {
                        // NEW_TASK is required because the context passed in need not be an
                        // Activity.
                        flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    }
                    context.startActivity(intent)
                }, onCancel = {

                })
                // The caller then sets no alarm; scheduling must be retried after the permission
                // is granted.
                return false
            }
        }
        return true
    }

    /**
     * Uses the same action as the schedule methods, so the lookup in cancelNotification matches
     * the alarm they created.
     */
    private fun buildIntent(context: Context, alarmType: Alarms): Intent =
        Intent(context, NotificationReceiver::class.java).apply {
            action = alarmType.type.name
        }

    private fun buildIntent(context: Context, code: String): Intent =
        Intent(context, NotificationReceiver::class.java).apply {
            action = code
        }

    fun cancelNotification(context: Context, code: String) {
        val intent = buildIntent(context, code)

        // Same fallback as scheduleKhatmaWork: "12" gives request code 12 and a non-numeric code
        // gives 0, while the action still tells such codes apart.
        val requestCode = code.toIntOrNull() ?: 0
        // FLAG_NO_CREATE returns null when no matching PendingIntent exists, so cancelling an
        // alarm that was never set does nothing.
        val pendingIntent = PendingIntent.getBroadcast(
            context,
            requestCode,
            intent,
            PendingIntent.FLAG_NO_CREATE or PendingIntent.FLAG_IMMUTABLE
        )

        pendingIntent?.let { pi ->
            val alarmManager =
                context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
            // The first call removes the pending alarm, and the second invalidates the
            // PendingIntent so a later NO_CREATE lookup finds nothing.
            alarmManager.cancel(pi)
            pi.cancel()
        }
    }

    fun cancelNotification(context: Context, alarms: Alarms) {
        val intent = buildIntent(context, alarms)

        val pendingIntent = PendingIntent.getBroadcast(
            context,
            alarms.type.code,
            intent,
            PendingIntent.FLAG_NO_CREATE or PendingIntent.FLAG_IMMUTABLE
        )

        pendingIntent?.let { pi ->
            val alarmManager =
                context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
            alarmManager.cancel(pi)
            pi.cancel()
        }
    }

    /**
     * Finds the next time hour:minute occurs in the device time zone. For example, at 22:30 a
     * request for 7:00 gives tomorrow 07:00. A target equal to now also moves a day ahead, because
     * after is strict.
     */
    private fun nextDailyTime(hour: Int, minute: Int): Long {
        val now = Calendar.getInstance()
        val target = Calendar.getInstance().apply {
            set(Calendar.HOUR_OF_DAY, hour)
            set(Calendar.MINUTE, minute)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }
        if (!target.after(now)) target.add(Calendar.DAY_OF_MONTH, 1)
        return target.timeInMillis
    }


    /**
     * Moves the date to dayOfWeek within the current week, then a week ahead if that is not later
     * than now. For example, on Friday at 10:00, Friday 09:00 gives next Friday and Friday 11:00
     * gives today.
     */
    private fun nextWeeklyTime(dayOfWeek: Int, hour: Int, minute: Int): Long {
        val now = Calendar.getInstance()
        val target = Calendar.getInstance().apply {
            set(Calendar.DAY_OF_WEEK, dayOfWeek)
            set(Calendar.HOUR_OF_DAY, hour)
            set(Calendar.MINUTE, minute)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }
        if (!target.after(now)) target.add(Calendar.WEEK_OF_YEAR, 1)
        return target.timeInMillis
    }

    private fun setExactAlarm(
        context: Context,
        alarmManager: AlarmManager,
        triggerAt: Long,
        pendingIntent: PendingIntent,
    ): Boolean {
        // setExactAndAllowWhileIdle fires once, even in idle mode, which is why the receiver books
        // each next occurrence itself.
        if (!ensureExactAlarmPermission(context)) return false
        alarmManager.setExactAndAllowWhileIdle(
            AlarmManager.RTC_WAKEUP,
            triggerAt,
            pendingIntent
        )
        return true
    }

    fun scheduleDailyNotification(
        context: Context, hour: Int, minute: Int, alarms: Alarms,
    ): Boolean {
        val triggerAt = nextDailyTime(hour, minute)

        val intent = Intent(context, NotificationReceiver::class.java).apply {
            action = alarms.type.name
            putExtra("alarmTypeName", alarms.type.name)
            putExtra("isDaily", true)
            putExtra("hour", hour)
            putExtra("minute", minute)
        }
        // FLAG_CANCEL_CURRENT drops any earlier PendingIntent with the same action and request
        // code, so the new extras replace the old ones rather than being kept.
        val pending = PendingIntent.getBroadcast(
            context,
            alarms.type.code,
            intent,
            PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        val alarmManager =
            context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        return setExactAlarm(context, alarmManager, triggerAt, pending!!)
    }

    fun scheduleKhatmaWork(
        context: Context, hour: Int, minute: Int, code: String,
    ): Boolean {
        val triggerAt = nextDailyTime(hour, minute)

        val intent = Intent(context, NotificationReceiver::class.java).apply {
            // Action and request code both come from the khatma code, so each khatma holds its own
            // alarm next to the others.
            action = code
            // The receiver passes this name to Alarms.from and compares the result with
            // Alarms.KHATMA to choose the khatma reschedule path.
            putExtra("alarmTypeName", "PellemexKhatmaAlarm")
            putExtra("code", code)
            putExtra("isDaily", true)
            putExtra("hour", hour)
            putExtra("minute", minute)
        }
        val pending = PendingIntent.getBroadcast(
            context,
            code.toIntOrNull() ?: 0,
            intent,
            PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        val alarmManager =
            context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        return setExactAlarm(context, alarmManager, triggerAt, pending!!)
    }

    fun scheduleWeekly(
        context: Context, dayOfWeek: Int, hour: Int, minute: Int, alarms: Alarms,
    ): Boolean {
        // Weekly alarms share the type's request code and action with daily ones, so a type holds
        // at most one alarm at a time.
        val triggerAt = nextWeeklyTime(dayOfWeek, hour, minute)

        val intent = Intent(context, NotificationReceiver::class.java).apply {
            action = alarms.type.name
            putExtra("alarmTypeName", alarms.type.name)
            putExtra("isWeekly", true)
            putExtra("dayOfWeek", dayOfWeek)
            putExtra("hour", hour)
            putExtra("minute", minute)
        }
        val pending = PendingIntent.getBroadcast(
            context,
            alarms.type.code,
            intent,
            PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        val alarmManager =
            context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        return setExactAlarm(context, alarmManager, triggerAt, pending!!)
    }

    private fun showAlarmPermissionDialog(
        context: Context, onOK: () -> Unit, onCancel: () -> Unit,
    ) {
        // For any other context, such as a receiver's, nothing is shown, yet the caller still gets
        // false.
        if (context is Activity && !context.isFinishing) {
            val message1 = context.getString(R.string.dialog_notifications_control_message1)
            val message2 = context.getString(R.string.dialog_notifications_control_message2)
            val message3 = context.getString(R.string.dialog_notifications_control_message3)

            infoDialog.show(
                context = context,
                title = context.getString(R.string.dialog_notifications_control_title),
                messageSpannable = UtilitiesKt.getBoldString(message1, message2, message3, App.IS_NIGHT),
                positiveButtonText = context.getString(R.string.dialog_notifications_ok),
                negativeButtonText = context.getString(R.string.dialog_notifications_no),
                onNegativeButtonClick = { onCancel() },
                onPositiveButtonClick = { onOK() },
            )
        }
    }
}
