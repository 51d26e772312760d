/*
 * Coroutine exception handler that receives uncaught failures from coroutines whose context holds
 * it, and only prints the stack trace; it is registered under the constructor's key.
 */
package com.pellemex.mvvm.viewmodels.customview.mainscreen.featurecardsviews

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

class InitQuranFontsExceptionHandler(key: CoroutineExceptionHandler.Key) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        exception.printStackTrace()
    }
}
