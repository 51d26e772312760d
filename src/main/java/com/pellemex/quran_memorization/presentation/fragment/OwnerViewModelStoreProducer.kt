/*
 * Returns the ViewModelStore of the lazily supplied owner, resolving that owner when first needed.
 */
package com.pellemex.quran_memorization.presentation.fragment

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/**
 * ViewModelStore producer for Fragment-scoped ViewModels
 */
internal class OwnerViewModelStoreProducer(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
