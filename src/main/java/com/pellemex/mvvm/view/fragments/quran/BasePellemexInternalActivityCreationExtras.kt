/*
 * Returns the extras from the given producer when there is one, otherwise the host activity's
 * default creation extras. It throws if the fragment is not attached.
 */
package com.pellemex.mvvm.view.fragments.quran

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

internal class BasePellemexInternalActivityCreationExtras(
	private val extrasProducer: (() -> CreationExtras)?,
	private val fragment: Fragment,
) : Function0<CreationExtras> {

	override fun invoke(): CreationExtras {
		return extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
	}

}
