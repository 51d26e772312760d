/*
 * Holds the shared-preference key names and default reminder times used by the notification
 * settings, grouped by reminder. Every value is a constant except the Khatma default time, which
 * is computed each time it is read.
 */
package com.pellemex.mvvm.notifications_control.main

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object NotificationsKeys {
    // Al-Kahaf
    const val AL_KAHF_REMINDER_ENABLED = "al_kahf_reminder_enabled"
    const val AL_KAHF_REMINDER_TIME = "al_kahf_reminder_time"
    const val AL_KAHF_REMINDER_DEFAULT_TIME = "11:00"

    // Al-Mulk
    const val AL_MULK_REMINDER_ENABLED = "al_mulk_reminder_enabled"
    const val AL_MULK_REMINDER_TIME = "al_mulk_reminder_time"
    const val AL_MULK_REMINDER_DEFAULT_TIME = "22:00"

    // Daily Wird
    const val DAILY_REMINDER_ENABLED = "daily_reminder_enabled"
    const val DAILY_REMINDER_TIME = "daily_reminder_time"
    const val DAILY_REMINDER_DEFAULT_TIME = "18:00"

    // Khatma
    const val KHATMA_REMINDER_ENABLED = "khatma_reminder_enabled"
    const val KHATMA_REMINDER_TIME = "khatma_reminder_time"
    /**
     * Computed from the device clock on every access in 24-hour HH:mm form, so reading it at 14:05
     * gives "14:05" rather than a fixed time.
     */
    val KHATMA_REMINDER_DEFAULT_TIME: String
        get() {
            val sdf = SimpleDateFormat("HH:mm", Locale.getDefault())
            return sdf.format(Date()) ?: "08:00"
        }

    // Tahfiz
    const val TAHFIZ_ENABLED = "tahfiz_enabled"
    const val TAHFIZ_DAILY_REMINDER_ENABLED = "tahfiz_daily_reminder_enabled"
    const val TAHFIZ_DAILY_REMINDER_TIME = "tahfiz_daily_reminder_time"
    const val TAHFIZ_DAILY_REMINDER_DEFAULT_TIME = "15:00"
    const val TAHFIZ_DAYS_ENABLED = "tahfiz_days_enabled"
    /**
     * This key holds the Gson JSON of the whole Tahfiz day list, not a single time.
     */
    const val TAHFIZ_DAYS_LIST_TIME = "tahfiz_days_list_time"


}
