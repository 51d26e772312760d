/*
 * Supplies CreationExtras for a ViewModel kept in the fragment's host activity.
 */
package com.pellemex.quran_memorization.presentation.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * CreationExtras producer for Fragment activity-scoped ViewModels
 */
internal class ActivityCreationExtrasProducer(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val fragment: Fragment
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // Uses the caller's extras unless the producer is null or returns null; requireActivity
        // throws when the fragment is not attached.
        return extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}
