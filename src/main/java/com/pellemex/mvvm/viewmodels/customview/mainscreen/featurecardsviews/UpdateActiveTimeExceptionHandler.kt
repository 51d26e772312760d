/*
 * Coroutine exception handler with an empty handleException, so uncaught failures in coroutines
 * carrying it end them silently, without printing or rethrowing.
 */
package com.pellemex.mvvm.viewmodels.customview.mainscreen.featurecardsviews

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

class UpdateActiveTimeExceptionHandler(key: CoroutineExceptionHandler.Key):
        AbstractCoroutineContextElement(key),
        CoroutineExceptionHandler {
            override fun handleException(context: CoroutineContext, exception: Throwable) {

            }
}
