/*
 * Adapts an owner lambda to Function0; each call reruns the lambda, with no caching here.
 */
package com.pellemex.mvvm.sounds.sounds_library.view

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelsDefaultOwnerProducer(
    private val ownerProducer: () -> ViewModelStoreOwner,
) : Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
