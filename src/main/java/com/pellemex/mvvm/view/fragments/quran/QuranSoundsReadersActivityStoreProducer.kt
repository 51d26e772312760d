/*
 * Supplies the host activity's ViewModelStore, so the fragment shares ViewModels scoped to that
 * activity.
 */
package com.pellemex.mvvm.view.fragments.quran

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class QuranSoundsReadersActivityStoreProducer(
    private val fragment: Fragment,
) : () -> ViewModelStore {
    /**
     * Throws if the fragment is detached.
     */
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
