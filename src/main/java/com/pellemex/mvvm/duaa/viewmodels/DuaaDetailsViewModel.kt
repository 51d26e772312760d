/*
 * Holds the state a duaa details screen reads: the shared duaa, a text-size value starting at 0,
 * and a night-mode flag that is read from saved preferences while the view model is being built
 * and that decides the text colour.
 */
package com.pellemex.mvvm.duaa.viewmodels

import android.content.Context
import android.graphics.Color
import androidx.lifecycle.MutableLiveData
import com.pellemex.Application.App
import com.pellemex.control_pellemex.SharedPrefrencesMethods
import com.pellemex.mvvm.base.BaseViewModel
import com.pellemex.mvvm.data.model.Duaa
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

@HiltViewModel
class DuaaDetailsViewModel @Inject constructor(
    @ApplicationContext val context: Context
) : BaseViewModel() {
    var sharedDuaa = MutableLiveData<Duaa>()
    var isRamadan = false
    var isNightModeEnabled = false
    var notifyTextSize = MutableLiveData(0f)

    /**
     * Runs during construction with the application context, so isNightModeEnabled is already set
     * before getTextColorBlackInDayMode is first called.
     */
    init {
        initNightMode(context)
    }

    fun getTextColorBlackInDayMode(): Int {
        return if (isNightModeEnabled) Color.WHITE else Color.BLACK

    }
    fun initNightMode(context: Context) {
        isNightModeEnabled =
            SharedPrefrencesMethods.loadSavedPreferencesBoolean(
                context,
                "isNightModePref"
            )
        // Copies the flag into the app-wide App.IS_NIGHT so code outside this view model sees the
        // same mode.
        App.IS_NIGHT = isNightModeEnabled
    }

}
