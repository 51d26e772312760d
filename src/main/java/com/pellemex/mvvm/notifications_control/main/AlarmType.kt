/*
 * Names each alarm kind by a fixed string key and pairs that key with a numeric code; Alarms
 * builds one instance per kind from these constants.
 */
package com.pellemex.mvvm.notifications_control.main

/**
 * As a data class, equality and hashing cover both name and code.
 */
data class AlarmType(val name: String, val code: Int) {

    companion object {
        const val DAILY_WERD = "PellemexDailyWerdAlarm"
        const val ALKAHF = "PellemexKahfAlarm"
        const val ALMOLK = "PellemexMolkAlarm"
        const val TAHFIZ_DAILY = "TahfizDailyAlarm"
        const val TAHFIZ_SATURDAY = "TahfizSaturdayAlarm"
        const val TAHFIZ_SUNDAY = "TahfizSundayAlarm"
        const val TAHFIZ_MONDAY = "TahfizMondayAlarm"
        const val TAHFIZ_TUESDAY = "TahfizTuesdayAlarm"
        const val TAHFIZ_WEDNESDAY = "TahfizWednesdayAlarm"
        const val TAHFIZ_THURSDAY = "TahfizThursdayAlarm"
        const val TAHFIZ_FRIDAY = "TahfizFridayAlarm"
        const val KHATMA = "PellemexKhatmaAlarm"
    }
}
