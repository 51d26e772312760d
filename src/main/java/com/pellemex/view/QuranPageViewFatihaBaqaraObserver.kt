/*
 * Adapts a single-argument lambda into a LiveData Observer; equality and hash come from the
 * wrapped function, so two wrappers around the same lambda compare equal.
 */
package com.pellemex.view

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class QuranPageViewFatihaBaqaraObserver(private val function: (Any?) -> Unit) :
    Observer<Any?>, FunctionAdapter {

    override fun getFunctionDelegate(): Function<*> = function

    override fun equals(other: Any?) =
        other is Observer<*> &&
                other is FunctionAdapter &&
                getFunctionDelegate() == other.getFunctionDelegate()

    override fun hashCode() = getFunctionDelegate().hashCode()

    override fun onChanged(value: Any?) = function(value)
}
