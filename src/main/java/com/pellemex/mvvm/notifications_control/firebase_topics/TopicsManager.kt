/*
 * Keeps Firebase Cloud Messaging topic subscriptions in step with the reminder preferences stored
 * through SharedPrefrencesMethods. Each reminder kind has an on topic and an off topic, and
 * toggleTopicPair subscribes to one while unsubscribing from the other. Each completion listener
 * writes subscribed, unsubscribed or failed under that topic's state key. checkSubscription
 * compares the preference booleans with these saved states, calls a pair's toggle only when they
 * disagree, and then asks NotificationsManagerImpl to update alarms. The no_notifications topic is
 * handled separately, and the reminder pairs are checked only while notifications are enabled.
 */
package com.pellemex.mvvm.notifications_control.firebase_topics

import android.content.Context
import com.google.firebase.Firebase
import com.google.firebase.messaging.messaging
import com.pellemex.control_pellemex.SharedPrefrencesMethods
import com.pellemex.mvvm.notifications_control.notifications_manager.NotificationsManagerImpl

object TopicsManager {
    /**
     * Topic names sent to Firebase; each reminder has an ON and an OFF topic, so the device joins
     * one and leaves the other.
     */
    const val DAILY_WERD_ON = "dailyWerd_notification_on"
    const val DAILY_WERD_OFF = "dailyWerd_notification_off"
    const val ELKAHF_ON = "elkahf_notification_on"
    const val ELKAHF_OFF = "elkahf_notification_off"
    const val ELMOLK_ON = "elmolk_notification_on"
    const val ELMOLK_OFF = "elmolk_notification_off"
    const val TAHFEEZ_ON = "tahfeez_notification_on"
    const val TAHFEEZ_OFF = "tahfeez_notification_off"
    const val NO_NOTIFICATIONS = "no_notifications"



    /**
     * Preference keys holding the last outcome for each topic above, stored as one of SUBSCRIBED,
     * UNSUBSCRIBED or FAILED.
     */
    const val DAILY_WERD_ON_STATE = "dailyWerd_notification_on_state"
    const val DAILY_WERD_OFF_STATE = "dailyWerd_notification_off_state"
    const val ELKAHF_ON_STATE = "elkahf_notification_on_state"
    const val ELKAHF_OFF_STATE = "elkahf_notification_off_state"
    const val ELMOLK_ON_STATE = "elmolk_notification_on_state"
    const val ELMOLK_OFF_STATE = "elmolk_notification_off_state"
    const val TAHFEEZ_ON_STATE = "tahfeez_notification_on_state"
    const val TAHFEEZ_OFF_STATE = "tahfeez_notification_off_state"
    const val NO_NOTIFICATIONS_STATE = "no_notifications_state"
    /**
     * Boolean preference key for the global switch; checkSubscription reads it, and
     * subscribeToNoNotifications sets it to true when leaving the no_notifications topic.
     */
    const val NOTIFICATIONS_ENABLED = "notifications_enabled"

    const val SUBSCRIBED = "subscribed"
    const val UNSUBSCRIBED = "unsubscribed"
    const val FAILED = "failed"




    /**
     * Ensures that the topic subscription state matches the user's preference.
     * If states don't match, it executes the action to fix the subscription.
     */
    private fun ensureTopicPairState(
        context: Context,
        enable: Boolean,
        onKey: String,
        offKey: String,
        action: () -> Unit
    ) {
        val onStateStr = SharedPrefrencesMethods.loadSavedPreferencesString(context, onKey)
        val offStateStr = SharedPrefrencesMethods.loadSavedPreferencesString(context, offKey)

        // A missing or FAILED state counts as not subscribed, so a failed operation is retried on
        // the next checkSubscription call.
        val onIsSubscribed = onStateStr == SUBSCRIBED
        val offIsSubscribed = offStateStr == SUBSCRIBED

        if (enable) {
            // Example: enable is true, the on state is "failed" and the off state is
            // "unsubscribed", so onIsSubscribed is false and the action runs again. With
            // "subscribed" and "unsubscribed", nothing runs.
            if (!onIsSubscribed || offIsSubscribed) action()
        } else {
            if (!offIsSubscribed || onIsSubscribed) action()
        }
    }

    private fun subscribeToTopic(
        topic: String,
        onSubscribe: () -> Unit,
        onFailed: () -> Unit
    ) {
        // The task completes asynchronously, so the callbacks and their preference writes run
        // after this function has returned.
        Firebase.messaging.subscribeToTopic(topic)
            .addOnCompleteListener { task ->
                if (task.isSuccessful) onSubscribe.invoke() else onFailed.invoke()
            }
    }

    private fun unsubscribeFromTopic(
        topic: String,
        onUnsubscribe: () -> Unit,
        onFailed: () -> Unit
    ) {
        Firebase.messaging.unsubscribeFromTopic(topic)
            .addOnCompleteListener { task ->
                if (task.isSuccessful) onUnsubscribe.invoke() else onFailed.invoke()
            }
    }

    /**
     * Subscribes to one topic of the on/off pair and unsubscribes from the other,
     * saving the outcome of each operation under its state key.
     */
    private fun toggleTopicPair(
        context: Context,
        enable: Boolean,
        onTopic: String,
        offTopic: String,
        onState: String,
        offState: String
    ) {
        // The subscribe and unsubscribe calls are started independently with no ordering between
        // them; one may succeed while the other fails, and each result is saved under its own
        // state key.
        if (enable) {
            subscribeToTopic(onTopic,
                { SharedPrefrencesMethods.savePreferences(context, onState, SUBSCRIBED) },
                { SharedPrefrencesMethods.savePreferences(context, onState, FAILED) }
            )
            unsubscribeFromTopic(offTopic,
                { SharedPrefrencesMethods.savePreferences(context, offState, UNSUBSCRIBED) },
                { SharedPrefrencesMethods.savePreferences(context, offState, FAILED) }
            )
        } else {
            subscribeToTopic(offTopic,
                { SharedPrefrencesMethods.savePreferences(context, offState, SUBSCRIBED) },
                { SharedPrefrencesMethods.savePreferences(context, offState, FAILED) }
            )
            unsubscribeFromTopic(onTopic,
                { SharedPrefrencesMethods.savePreferences(context, onState, UNSUBSCRIBED) },
                { SharedPrefrencesMethods.savePreferences(context, onState, FAILED) }
            )
        }
    }
    fun checkSubscription(context: Context) {
        // A user who turned notifications off is kept on the no_notifications topic; a user who
        // has them on is kept off it. The topic call is repeated only when the saved state does
        // not already match.
        val noNotifState = SharedPrefrencesMethods.loadSavedPreferencesString(context, NO_NOTIFICATIONS_STATE)
        val notificationsEnabled = SharedPrefrencesMethods.loadSavedPreferencesBoolean(context, NOTIFICATIONS_ENABLED)
        // Example: the flag is false and the state is "failed", so the device subscribes to
        // no_notifications again.
        if (!notificationsEnabled && noNotifState != SUBSCRIBED) {
            subscribeToNoNotifications(context, true)
        } else if (notificationsEnabled && noNotifState != UNSUBSCRIBED) {
            subscribeToNoNotifications(context, false)
        }

        // While notifications are disabled, the reminder pairs and alarms are left untouched.
        if (!notificationsEnabled) return

        val dailyWerdEnabled = SharedPrefrencesMethods.loadSavedPreferencesBoolean(context, "daily_reminder_enabled")
        val elKahfEnabled = SharedPrefrencesMethods.loadSavedPreferencesBoolean(context, "al_kahf_reminder_enabled")
        val elMolkEnabled = SharedPrefrencesMethods.loadSavedPreferencesBoolean(context, "al_mulk_reminder_enabled")
        val tahfeezEnabled = SharedPrefrencesMethods.loadSavedPreferencesBoolean(context, "tahfiz_enabled")

        ensureTopicPairState(context, dailyWerdEnabled, DAILY_WERD_ON_STATE, DAILY_WERD_OFF_STATE) {
            subscribeToDailyWerd(context, dailyWerdEnabled)
        }
        ensureTopicPairState(context, elKahfEnabled, ELKAHF_ON_STATE, ELKAHF_OFF_STATE) {
            subscribeToElKahf(context, elKahfEnabled)
        }
        ensureTopicPairState(context, elMolkEnabled, ELMOLK_ON_STATE, ELMOLK_OFF_STATE) {
            subscribeToElMolk(context, elMolkEnabled)
        }
        ensureTopicPairState(context, tahfeezEnabled, TAHFEEZ_ON_STATE, TAHFEEZ_OFF_STATE) {
            subscribeToTahfeez(context, tahfeezEnabled)
        }

        // This runs right after the topic requests are started, not after they finish, because the
        // Firebase calls are asynchronous.
        NotificationsManagerImpl.updateAlarms(context)
    }

    fun subscribeToDailyWerd(context: Context, on: Boolean) {
        toggleTopicPair(context, on, DAILY_WERD_ON, DAILY_WERD_OFF, DAILY_WERD_ON_STATE, DAILY_WERD_OFF_STATE)
    }

    fun subscribeToElKahf(context: Context, on: Boolean) {
        toggleTopicPair(context, on, ELKAHF_ON, ELKAHF_OFF, ELKAHF_ON_STATE, ELKAHF_OFF_STATE)
    }

    fun subscribeToElMolk(context: Context, on: Boolean) {
        toggleTopicPair(context, on, ELMOLK_ON, ELMOLK_OFF, ELMOLK_ON_STATE, ELMOLK_OFF_STATE)
    }

    /**
     * Passing true subscribes to the no_notifications topic (notifications off); passing false
     * leaves it (notifications on).
     */
    fun subscribeToNoNotifications(context: Context, on: Boolean) {
        // Leaving the topic also writes NOTIFICATIONS_ENABLED as true. Joining it does not write
        // the flag, so callers that turn notifications off must set the flag themselves.
        if (!on) SharedPrefrencesMethods.savePreferences(context, NOTIFICATIONS_ENABLED, true)
        if (on) {
            subscribeToTopic(NO_NOTIFICATIONS,
                { SharedPrefrencesMethods.savePreferences(context, NO_NOTIFICATIONS_STATE, SUBSCRIBED) },
                { SharedPrefrencesMethods.savePreferences(context, NO_NOTIFICATIONS_STATE, FAILED) }
            )
        } else {
            unsubscribeFromTopic(NO_NOTIFICATIONS,
                { SharedPrefrencesMethods.savePreferences(context, NO_NOTIFICATIONS_STATE, UNSUBSCRIBED) },
                { SharedPrefrencesMethods.savePreferences(context, NO_NOTIFICATIONS_STATE, FAILED) }
            )
        }
    }

    fun subscribeToTahfeez(context: Context, on: Boolean) {
        toggleTopicPair(context, on, TAHFEEZ_ON, TAHFEEZ_OFF, TAHFEEZ_ON_STATE, TAHFEEZ_OFF_STATE)
    }
}
