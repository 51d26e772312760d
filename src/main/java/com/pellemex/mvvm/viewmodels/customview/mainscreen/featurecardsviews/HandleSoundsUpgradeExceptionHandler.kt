/*
 * Prints the stack trace of any uncaught exception from a coroutine carrying it. Build it with
 * CoroutineExceptionHandler as the key so the coroutine finds it.
 */
package com.pellemex.mvvm.viewmodels.customview.mainscreen.featurecardsviews

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

class HandleSoundsUpgradeExceptionHandler(key: CoroutineExceptionHandler.Key) :
    AbstractCoroutineContextElement(key),
    CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        exception.printStackTrace()
    }
}
