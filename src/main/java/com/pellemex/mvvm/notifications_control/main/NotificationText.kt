/*
 * Pairs a list of notification titles with a list of descriptions.
 */
package com.pellemex.mvvm.notifications_control.main

data class NotificationText(val titles: List<String>, val descriptions: List<String>)
