package com.pellemex.mvvm.view.activities.mainscreen

import com.pellemex.control_pellemex.SharedPrefrencesMethods
import com.pellemex.control_pellemex.ThemesControl
import com.pellemex.mvvm.app_icons.AppIconsFragment
import com.pellemex.mvvm.app_icons.ChangeAppIconDialog
import com.pellemex.mvvm.app_icons.CongratulationsDialog
import com.pellemex.mvvm.app_icons.PellemexGoldNewDialog

// The main screen's app-icon pop-ups, one a start.

/**
 * After a purchase (AppPurchaseActivity starts this screen "fromSubscription") the congratulations,
 * then the icon choice; else the gold icon's news once for a user from before it (onboarding marks
 * it seen), or the icon choice once for a gold user who has not chosen on the icons screen.
 * False when none is due.
 */
internal fun MainActivity.showAppIconPopUp(): Boolean {
    val seen = { key: String -> SharedPrefrencesMethods.loadSavedPreferencesBoolean(this, key) }
    val openIcons = { addMenuScreen(AppIconsFragment.getInstance()) }
    when {
        intent.getBooleanExtra("fromSubscription", false) -> {
            intent.removeExtra("fromSubscription")
            CongratulationsDialog.show(this, { showAppIconPopUp() })
        }
        !seen("should_hide_pellemex_gold_new_pop_up") -> PellemexGoldNewDialog.show(this, openIcons)
        ThemesControl.isGold(this) && !seen("should_hide_change_icon_pop_up") -> ChangeAppIconDialog.show(this, openIcons)
        else -> return false
    }
    return true
}
