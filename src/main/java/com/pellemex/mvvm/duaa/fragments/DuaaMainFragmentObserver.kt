/*
 * Adapts a Kotlin function to a LiveData Observer and forwards each value to it. Equality and hash
 * come from the wrapped function, so two wrappers around the same function count as the same
 * observer.
 */
package com.pellemex.mvvm.duaa.fragments

import androidx.lifecycle.Observer
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionAdapter

/**
 * [Observer] wrapper for a [Function].
 *
 * @param function The observer function
 */
internal class DuaaMainFragmentObserver<T>(private val function: Function1<T?, *>) : Observer<T>, FunctionAdapter {
    override fun onChanged(value: T) {
        function.invoke(value)
    }

    override fun getFunctionDelegate(): Function<*> = function

    override fun equals(other: Any?) =
        other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
