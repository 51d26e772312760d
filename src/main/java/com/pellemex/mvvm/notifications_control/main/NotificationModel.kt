/*
 * Stores a reminder's on/off flag and its time as an "HH:mm" string, and renders that time as
 * 12-hour text with Arabic-Indic digits.
 */
package com.pellemex.mvvm.notifications_control.main

import com.pellemex.control_pellemex.UtilitiesKt.Companion.toArabicDigits

data class NotificationModel(
    var isEnabled: Boolean = false,
    var savedTime: String = "00:00"

) {

    private fun getTime(): String {

        // Unparseable parts become 0; with no colon, both calls return the whole string, so "15"
        // reads as 15:15.
        val hour24 = savedTime.substringBefore(":").toIntOrNull() ?: 0
        val hour24Minute = savedTime.substringAfter(":").toIntOrNull() ?: 0

        val amPm = if (hour24 < 12) "ص" else "م"

        val hour = when {
            hour24 == 0 -> 12
            hour24 > 12 -> hour24 - 12
            else -> hour24
        }

        val minute =
            hour24Minute.toString().padStart(2, '0')

        return "الساعة:$hour:$minute $amPm".toArabicDigits()
    }

    val timeText get() = getTime()

}
