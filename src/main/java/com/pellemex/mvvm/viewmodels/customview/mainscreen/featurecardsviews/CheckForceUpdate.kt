/*
 * Asks the repository for the force-update value only while online and stores it in the app-wide
 * App.forceUpdate. When offline, the previous value is kept.
 */
package com.pellemex.mvvm.viewmodels.customview.mainscreen.featurecardsviews

import com.pellemex.Application.App
import com.pellemex.control_pellemex.InternetConnectionControl

internal suspend fun checkForceUpdateIfConnected(
    internetControl: InternetConnectionControl,
    model: MainActivityViewModel,
    actionMap: HashMap<String, Any>
) {
    if (internetControl.checkInternetConnection()) {
        val forceUpdate = model.userRepo.checkForceUpdate(actionMap)
        App.forceUpdate = forceUpdate
    }
}
