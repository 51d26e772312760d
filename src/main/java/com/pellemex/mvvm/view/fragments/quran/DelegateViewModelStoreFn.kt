/*
 * Reads the ViewModelStore from the lazily resolved owner, so the owner is created no earlier than
 * the first store lookup.
 */
package com.pellemex.mvvm.view.fragments.quran

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

private class DelegateViewModelStoreFn(private val ownerDelegate: Lazy<ViewModelStoreOwner>) :
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
