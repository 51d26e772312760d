/*
 * Returns the host activity's ViewModelStore, so ViewModels found through it are activity-scoped.
 */
package com.pellemex.mvvm.khatma.editKhatma

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityStoreProducer2(private val fragment: Fragment) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore

}
