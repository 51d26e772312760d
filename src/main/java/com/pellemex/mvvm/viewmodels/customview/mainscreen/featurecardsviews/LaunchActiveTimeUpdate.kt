/*
 * Starts updateActiveTimeInBackground on the IO dispatcher as a child of the receiver scope and
 * returns its Job, so the caller can cancel or join it. An uncaught failure goes to whatever
 * exception handler the scope's context holds.
 */
package com.pellemex.mvvm.viewmodels.customview.mainscreen.featurecardsviews

import com.pellemex.Entities.KhatmaObject
import com.pellemex.control_pellemex.InternetConnectionControl

import java.util.HashMap

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

fun CoroutineScope.launchActiveTimeUpdate(khatmat:List<KhatmaObject>, model:MainActivityViewModel, connectionControl: InternetConnectionControl, map:HashMap<String, Any>): Job {
    return launch(Dispatchers.IO) {
        model.updateActiveTimeInBackground(khatmat,connectionControl,map)
    }
}
