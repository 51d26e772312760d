/*
 * Supplies ViewModel creation extras from the caller's producer, or from the host activity's
 * defaults when that producer is absent or returns null.
 */
package com.pellemex.mvvm.view.fragments.quran

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

private class SecondActivityExtrasProducer(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val fragment: Fragment
) : () -> CreationExtras {
    override fun invoke() = (extrasProducer?.invoke()
        ?: fragment.requireActivity().defaultViewModelCreationExtras)
}
