/*
 * Returns the host activity's default ViewModel factory, read on each call, so it throws if the
 * fragment is not attached to an activity.
 */
package com.pellemex.quran_memorization.presentation.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

/**
 * Factory producer for Fragment activity-scoped ViewModels
 */
internal class ActivityViewModelFactoryProducer(
    private val fragment: Fragment
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
