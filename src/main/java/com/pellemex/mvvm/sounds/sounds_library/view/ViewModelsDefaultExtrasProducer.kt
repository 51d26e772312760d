/*
 * Supplies the CreationExtras used when building a ViewModel, as a zero-argument function.
 */
package com.pellemex.mvvm.sounds.sounds_library.view

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelsDefaultExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : Function0<CreationExtras> {
    /**
     * The caller's producer wins; otherwise the lazy owner's default extras if it has a default
     * factory; otherwise CreationExtras.Empty.
     */
    override fun invoke(): CreationExtras =
        extrasProducer?.invoke() ?: (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
}
