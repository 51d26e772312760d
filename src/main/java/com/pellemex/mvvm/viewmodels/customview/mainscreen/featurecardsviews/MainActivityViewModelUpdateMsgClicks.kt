/*
 * Starts a coroutine on the IO dispatcher in the caller's scope that sends the click map through
 * the view model's user repository, but only when the internet check passes; otherwise nothing is
 * sent.
 */
package com.pellemex.mvvm.viewmodels.customview.mainscreen.featurecardsviews

import com.pellemex.control_pellemex.InternetConnectionControl

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

fun CoroutineScope.launchUpdateMsgClicks(connectionControl: InternetConnectionControl,viewModel: MainActivityViewModel,map:HashMap<String, Any >) = launch(Dispatchers.IO) {
if (connectionControl.checkInternetConnection()) {
    viewModel.userRepo.updateMsgClicks(map)
}
}
