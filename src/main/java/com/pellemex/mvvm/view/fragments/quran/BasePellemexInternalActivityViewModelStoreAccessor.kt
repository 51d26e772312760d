/*
 * Yields the activity's ViewModelStore, so ViewModels kept there outlive this fragment and can be
 * shared across that activity's fragments.
 */
package com.pellemex.mvvm.view.fragments.quran

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

internal class BasePellemexInternalActivityViewModelStoreAccessor(
	private val fragment: Fragment,
) : Function0<ViewModelStore> {
	override fun invoke(): ViewModelStore {
		return fragment.requireActivity().viewModelStore
	}
}
