/*
 * Supplies creation extras: the given producer's result if present, else the lazily resolved
 * owner's default extras, or CreationExtras.Empty when that owner has no default factory. Reading
 * the lazy resolves the owner on first use.
 */
package com.pellemex.mvvm.view.fragments.quran

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class OwnerCreationExtrasProvider(private val extrasProducer: (() -> CreationExtras)?, private val ownerDelegate: Lazy<ViewModelStoreOwner>) :
    () -> CreationExtras {
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: ownerDelegate.value.let { owner ->
            if (owner is HasDefaultViewModelProviderFactory)
                owner.defaultViewModelCreationExtras else
                CreationExtras.Empty
        }
    }
}
