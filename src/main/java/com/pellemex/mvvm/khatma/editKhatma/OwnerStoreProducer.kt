/*
 * Returns the ViewModelStore of the lazily resolved owner, resolving it on first invocation.
 */
package com.pellemex.mvvm.khatma.editKhatma

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class OwnerStoreProducer(private val ownerLazy: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore = ownerLazy.value.viewModelStore

}
