/*
 * Wraps a lambda as a lifecycle Observer that forwards each value, nulls included, straight to it.
 */
package com.pellemex.mvvm.sounds.sounds_library.view

import androidx.lifecycle.Observer

import kotlin.jvm.internal.FunctionAdapter

class FunctionObserverAdapter<T>(private val function: (T?) -> Unit) : Observer<T?>, FunctionAdapter {
    override fun getFunctionDelegate(): kotlin.Function<*> = function

    override fun onChanged(value: T?) {
        function(value)
    }

    /**
     * Equal only to other observer adapters whose delegate function is equal; hashCode uses the
     * same delegate.
     */
    override fun equals(other: Any?): Boolean {
        if (other is Observer<*> && other is FunctionAdapter) {
            return getFunctionDelegate() == other.getFunctionDelegate()
        }
        return false
    }

    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
