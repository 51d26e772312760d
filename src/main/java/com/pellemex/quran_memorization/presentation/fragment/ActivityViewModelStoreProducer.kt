/*
 * Hands back the host activity's ViewModelStore, so ViewModels fetched through it are shared with
 * the activity and outlive the fragment.
 */
package com.pellemex.quran_memorization.presentation.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

/**
 * ViewModelStore producer for Fragment activity-scoped ViewModels
 */
internal class ActivityViewModelStoreProducer(
    private val fragment: Fragment
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
