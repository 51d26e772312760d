/*
 * Supplies ViewModel creation extras from the given producer, or else from the host activity.
 */
package com.pellemex.mvvm.view.fragments.quran

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class QuranSoundsReadersActivityExtrasProducer(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val fragment: Fragment,
) : () -> CreationExtras {
    /**
     * A null producer or a null result both fall back to the activity; requireActivity throws if
     * the fragment is detached.
     */
    override fun invoke(): CreationExtras =
        extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
}
