/*
 * Extension functions give each Alarms value a randomly chosen title or message from the matching
 * notification text set, so repeated notifications vary. Both map the same four types explicitly
 * and send every other type to the tahfiz texts.
 */
@file:JvmName("NotificationWorkerKt")

package com.pellemex.mvvm.notifications_control.notifications_manager.notification_worker

import com.pellemex.mvvm.notifications_control.main.Alarms
import com.pellemex.mvvm.notifications_control.main.dailyWirdNotification
import com.pellemex.mvvm.notifications_control.main.khatmaNotification
import com.pellemex.mvvm.notifications_control.main.surahKahfNotification
import com.pellemex.mvvm.notifications_control.main.surahMulkNotification
import com.pellemex.mvvm.notifications_control.main.tahfizNotification

/**
 * random() throws NoSuchElementException if the chosen descriptions collection is empty.
 */
fun Alarms.getRandomMessage() = when (this) {
    Alarms.DAILY_WERD -> dailyWirdNotification.descriptions.random()
    Alarms.ALKAHF -> surahKahfNotification.descriptions.random()
    Alarms.ALMOLK -> surahMulkNotification.descriptions.random()
    Alarms.KHATMA -> khatmaNotification.descriptions.random()
    else -> tahfizNotification.descriptions.random()
}

/**
 * Title and message are drawn independently, so they need not come from the same position.
 */
fun Alarms.getRandomTitle() = when (this) {
    Alarms.DAILY_WERD -> dailyWirdNotification.titles.random()
    Alarms.ALKAHF -> surahKahfNotification.titles.random()
    Alarms.ALMOLK -> surahMulkNotification.titles.random()
    Alarms.KHATMA -> khatmaNotification.titles.random()
    else -> tahfizNotification.titles.random()
}
