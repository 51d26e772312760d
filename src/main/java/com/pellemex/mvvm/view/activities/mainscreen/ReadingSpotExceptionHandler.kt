/*
 * Coroutine exception handler that only prints the stack trace of uncaught exceptions.
 */
package com.pellemex.mvvm.view.activities.mainscreen

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * The context finds this element through the key passed in.
 */
class ReadingSpotExceptionHandler(key: CoroutineExceptionHandler.Key) :
    AbstractCoroutineContextElement(key), CoroutineExceptionHandler  {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        exception.printStackTrace()
    }


}
