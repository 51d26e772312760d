/*
 * Returns the ViewModelStore of a lazily resolved owner, reading the delegate only when invoked.
 */
package com.pellemex.mvvm.sounds.sounds_library.view

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

private class OwnerViewModelStoreProvider(private val ownerDelegate: Lazy<ViewModelStoreOwner>) :
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
