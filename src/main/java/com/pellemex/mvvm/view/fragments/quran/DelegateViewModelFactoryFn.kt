/*
 * Chooses the ViewModel factory for a lazily resolved owner, preferring the owner's own default
 * factory and falling back to the fragment's.
 */
package com.pellemex.mvvm.view.fragments.quran

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

private class DelegateViewModelFactoryFn(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // Reading value forces the owner producer to run at factory lookup; a plain
        // ViewModelStoreOwner without defaults makes the fragment's factory apply.
        val ownerDelegateValue = ownerDelegate.value
        return (ownerDelegateValue as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }
}
