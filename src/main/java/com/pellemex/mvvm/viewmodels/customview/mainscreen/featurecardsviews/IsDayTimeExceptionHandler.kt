/*
 * Coroutine exception handler with an empty handleException, so an uncaught failure in a coroutine
 * carrying it ends that coroutine with no log or rethrow.
 */
package com.pellemex.mvvm.viewmodels.customview.mainscreen.featurecardsviews

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

class IsDayTimeExceptionHandler(key:CoroutineExceptionHandler.Key):
        AbstractCoroutineContextElement(key),
        CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {

    }
}
