/*
 * Returns the ViewModelStore of a lazily resolved owner and reads the lazy value only when the
 * store is requested.
 */
package com.pellemex.mvvm.view.fragments.quran

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class OwnerViewModelStore (private val ownerDelegate: Lazy<ViewModelStoreOwner>) :
        Function0<ViewModelStore> {
        override operator fun invoke(): ViewModelStore =  ownerDelegate.value.viewModelStore
    }
