/*
 * Adapts an owner producer to a function type, calling the producer on every invocation.
 */
package com.pellemex.mvvm.view.fragments.quran

import androidx.lifecycle.ViewModelStoreOwner

class OwnerSupplier(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer()
    }
}
