/*
 * Runs trackSessionEvents on the IO dispatcher inside the receiver scope, which keeps its
 * shared-preference reads and writes off the caller's thread.
 */
package com.pellemex.mvvm.viewmodels.customview.mainscreen.featurecardsviews

import android.content.Context

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal fun CoroutineScope.launchSessionEvents(context: Context, model: MainActivityViewModel) {
    launch(Dispatchers.IO) {
        trackSessionEvents(context, model)
    }
}
