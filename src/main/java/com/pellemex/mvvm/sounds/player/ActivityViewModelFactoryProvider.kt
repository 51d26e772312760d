/*
 * Hands out the host activity's default view model factory, looked up only when invoked, so the
 * fragment must be attached then.
 */
package com.pellemex.mvvm.sounds.player

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelFactoryProvider(private val fragment: Fragment): () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory =
        fragment.requireActivity().defaultViewModelProviderFactory
}
