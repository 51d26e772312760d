/*
 * Returns the ViewModelStore of a lazily resolved owner, which is looked up on first invoke and
 * reused afterwards.
 */
package com.pellemex.mvvm.sounds.sounds_library.view

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelsDefaultStoreProducer(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
