package com.pellemex.mvvm.view.fragments.quran

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

private class ActivityStoreProducer(private val thisActivityViewModels: Fragment) :
    () -> ViewModelStore {
    /**
     * Activity-scoped store, so the ViewModel outlives this fragment; requireActivity throws when
     * detached.
     */
    override fun invoke() = thisActivityViewModels.requireActivity().viewModelStore
}
