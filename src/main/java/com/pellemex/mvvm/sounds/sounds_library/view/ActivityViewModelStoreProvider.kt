/*
 * Maps a fragment to a lambda returning its host activity's ViewModelStore, so ViewModels stored
 * through it are scoped to the activity.
 */
package com.pellemex.mvvm.sounds.sounds_library.view

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

private object ActivityViewModelStoreProvider : (Fragment) -> () -> ViewModelStore {
    override fun invoke(fragment: Fragment): () -> ViewModelStore = { fragment.requireActivity().viewModelStore }
}
