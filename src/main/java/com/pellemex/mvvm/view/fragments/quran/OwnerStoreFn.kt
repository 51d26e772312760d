/*
 * Wraps an owner producer as a function object, calling it again on every invoke instead of
 * caching the owner.
 */
package com.pellemex.mvvm.view.fragments.quran

import androidx.lifecycle.ViewModelStoreOwner

private class OwnerStoreFn(private val ownerProducer: () -> ViewModelStoreOwner) :
    () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
