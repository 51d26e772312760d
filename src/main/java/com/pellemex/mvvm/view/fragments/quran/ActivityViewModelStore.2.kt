package com.pellemex.mvvm.view.fragments.quran

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStore(private val fragment: Fragment) :
    Function0<ViewModelStore> {
    /**
     * Activity-scoped store; requireActivity throws while the fragment is detached.
     */
    override operator fun invoke(): ViewModelStore =
        fragment.requireActivity().viewModelStore
}
