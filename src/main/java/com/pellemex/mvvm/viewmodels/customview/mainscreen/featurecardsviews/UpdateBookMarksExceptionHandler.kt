/*
 * Coroutine exception handler that prints the stack trace of any uncaught failure in a coroutine
 * whose context holds it, then does nothing more.
 */
package com.pellemex.mvvm.viewmodels.customview.mainscreen.featurecardsviews

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

class UpdateBookMarksExceptionHandler(key: CoroutineExceptionHandler.Key):
        AbstractCoroutineContextElement(key),
        CoroutineExceptionHandler {
            override fun handleException(context: CoroutineContext, exception: Throwable) {
                exception.printStackTrace()
            }
}
