/*
 * Wraps an owner-producing function as a function object; each invoke calls the producer again, so
 * no result is cached here.
 */
package com.pellemex.mvvm.sounds.sounds_library.view

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelOwnerProvider(private val ownerProducer: () -> ViewModelStoreOwner) :
    () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
