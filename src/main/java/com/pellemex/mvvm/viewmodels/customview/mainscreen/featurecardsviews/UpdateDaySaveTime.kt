/*
 * When online, stores the repository's day-time result in App.isDaySaveTime; when offline, the
 * previous value stays.
 */
package com.pellemex.mvvm.viewmodels.customview.mainscreen.featurecardsviews

import com.pellemex.Application.App
import com.pellemex.control_pellemex.InternetConnectionControl

suspend fun InternetConnectionControl.updateDaySaveTime(model:MainActivityViewModel){
    if (this.checkInternetConnection()){
        App.isDaySaveTime = model.articlesRepo.checkDayTime()
    }
}
