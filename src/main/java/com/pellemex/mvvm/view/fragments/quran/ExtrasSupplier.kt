/*
 * Yields the CreationExtras used to create a ViewModel, trying the optional producer first, then
 * the owner's defaults, then empty extras.
 */
package com.pellemex.mvvm.view.fragments.quran

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class ExtrasSupplier(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // Explicitly produced extras take precedence over the owner's defaults
        extrasProducer?.invoke()?.let { return it }
        // The Lazy owner is resolved only when the producer is absent or returns null.
        val owner = ownerDelegate.value
        val factory = (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
        return factory ?: CreationExtras.Empty
    }
}
