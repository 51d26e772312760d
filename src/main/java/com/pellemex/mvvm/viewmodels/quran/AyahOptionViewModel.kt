/*
 * A plain class, not an Android ViewModel, whose fields default to day mode and theme 0 until
 * initNightModeAndTheme reloads them from preferences and ThemesControl.
 */
package com.pellemex.mvvm.viewmodels.quran

import android.content.Context

import com.pellemex.control_pellemex.SharedPrefrencesMethods
import com.pellemex.control_pellemex.ThemesControl

class AyahOptionViewModel {

    var isNight: Boolean = false
    var themeNumbr: Int = 0
    fun initNightModeAndTheme(context: Context){
        isNight = SharedPrefrencesMethods.loadSavedPreferencesBoolean(context, "isNightModePref")
        themeNumbr = ThemesControl.getThemeNumber(context)
    }
}
