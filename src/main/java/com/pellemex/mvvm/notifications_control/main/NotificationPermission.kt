package com.pellemex.mvvm.notifications_control.main

import android.os.Build
import androidx.fragment.app.Fragment
import com.pellemex.control_pellemex.PermissionsControl

/** The request code of the notification permission's request. */
const val NOTIFICATION_PERMISSION_REQUEST = 110

/**
 * From Android 13 a reminder shows only with POST_NOTIFICATIONS granted: asks for it where a
 * reminder is switched on, unless it is granted already.
 */
fun Fragment.askNotificationPermission() {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && !PermissionsControl.hasPermission(context, *PermissionsControl.NOTIFICATION_PERMISSION)) {
        PermissionsControl.askFroPermissions(this, PermissionsControl.NOTIFICATION_PERMISSION, NOTIFICATION_PERMISSION_REQUEST)
    }
}
