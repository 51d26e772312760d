/*
 * Callback that reports whether an in-app message exists, a priority flag and the nullable
 * message.
 */
package com.evlavio.inappmessaginglibrary.interfaces

import com.evlavio.inappmessaginglibrary.database.models.InApp

interface CheckInAppMessageListener {
    abstract fun onCheckInAppMessageListener(isExisted: Boolean, inAppPriority: Boolean, inApp: InApp?)
}
