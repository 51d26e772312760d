package com.pellemex.mvvm.view.fragments.quran

import androidx.lifecycle.ViewModelStoreOwner

class OwnerProvider(private val ownerProducer: () -> Any?) : Function0<ViewModelStoreOwner> {
    /**
     * Unchecked cast: a producer returning a non-owner throws ClassCastException here.
     */
    override operator fun invoke(): ViewModelStoreOwner =
        ownerProducer() as ViewModelStoreOwner
}
