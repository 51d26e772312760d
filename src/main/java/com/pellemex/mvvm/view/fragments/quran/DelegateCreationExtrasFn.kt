/*
 * Picks creation extras through a three-step fallback: the explicit producer, then the lazy
 * owner's default extras, and finally CreationExtras.Empty.
 */
package com.pellemex.mvvm.view.fragments.quran

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

private class DelegateCreationExtrasFn(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // The lazy owner is forced here only when no producer was given; an owner that is not
        // HasDefaultViewModelProviderFactory yields Empty.
        return extrasProducer?.invoke() ?: (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
        ?: CreationExtras.Empty
    }
}
