/*
 * Supplies CreationExtras for a ViewModel kept in a lazily resolved owner.
 */
package com.pellemex.quran_memorization.presentation.fragment

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * CreationExtras producer for Fragment-scoped ViewModels
 */
internal class OwnerCreationExtrasProducer(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // Order: the caller's extras, then the owner's defaults if it has a default factory, else
        // CreationExtras.Empty; the owner is resolved only when the caller gives none.
        return extrasProducer?.invoke()
            ?: (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
