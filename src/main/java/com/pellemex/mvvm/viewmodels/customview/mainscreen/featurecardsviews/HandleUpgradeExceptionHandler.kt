/*
 * A coroutine exception handler that prints the stack trace of each uncaught exception. It must be
 * registered under the CoroutineExceptionHandler key passed in at construction.
 */
package com.pellemex.mvvm.viewmodels.customview.mainscreen.featurecardsviews

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

class HandleUpgradeExceptionHandler(key: CoroutineExceptionHandler.Key) :
    AbstractCoroutineContextElement(key),
    CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        exception.printStackTrace()
    }
}
