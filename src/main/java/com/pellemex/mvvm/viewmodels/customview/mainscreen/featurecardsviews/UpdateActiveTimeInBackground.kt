/*
 * Calls updateDailyWerd for each khatma whose isStoped is not 1, posts true to updateProgress,
 * then calls updateActiveTime with the map when the current day of year differs from the saved one
 * and the device is online. The day is saved only after updateActiveTime returns, so if that call
 * throws, the next run tries again.
 */
package com.pellemex.mvvm.viewmodels.customview.mainscreen.featurecardsviews

import com.pellemex.Entities.KhatmaObject
import com.pellemex.control_pellemex.InternetConnectionControl
import com.pellemex.control_pellemex.SharedPrefrencesMethods

import java.util.Calendar
import java.util.HashMap

suspend fun MainActivityViewModel.updateActiveTimeInBackground(khatmat:List<KhatmaObject>, connectionControl: InternetConnectionControl, map:HashMap<String, Any>){
    khatmat.forEach { khatma->
        if (khatma.isStoped!=1){
            updateDailyWerd(khatma, context)
        }
    }
    updateProgress.postValue(true)
    val dayOfYear = Calendar.getInstance().get(Calendar.DAY_OF_YEAR)
    if (dayOfYear != SharedPrefrencesMethods.loadSavedPreferences(context, "dayOfYear_active_api")
        && connectionControl.checkInternetConnection()
    ) {
            articlesRepo.updateActiveTime(map)
            SharedPrefrencesMethods.savePreferences(context, "dayOfYear_active_api", dayOfYear)
    }
}
