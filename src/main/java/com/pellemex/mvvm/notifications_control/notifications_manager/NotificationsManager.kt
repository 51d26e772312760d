/*
 * Declares paired register and cancel operations for each reminder kind. Register calls take an
 * alarm time string, or a day list for the Tahfiz per-day reminders, and return a Boolean. Khatma
 * alarms are also keyed by a code, so each khatma has its own alarm.
 */
package com.pellemex.mvvm.notifications_control.notifications_manager

import android.content.Context
import com.pellemex.mvvm.notifications_control.main.DayItem

interface NotificationsManager {

    fun cancelDailyWerdAlarm(context: Context)
    fun registerDailyWerdAlarm(context: Context, alarmTime: String): Boolean

    fun cancelKahfAlarm(context: Context)
    fun registerKahfAlarm(context: Context, alarmTime: String): Boolean

    fun cancelMolkAlarm(context: Context)
    fun registerMolkAlarm(context: Context, alarmTime: String): Boolean

    fun cancelKhatmaAlarm(context: Context, code: String)
    fun registerKhatmaAlarm(context: Context, alarmTime: String, code: String): Boolean

    fun cancelTahfizDailyAlarm(context: Context)
    fun registerTahfizDailyAlarm(context: Context, alarmTime: String): Boolean

    fun cancelTahfizDaysAlarm(context: Context)
    /**
     * Unlike the other register calls, this one takes a list of days instead of a single time.
     */
    fun registerTahfizDaysAlarm(context: Context, list: List<DayItem>): Boolean
}
