/*
 * Adapts a plain function into a lifecycle Observer that passes each changed value straight to
 * that function.
 */
package com.pellemex.mvvm.view.fragments.quran

import androidx.lifecycle.Observer

private class ChangeObserver(private val function: (Any?) -> Unit): Observer<Any?> {
    override fun onChanged(value: Any?) {
        function(value)
    }

    // Observers wrapping the same function are equal
    override fun equals(other: Any?): Boolean =
        other is ChangeObserver && function == other.function

    /**
     * Matches equals, so observers wrapping equal functions also share a hash code.
     */
    override fun hashCode(): Int = function.hashCode()
}
