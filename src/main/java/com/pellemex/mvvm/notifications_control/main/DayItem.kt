/*
 * Holds one weekday's reminder setting and turns it into display text and the matching weekly
 * alarm: getTime formats the 24-hour fields as 12-hour text, toArabicDigits rewrites its digits
 * for timeTextAr, and calenderDay picks the alarm and the English name.
 */
package com.pellemex.mvvm.notifications_control.main

import java.util.Calendar

data class DayItem(
    val name: String,
    var hour24: Int = 15,
    var minute: Int = 0,
    var isChecked: Boolean = false,

    val calenderDay: Int
) {

    private fun getTime(): String {

        var hour24 = hour24

        // Hours 0–11 get the first suffix and 12–23 the second; 12 keeps its value, so 15:05 shows
        // as 3:05 and 0:30 as 12:30.
        val amPm = if (hour24 < 12) "ص" else "م"

        if (hour24 == 0) {

            hour24 = 12

        } else if (hour24 > 12) {

            hour24 -= 12

        }

        return "$hour24:${minute.toString().padStart(2, '0')} $amPm"
    }

    fun String.toArabicDigits(): String {

        val sb = StringBuilder(length)

        for (char in this) {

            sb.append(
                when (char) {
                    in '0'..'9' -> char + ('١' - '1')
                    else -> char
                }
            )
        }

        return sb.toString()
    }

    val alarmTahfizType: Alarms get() {
        // Any calenderDay not matched here, including values outside Calendar's weekdays, falls to
        // Friday.
        return when (this.calenderDay) {
            Calendar.SATURDAY -> Alarms.TAHFIZ_SATURDAY
            Calendar.SUNDAY -> Alarms.TAHFIZ_SUNDAY
            Calendar.MONDAY -> Alarms.TAHFIZ_MONDAY
            Calendar.THURSDAY -> Alarms.TAHFIZ_THURSDAY
            Calendar.WEDNESDAY -> Alarms.TAHFIZ_WEDNESDAY
            Calendar.TUESDAY -> Alarms.TAHFIZ_TUESDAY
            else -> Alarms.TAHFIZ_FRIDAY
        }
    }

    fun getEnglishDayName(): String {
        return when (this.calenderDay) {
            Calendar.SATURDAY -> "Saturday"
            Calendar.SUNDAY -> "Sunday"
            Calendar.MONDAY -> "Monday"
            Calendar.THURSDAY -> "Thursday"
            Calendar.WEDNESDAY -> "Wednesday"
            Calendar.TUESDAY -> "Tuesday"
            else -> "Friday"
        }
    }

    val timeText get() = getTime()

    val timeTextAr get() = getTime().toArabicDigits()
}
