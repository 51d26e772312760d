/*
 * Maps a fragment to a lambda that returns its host activity's default ViewModel factory.
 */
package com.pellemex.mvvm.sounds.sounds_library.view

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

private object ActivityViewModelFactoryProvider : (Fragment) -> () -> ViewModelProvider.Factory {
    /**
     * The activity is looked up only when the returned lambda runs, not when this mapping is
     * called.
     */
    override fun invoke(fragment: Fragment): () -> ViewModelProvider.Factory = { fragment.requireActivity().defaultViewModelProviderFactory }
}
