/*
 * Returns the owner's ViewModelStore, resolving the lazy owner only when the store is first
 * requested.
 */
package com.pellemex.mvvm.view.fragments.quran

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class StoreSupplier(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
): () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }
}
