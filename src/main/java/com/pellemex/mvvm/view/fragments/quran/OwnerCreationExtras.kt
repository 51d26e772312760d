/*
 * Produces the CreationExtras used to create a view model. A supplied producer wins; otherwise it
 * uses the lazily resolved owner's default extras, or Empty if the owner has no default factory.
 */
package com.pellemex.mvvm.view.fragments.quran

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class OwnerCreationExtras(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<CreationExtras> {

    override operator fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: run {
            // The owner is only resolved when no producer was given.
            val owner = ownerDelegate.value
            (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                ?: CreationExtras.Empty
        }
    }
}
