/*
 * Extends AbstractCoroutineContextElement under the CoroutineExceptionHandler key so it can be
 * added to a launch context, where uncaught exceptions from that coroutine reach handleException
 * and stop there.
 */
package com.pellemex.mvvm.viewmodels.customview.mainscreen.featurecardsviews

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

val updateMsgClicksExceptionHandler: CoroutineExceptionHandler = object : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // Failures while sending message clicks are ignored.
    }

}
