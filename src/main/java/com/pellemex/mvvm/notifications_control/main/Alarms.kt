/*
 * Lists every alarm kind once, each with its own code from 3001 to 3012, so a name or a code maps
 * to one entry.
 */
package com.pellemex.mvvm.notifications_control.main

enum class Alarms(val type: AlarmType) {
    DAILY_WERD(AlarmType(AlarmType.DAILY_WERD, 3001)),
    ALKAHF(AlarmType(AlarmType.ALKAHF, 3002)),
    ALMOLK(AlarmType(AlarmType.ALMOLK, 3003)),
    TAHFIZ_DAILY(AlarmType(AlarmType.TAHFIZ_DAILY, 3004)),
    TAHFIZ_SATURDAY(AlarmType(AlarmType.TAHFIZ_SATURDAY, 3005)),
    TAHFIZ_SUNDAY(AlarmType(AlarmType.TAHFIZ_SUNDAY, 3006)),
    TAHFIZ_MONDAY(AlarmType(AlarmType.TAHFIZ_MONDAY, 3007)),
    TAHFIZ_TUESDAY(AlarmType(AlarmType.TAHFIZ_TUESDAY, 3008)),
    TAHFIZ_WEDNESDAY(AlarmType(AlarmType.TAHFIZ_WEDNESDAY, 3009)),
    TAHFIZ_THURSDAY(AlarmType(AlarmType.TAHFIZ_THURSDAY, 3010)),
    TAHFIZ_FRIDAY(AlarmType(AlarmType.TAHFIZ_FRIDAY, 3011)),
    KHATMA(AlarmType(AlarmType.KHATMA, 3012));

    companion object {
        /**
         * Matches on the stored name string; an unknown or misspelled name yields DAILY_WERD
         * instead of failing, so from("x") returns DAILY_WERD.
         */
        fun from(value: String) = Alarms.entries.find { it.type.name == value } ?: DAILY_WERD
    }


}
