/*
 * Supplies creation extras for a ViewModel scoped to the fragment's host activity.
 */
package com.pellemex.mvvm.view.fragments.quran

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

private class ActivityExtrasProducer(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val fragment: Fragment
) : () -> CreationExtras {
    /**
     * If there is no producer, or the producer returns null, this falls back to the activity's
     * default extras.
     */
    override fun invoke() = (extrasProducer?.invoke()
        ?: fragment.requireActivity().defaultViewModelCreationExtras)
}
