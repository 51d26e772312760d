/*
 * Resolves the host activity's ViewModelStore, so view models kept in it live as long as the
 * activity rather than the fragment; both forms fail without an attached activity.
 */
package com.pellemex.mvvm.view.fragments.quran

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStore

inline fun <reified VM : ViewModel> Fragment.activityViewModelStore(): ViewModelStore =
    requireActivity().viewModelStore

class ActivityViewModelStore(private val fragment: Fragment) :
    Function0<ViewModelStore> {
    override operator fun invoke(): ViewModelStore =
        fragment.requireActivity().viewModelStore
}
