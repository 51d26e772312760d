/*
 * Wraps a function as an Observer, passing each changed value straight to it.
 */
package com.pellemex.mvvm.view.fragments.quran

import androidx.lifecycle.Observer

private class FunctionObserver(private val function: (Any?) -> Unit) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        function(value)
    }
}
