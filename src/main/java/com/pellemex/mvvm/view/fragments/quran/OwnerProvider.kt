/*
 * Delegates to the wrapped producer, calling it anew on each invocation.
 */
package com.pellemex.mvvm.view.fragments.quran

import androidx.lifecycle.ViewModelStoreOwner

class OwnerProvider(private val ownerProducer: () -> ViewModelStoreOwner) :
    () -> ViewModelStoreOwner {
    override fun invoke() = ownerProducer()
}
