/*
 * A coroutine context element that receives uncaught coroutine exceptions and drops them, so a
 * coroutine using it neither reaches the default handler nor reports anything.
 */
package com.pellemex.mvvm.viewmodels.quran

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

class PellemexSharedViewModelCheckIsRamadanExceptionHandler(key: CoroutineExceptionHandler.Key) :
    AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // Exceptions are ignored.
    }
}
