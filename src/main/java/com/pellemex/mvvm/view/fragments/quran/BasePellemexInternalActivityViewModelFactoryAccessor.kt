/*
 * Returns the host activity's default ViewModel factory when invoked; it fails through
 * requireActivity if the fragment is unattached.
 */
package com.pellemex.mvvm.view.fragments.quran

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

internal class BasePellemexInternalActivityViewModelFactoryAccessor(
	private val fragment: Fragment,
) : Function0<ViewModelProvider.Factory> {
	override fun invoke(): ViewModelProvider.Factory {
		return fragment.requireActivity().defaultViewModelProviderFactory
	}
}
