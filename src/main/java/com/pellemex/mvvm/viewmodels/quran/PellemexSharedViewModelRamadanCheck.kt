/*
 * Launches a coroutine on the IO dispatcher that refreshes the view model's isRamadan flag from
 * the articles repository, returning the Job for cancelling or joining.
 */
package com.pellemex.mvvm.viewmodels.quran

import com.pellemex.control_pellemex.InternetConnectionControl

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

fun CoroutineScope.launchRamadanCheck(connectionControl: InternetConnectionControl, model: PellemexSharedViewModel): Job = launch(
    Dispatchers.IO
) {
    // Offline, isRamadan is left unchanged.
    if (connectionControl.checkInternetConnection()) {
        model.isRamadan = model.articlesRepo.getIsRamadan()
    }
}
