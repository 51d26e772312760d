/*
 * Posts three fixed reminder notifications, and tapping any of them opens MainActivity in a new,
 * cleared task. Constructing the class registers a high-importance channel on Android 8 and later,
 * and every builder targets that channel. Each public show method gets NotificationManagerCompat,
 * stops without posting on Android 13 and later unless POST_NOTIFICATIONS is granted, and then
 * posts its notification under its own id. The three private builders differ only in the title and
 * text strings they load.
 */
package com.pellemex.mvvm.utils

import android.Manifest
import android.app.ActivityOptions
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Resources
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import com.pellemex.R
import com.pellemex.mvvm.view.activities.mainscreen.MainActivity

class NotificationUtil(private var context: Context) {
    val res: Resources = context.resources //get resources to get text
    /**
     * createNotificationChannel and all three builders share this id; on Android 8 and later, a
     * notification whose channel was never registered is not shown.
     */
    private val channelId = "com.madarsoft.quran.REMINDER"
    /**
     * The distinct ids 0, 1 and 2 let all three notifications be visible at once, while posting
     * the same kind again replaces the earlier one.
     */
    private val notificationIdForThreeDaysOff = 0 //to track the notification if needs to destroy or update
    private val notificationIdForWeekOff = 1
    private val notificationIdForWeekOpen = 2
    /**
     * Only the show methods assign this, so reading it before any of them has run throws
     * UninitializedPropertyAccessException.
     */
    lateinit var notificationManager: NotificationManagerCompat
    val eventTag = "inapp_open"
    /**
     * NEW_TASK plus CLEAR_TASK makes MainActivity the root of a fresh task, because the launch
     * comes from outside an activity. All three builders use request code 0 and an identical
     * intent, so they share one PendingIntent. Auto-cancel removes the notification once it is
     * tapped.
     */
    private fun createNotificationBuilderForThreeDaysOff(): NotificationCompat.Builder {
        val intent = Intent(context, MainActivity::class.java)
        intent.flags = (Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        var pi =
            PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_IMMUTABLE)
        // Only on API levels above TIRAMISU (33) is the PendingIntent rebuilt with options that
        // allow the activity to launch from the background; on 33 and below, the plain one from
        // above is kept.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.TIRAMISU) {
            val options = ActivityOptions.makeBasic()
            options.setPendingIntentBackgroundActivityLaunchAllowed(true)
            pi = PendingIntent.getActivity(
                context,
                0 /* Request code */, intent,
                PendingIntent.FLAG_IMMUTABLE,
                options.toBundle()
            )
        }
        val titleNotification =
            res.getString(R.string.three_days_of_first_title)
        val materialNotification =
            res.getString(R.string.three_days_of_first_notitfication)
        return NotificationCompat.Builder(context, channelId)
            .setSmallIcon(R.drawable.logo)
            .setContentTitle(titleNotification)
            .setContentText(materialNotification)
            .setPriority(NotificationCompat.PRIORITY_MAX)
            .setContentIntent(pi) //on click action
            .setAutoCancel(true)
    }

    /**
     * Built the same way as the three-days builder, but with the week-off strings.
     */
    private fun createNotificationBuilderForWeekOff(): NotificationCompat.Builder {
        val intent = Intent(context, MainActivity::class.java)
        intent.flags = (Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        var pi =
            PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_IMMUTABLE)
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.TIRAMISU) {
            val options = ActivityOptions.makeBasic()
            options.setPendingIntentBackgroundActivityLaunchAllowed(true)
            pi = PendingIntent.getActivity(
                context,
                0 /* Request code */, intent,
                PendingIntent.FLAG_IMMUTABLE,
                options.toBundle()
            )
        }
        val titleNotification = res.getString(R.string.week_off_first_notitfication_tile)
        val materialNotification = res.getString(R.string.week_off_first_notitfication)
        return NotificationCompat.Builder(context, channelId)
            .setSmallIcon(R.drawable.logo)
            .setContentTitle(titleNotification)
            .setContentText(materialNotification)
            .setPriority(NotificationCompat.PRIORITY_MAX)
            .setContentIntent(pi) //on click action
            .setAutoCancel(true)
    }

    /**
     * Built the same way as the three-days builder, but with the week-open strings.
     */
    private fun createNotificationBuilderForWeekOpen(): NotificationCompat.Builder {
        val intent = Intent(context, MainActivity::class.java)
        intent.flags = (Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        var pi =
            PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_IMMUTABLE)
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.TIRAMISU) {
            val options = ActivityOptions.makeBasic()
            options.setPendingIntentBackgroundActivityLaunchAllowed(true)
            pi = PendingIntent.getActivity(
                context,
                0 /* Request code */, intent,
                PendingIntent.FLAG_IMMUTABLE,
                options.toBundle()
            )
        }
        val titleNotification =
            res.getString(R.string.week_on_first_notitfication_tiltle)
        val materialNotification =
            res.getString(R.string.week_on_first_notitfication)
        return NotificationCompat.Builder(context, channelId)
            .setSmallIcon(R.drawable.logo)
            .setContentTitle(titleNotification)
            .setContentText(materialNotification)
            .setPriority(NotificationCompat.PRIORITY_MAX)
            .setContentIntent(pi) //on click action
            .setAutoCancel(true)
    }

    /**
     * Channels exist only from Android 8 (O), so on older versions nothing is registered.
     * Registering an id that already exists keeps the user's settings for it, so the channel can
     * be registered on every construction.
     */
    private fun createNotificationChannel() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channelName: CharSequence = context.getString(R.string.channel_name)
            val channelDescription = context.getString(R.string.channel_description)
            val importance = NotificationManager.IMPORTANCE_HIGH
            val channel = NotificationChannel(channelId, channelName, importance)
            channel.description = channelDescription
            val notificationManager =
                context.getSystemService(NotificationManager::class.java)
            // If getSystemService returns null, no channel is registered and posts on Android 8
            // and later will not appear.
            notificationManager?.createNotificationChannel(channel)
        }
    }

    /**
     * Kotlin runs this after the property initializers declared above it, so channelId and res are
     * already set.
     */
    init {
        createNotificationChannel()
    }

    fun showNotificationForThreeDaysOff() {
        // The manager is fetched afresh on every call, and this assignment is what initializes the
        // lateinit field.
        notificationManager = NotificationManagerCompat.from(context)
        // The runtime permission is required only from Android 13 (TIRAMISU); earlier versions
        // post without checking.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // without the notification permission nothing is posted
            if (ContextCompat.checkSelfPermission(
                    context,
                    Manifest.permission.POST_NOTIFICATIONS
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                return
            }
        }
        // notificationId is a unique int for each notification that you must define
        notificationManager.notify(
            notificationIdForThreeDaysOff,
            createNotificationBuilderForThreeDaysOff().build()
        )
    }

    /**
     * Follows the same steps as showNotificationForThreeDaysOff, using id 1 and the week-off
     * builder.
     */
    fun showNotificationForWeekOff() {
        notificationManager = NotificationManagerCompat.from(context)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // without the notification permission nothing is posted
            if (ContextCompat.checkSelfPermission(
                    context,
                    Manifest.permission.POST_NOTIFICATIONS
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                return
            }
        }
        // notificationId is a unique int for each notification that you must define
        notificationManager.notify(
            notificationIdForWeekOff,
            createNotificationBuilderForWeekOff().build()
        )
    }

    /**
     * Follows the same steps as showNotificationForThreeDaysOff, using id 2 and the week-open
     * builder.
     */
    fun showNotificationForWeekOpen() {
        notificationManager = NotificationManagerCompat.from(context)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // without the notification permission nothing is posted
            if (ContextCompat.checkSelfPermission(
                    context,
                    Manifest.permission.POST_NOTIFICATIONS
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                return
            }
        }
        // notificationId is a unique int for each notification that you must define
        notificationManager.notify(
            notificationIdForWeekOpen,
            createNotificationBuilderForWeekOpen().build()
        )
    }
}
