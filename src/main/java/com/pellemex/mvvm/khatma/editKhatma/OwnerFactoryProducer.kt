/*
 * Chooses the ViewModel factory for a lazily resolved owner: the owner's default factory when it
 * offers one, otherwise the fragment's default factory.
 */
package com.pellemex.mvvm.khatma.editKhatma

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class OwnerFactoryProducer(
    private val fragment: Fragment,
    private val ownerLazy: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // A plain ViewModelStoreOwner without a default factory gets the fragment's factory.
        return if (ownerLazy.value is HasDefaultViewModelProviderFactory)
            (ownerLazy.value as HasDefaultViewModelProviderFactory).defaultViewModelProviderFactory
                ?: fragment.defaultViewModelProviderFactory
        else fragment.defaultViewModelProviderFactory
    }
}
