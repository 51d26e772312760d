/*
 * Returns the host activity's ViewModelStore; requireActivity throws IllegalStateException when
 * the fragment is not attached.
 */
package com.pellemex.mvvm.view.fragments.quran

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

private class SecondActivityStoreProducer(private val fragment: Fragment) :
    () -> ViewModelStore {
    override fun invoke() = fragment.requireActivity().viewModelStore
}
