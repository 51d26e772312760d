/*
 * Supplies the host activity's default ViewModel factory, read afresh on each invocation, not
 * cached.
 */
package com.pellemex.mvvm.khatma.editKhatma

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityFactoryProducer2(private val fragment: Fragment) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory =
        fragment.requireActivity().defaultViewModelProviderFactory
}
