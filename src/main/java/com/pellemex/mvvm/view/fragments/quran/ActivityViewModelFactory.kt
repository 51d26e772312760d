/*
 * Returns the host activity's default ViewModelProvider.Factory, either from a reified extension
 * or from an object callable as a () -> ViewModelProvider.Factory.
 */
package com.pellemex.mvvm.view.fragments.quran

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

inline fun <reified VM : ViewModel> Fragment.activityViewModelFactory(): ViewModelProvider.Factory =
    requireActivity().defaultViewModelProviderFactory

class ActivityViewModelFactory(private val fragment: Fragment) : Function0<ViewModelProvider.Factory> {
    override operator fun invoke(): ViewModelProvider.Factory {
        // Looked up on each call rather than cached, and it fails if the fragment is detached.
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
