/*
 * Posts reminder notifications that open the main activity at a screen chosen by alarm kind, and
 * keeps scheduled alarms in line with saved settings. updateAlarms reads enabled flags and times
 * from shared preferences, using a default time when none is saved. It then calls register or
 * cancel on the NotificationsManager that notificationsManager returns. updateKhatmaAlarms does
 * the same for each current khatma read from the database, forming per-khatma preference keys from
 * its alarm code. showTheNotification is the posting path and creates the channel on Android 8.0+
 * before notifying.
 */
package com.pellemex.mvvm.notifications_control.notifications_manager

import android.app.ActivityOptions
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Build
import android.provider.Settings
import androidx.core.app.NotificationCompat
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.pellemex.R
import com.pellemex.control_pellemex.SharedPrefrencesMethods
import com.pellemex.database.DatabaseAdapter
import com.pellemex.mvvm.khatma.KhatmaUtil
import com.pellemex.mvvm.khatma.main.generateAlarmCode
import com.pellemex.mvvm.notifications_control.main.Alarms
import com.pellemex.mvvm.notifications_control.main.DayItem
import com.pellemex.mvvm.notifications_control.main.initialDaysList
import com.pellemex.mvvm.notifications_control.main.NotificationModel
import com.pellemex.mvvm.notifications_control.notifications_manager.notification_worker.NotificationsManagerWorker
import com.pellemex.mvvm.view.activities.mainscreen.MainActivity

object NotificationsManagerImpl {

    /**
     * Each access returns NotificationsManagerWorker, so every register and cancel call below goes
     * to that implementation.
     */
    val notificationsManager: NotificationsManager
        get() = NotificationsManagerWorker

    // Create a model for the alarm
    private fun createAlarmModel(
        context: Context,
        alarmKey: String,
        timeKey: String,
        defaultTime: String
    ): NotificationModel {
        val isEnabled = SharedPrefrencesMethods.loadSavedPreferencesBoolean(context, alarmKey)
        val savedTime = SharedPrefrencesMethods.loadSavedPreferencesString(context, timeKey)
        // An empty saved time string falls back to the default, e.g. no daily_reminder_time saved
        // gives 18:00.
        return NotificationModel(isEnabled, savedTime.ifEmpty { defaultTime })
    }

    // Create a model for a khatma alarm
    private fun createKhatmaAlarmModel(
        context: Context,
        alarmKey: String,
        timeKey: String,
        defaultTime: String
    ): NotificationModel {
        // Same logic as createAlarmModel; updateKhatmaAlarms passes keys suffixed with a khatma's
        // alarm code.
        val isEnabled = SharedPrefrencesMethods.loadSavedPreferencesBoolean(context, alarmKey)
        val savedTime = SharedPrefrencesMethods.loadSavedPreferencesString(context, timeKey)
        return NotificationModel(isEnabled, savedTime.ifEmpty { defaultTime })
    }

    /**
     * Builds a notification whose tap opens MainActivity with extras naming the alarm type and
     * target screen; khatmaCode, when given, also sets the request code and notification id.
     */
    fun showTheNotification(
        context: Context,
        title: String,
        msg: String,
        alarms: Alarms, // Alarms enum
        khatmaCode: String? = null
    ) {
        val intent = Intent(context, MainActivity::class.java).apply {
            // NEW_TASK with CLEAR_TASK starts MainActivity as the root of a cleared task, so
            // earlier screens are not kept behind it.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            putExtra("alarmTypeName", alarms.type.name)
            when (alarms) {
                Alarms.DAILY_WERD -> {
                    putExtra("screenName", "pellemex-main")
                }

                Alarms.ALKAHF -> {
                    putExtra("screenName", "pellemex-main")
                    putExtra("page_number", "293")
                }

                Alarms.ALMOLK -> {
                    putExtra("screenName", "pellemex-main")
                    putExtra("page_number", "562")
                }

                Alarms.KHATMA -> {
                    putExtra("screenName", "khatmat-local")
                    // If the caller gives no khatmaCode, this extra holds a null String.
                    putExtra("khatmaCode", khatmaCode)
                }

                Alarms.TAHFIZ_DAILY,
                Alarms.TAHFIZ_SATURDAY,
                Alarms.TAHFIZ_SUNDAY,
                Alarms.TAHFIZ_MONDAY,
                Alarms.TAHFIZ_THURSDAY,
                Alarms.TAHFIZ_WEDNESDAY,
                Alarms.TAHFIZ_TUESDAY,
                Alarms.TAHFIZ_FRIDAY -> {
                    putExtra("screenName", "tahfeez")
                }
            }
        }

        // PendingIntent, with background start options on Android 14+ (API 34+)
        // Extras do not make PendingIntents distinct, so the request code keeps each alarm type's
        // intent separate, and each khatma's by its code. FLAG_UPDATE_CURRENT replaces the extras
        // of a matching one.
        val requestCode = khatmaCode?.toIntOrNull() ?: alarms.ordinal
        // Worked request codes: khatmaCode "42" gives 42, while ALKAHF with no code gives
        // Alarms.ALKAHF.ordinal.
        val pendingIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            // Create ActivityOptions to explicitly allow background activity start
            val options = ActivityOptions.makeBasic()
            // The background start mode is set only on API 34; on 35 and up the options bundle is
            // passed with no mode set.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.VANILLA_ICE_CREAM) {
                options.setPendingIntentBackgroundActivityStartMode(
                    ActivityOptions.MODE_BACKGROUND_ACTIVITY_START_ALLOWED
                )
            }
            // FLAG_IMMUTABLE meets the Android 12+ rule that each PendingIntent declare its
            // mutability, so the extras cannot be changed by whoever fires it.
            PendingIntent.getActivity(
                context,
                requestCode,
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE,
                options.toBundle() // Pass the background start permission
            )
        } else {
            PendingIntent.getActivity(
                context,
                requestCode,
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
        }

        val notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // Ensure notification channel exists for Android 8.0+
        val mChannel: NotificationChannel?

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The id string also serves as the channel name. Creating a channel whose id already
            // exists does not change its importance, so IMPORTANCE_HIGH applies only when the
            // channel is first made.
            mChannel = NotificationChannel(
                context.resources.getString(R.string.default_notification_channel_id),
                context.resources.getString(R.string.default_notification_channel_id),
                NotificationManager.IMPORTANCE_HIGH
            )
            mChannel.description = context.packageName
            mChannel.enableVibration(true)
            mChannel.enableLights(true)

        } else mChannel = null

        // Uses the same channel id as above, so on 8.0+ the notification posts to that channel;
        // older versions ignore the id.
        val builder = NotificationCompat.Builder(
            context, context.resources.getString(R.string.default_notification_channel_id)
        ).setAutoCancel(true)

        val bm = BitmapFactory.decodeResource(context.resources, R.mipmap.ic_launcher)
        builder.setSmallIcon(R.mipmap.ic_launcher).setLargeIcon(bm)

        // BigTextStyle shows the whole msg when expanded, while setContentText gives the collapsed
        // one-line text.
        builder.setContentTitle(title).setSmallIcon(R.mipmap.ic_launcher)
            .setStyle(NotificationCompat.BigTextStyle().bigText(msg)).setContentText(msg)
            .setContentIntent(pendingIntent).setWhen(System.currentTimeMillis())
            .setAutoCancel(true)

        // On 8.0+ the channel settings decide the sound, so this call only matters on older
        // versions.
        builder.setSound(Settings.System.DEFAULT_NOTIFICATION_URI)

        // The channel must exist before notify below, or on 8.0+ the notification is not shown.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && mChannel != null) {
            notificationManager.createNotificationChannel(mChannel)
        }

        // Multiply by 1000 to separate alarm types
        val uniqueNotificationId = khatmaCode?.hashCode() ?: (alarms.ordinal * 1000)

        // Worked ids: with no code, the id is the ordinal times 1000, while code "42" gives
        // "42".hashCode(), which is 1662. Notifying again with the same id replaces the
        // notification already shown.
        notificationManager.notify(uniqueNotificationId, builder.build())
    }

    /**
     * Each reminder is registered with its saved or default time when its flag is true and
     * cancelled when it is false. The Boolean results of the register calls are not used.
     */
    fun updateAlarms(context: Context) {
        //DailyWerid
        val dailyAlarm = createAlarmModel(
            context, "daily_reminder_enabled", "daily_reminder_time", "18:00"
        )
        // With daily_reminder_enabled true and no time saved, registerDailyWerdAlarm receives
        // "18:00".
        if (dailyAlarm.isEnabled) {
            notificationsManager.registerDailyWerdAlarm(context, dailyAlarm.savedTime)
        } else {
            notificationsManager.cancelDailyWerdAlarm(context)
        }
        //AlKahf
        val kahfAlarm = createAlarmModel(
            context, "al_kahf_reminder_enabled", "al_kahf_reminder_time", "11:00"
        )
        if (kahfAlarm.isEnabled) {
            notificationsManager.registerKahfAlarm(context, kahfAlarm.savedTime)
        } else {
            notificationsManager.cancelKahfAlarm(context)
        }
        //AlMolk
        val almolkAlarm = createAlarmModel(
            context, "al_mulk_reminder_enabled", "al_mulk_reminder_time", "22:00"
        )
        if (almolkAlarm.isEnabled) {
            notificationsManager.registerMolkAlarm(context, almolkAlarm.savedTime)
        } else {
            notificationsManager.cancelMolkAlarm(context)
        }
        //Tahfiz
        val tahfizEnabled = SharedPrefrencesMethods.loadSavedPreferencesBoolean(context, "tahfiz_enabled")
        // The tahfiz_enabled flag gates both Tahfiz modes; when it is false, both the daily and
        // per-day alarms are cancelled.
        if (tahfizEnabled) {
            //EveryDay
            val everyDayAlarm = createAlarmModel(
                context,
                "tahfiz_daily_reminder_enabled",
                "tahfiz_daily_reminder_time",
                "15:00"
            )

            // The two modes are exclusive here: when the daily alarm is on, the day list is
            // neither read nor registered.
            if (everyDayAlarm.isEnabled) {
                notificationsManager.registerTahfizDailyAlarm(context, everyDayAlarm.savedTime)
            } else {
                //Days
                val workedDaysOfWeek =
                    SharedPrefrencesMethods.loadSavedPreferencesString(context, "tahfiz_days_list_time")
                // The anonymous TypeToken subclass keeps the List<DayItem> element type at
                // runtime, which Gson needs to build DayItem objects rather than generic maps.
                val type = object : TypeToken<List<DayItem>>() {}.type
                // An empty saved string and JSON that fails to parse both fall back to
                // initialDaysList.
                val daysList: List<DayItem> = if (workedDaysOfWeek.isEmpty()) {
                    initialDaysList // initialDaysList is a List<DayItem>
                } else {
                    runCatching { Gson().fromJson<List<DayItem>>(workedDaysOfWeek, type) }.getOrElse { initialDaysList }
                }
                notificationsManager.registerTahfizDaysAlarm(
                    context, daysList
                )
            }
        } else {
            notificationsManager.cancelTahfizDailyAlarm(context)
            notificationsManager.cancelTahfizDaysAlarm(context)
        }
    }

    /**
     * Enabled state comes from each khatma's isAlarmEnabled field, not from the preference flag
     * read into khatmaAlarm. Only the saved time is taken from preferences, with 08:00 as the
     * default.
     */
    fun updateKhatmaAlarms(context: Context) {
        val khatmaUtil = KhatmaUtil(DatabaseAdapter.getInstance(context))
        val allKhatmat = khatmaUtil.allCurrentKhatmat
        for (khatma in allKhatmat) {
            // The code is turned into a string so it can suffix preference keys and identify the
            // alarm, e.g. code 7 gives khatma_reminder_time7.
            val alarmCode = khatma.generateAlarmCode().toString()
            val khatmaAlarmEnabledKey =
                "khatma_reminder_enabled" + alarmCode

            val khatmaAlarm = createKhatmaAlarmModel(
                context, khatmaAlarmEnabledKey, "khatma_reminder_time" + alarmCode, "08:00"
            )
            if (khatma.isAlarmEnabled == 1) {
                notificationsManager.registerKhatmaAlarm(context, khatmaAlarm.savedTime, alarmCode)
            } else {
                notificationsManager.cancelKhatmaAlarm(context, alarmCode)
            }
        }
    }
}
