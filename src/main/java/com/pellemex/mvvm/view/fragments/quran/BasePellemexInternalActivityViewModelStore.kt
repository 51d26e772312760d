/*
 * Hands out the host activity's ViewModelStore, so ViewModels resolved through it are shared with
 * other fragments of that activity.
 */
package com.pellemex.mvvm.view.fragments.quran

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

internal class BasePellemexInternalActivityViewModelStore(private val fragment: Fragment) : Function0<ViewModelStore> {
	override fun invoke(): ViewModelStore {
		return fragment.requireActivity().viewModelStore
	}
}
