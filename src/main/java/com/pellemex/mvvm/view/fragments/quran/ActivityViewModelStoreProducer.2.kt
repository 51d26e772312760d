package com.pellemex.mvvm.view.fragments.quran

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

private class ActivityViewModelStoreProducer(private val thisActivityViewModels: Fragment) :
    () -> ViewModelStore {
    /**
     * This is resolved on each call, and requireActivity throws if the fragment has no activity.
     */
    override fun invoke(): ViewModelStore = thisActivityViewModels.requireActivity().viewModelStore
}
