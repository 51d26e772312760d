/*
 * Wraps a (T) -> Unit lambda as a LiveData Observer whose equality and hash follow the wrapped
 * function, so two wrappers of one lambda count as one observer.
 */
package com.pellemex.mvvm.view.fragments.quran

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

private class CommentsObserver<T>(private val function: (T) -> Unit) : androidx.lifecycle.Observer<T>, FunctionAdapter {
        override fun onChanged(value: T) = function(value)

        override fun equals(other: Any?): Boolean {
            // Accepts any Observer that is also a FunctionAdapter, not only this class.
            if (other !is Observer<*> || other !is FunctionAdapter)
                return false
            return this.getFunctionDelegate() == other.getFunctionDelegate()
        }

        override fun getFunctionDelegate() = function

        override fun hashCode(): Int = getFunctionDelegate().hashCode()
    }
