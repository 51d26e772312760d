/*
 * Wraps an owner-producing function, calling it again on every invocation with no caching.
 */
package com.pellemex.mvvm.khatma.editKhatma

import androidx.lifecycle.ViewModelStoreOwner

class OwnerProducer(private val ownerProducer: () -> ViewModelStoreOwner) :
    () -> ViewModelStoreOwner {

    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
