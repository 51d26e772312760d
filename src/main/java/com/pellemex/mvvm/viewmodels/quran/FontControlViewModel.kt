/*
 * Holds a night-mode flag and a theme number; they keep their defaults of false and 0 until
 * initNightModeAndTheme reads them from stored settings.
 */
package com.pellemex.mvvm.viewmodels.quran

import android.content.Context
import com.pellemex.control_pellemex.SharedPrefrencesMethods
import com.pellemex.control_pellemex.ThemesControl

class FontControlViewModel {
    var isNight = false
    var themeNumbr = 0

    fun initNightModeAndTheme(context: Context) {
        isNight = SharedPrefrencesMethods.loadSavedPreferencesBoolean(context,
                "isNightModePref")
        themeNumbr = ThemesControl.getThemeNumber(context)
    }
}
