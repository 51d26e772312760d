/*
 * Clears the shared zoomInfo text three seconds after being called.
 */
package com.pellemex.mvvm.viewmodels.quran

import kotlinx.coroutines.delay

suspend fun resetZoomInfo() {
    delay(3000)
    PellemexSharedViewModel.zoomInfo.postValue("")
}
