/*
 * A second handler of the same shape: uncaught exceptions from coroutines whose context holds it
 * end here and are discarded, with no logging or retry.
 */
package com.pellemex.mvvm.viewmodels.quran

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

class PellemexSharedViewModelGetBannersExceptionHandler(key: CoroutineExceptionHandler.Key) :
    AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    // Exceptions are ignored.
    override fun handleException(context: CoroutineContext, exception: Throwable) {}
}
