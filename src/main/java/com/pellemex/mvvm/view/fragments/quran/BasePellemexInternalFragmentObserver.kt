package com.pellemex.mvvm.view.fragments.quran

import androidx.lifecycle.Observer

/**
 * Wraps a lambda so LiveData can add and remove it as an Observer.
 */
internal class BasePellemexInternalFragmentObserver(private val function: (Any?) -> Unit) : Observer<Any?> {

	override fun onChanged(value: Any?) {
		function(value)
	}

	// Two observers wrapping the same function are treated as the same observer
	override fun equals(other: Any?): Boolean {
		return other is BasePellemexInternalFragmentObserver && function == other.function
	}

	override fun hashCode(): Int {
		// Must stay consistent with equals so that equal observers hash alike.
		return function.hashCode()
	}

}
