/*
 * Calls the given owner producer on each call without caching, so each call may return a different
 * owner.
 */
package com.pellemex.quran_memorization.presentation.fragment

import androidx.lifecycle.ViewModelStoreOwner

/**
 * Store owner producer for Fragment-scoped ViewModels
 */
internal class StoreOwnerProducer(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
