/*
 * Prints the stack trace of any exception left uncaught in the coroutine it joins;
 * CommentsViewModel.editComment(comment) puts it in its launch context.
 */
package com.pellemex.mvvm.viewmodels.quran

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class EditCommentExceptionHandler(key: CoroutineContext.Key<CoroutineExceptionHandler>): AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        exception.printStackTrace();
    }
}
