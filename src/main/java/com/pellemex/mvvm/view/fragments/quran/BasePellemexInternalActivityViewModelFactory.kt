/*
 * Supplies the host activity's default ViewModelProvider factory on each call, so activity-scoped
 * ViewModels are built by it.
 */
package com.pellemex.mvvm.view.fragments.quran

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

internal class BasePellemexInternalActivityViewModelFactory(private val fragment: Fragment) : Function0<ViewModelProvider.Factory> {
	override fun invoke(): ViewModelProvider.Factory {
		return fragment.requireActivity().defaultViewModelProviderFactory
	}
}
