/*
 * Runs updateDaySaveTime for the model on the IO dispatcher inside the receiver scope and returns
 * its Job, keeping the network check and repository call off the calling thread.
 */
package com.pellemex.mvvm.viewmodels.customview.mainscreen.featurecardsviews

import com.pellemex.control_pellemex.InternetConnectionControl

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

fun CoroutineScope.launchDayTimeCheck(connectionControl: InternetConnectionControl,model:MainActivityViewModel): Job {
    return launch(Dispatchers.IO) {
            connectionControl.updateDaySaveTime(model)
    }
}
