/*
 * Supplies ViewModel creation extras: the given producer's result, else the owner's default
 * extras, else empty extras.
 */
package com.pellemex.mvvm.khatma.editKhatma

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class OwnerExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerLazy: Lazy<ViewModelStoreOwner>
) :
    () -> CreationExtras {
    /**
     * The owner is resolved only when no extras producer was supplied.
     */
    override fun invoke(): CreationExtras = extrasProducer?.invoke()
        ?: (if (ownerLazy.value is HasDefaultViewModelProviderFactory)
            (ownerLazy.value as HasDefaultViewModelProviderFactory).defaultViewModelCreationExtras
        else CreationExtras.Empty)


}
