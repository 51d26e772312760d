/*
 * Uses the given extras producer if one is present, otherwise falls back to the host activity's
 * default creation extras. requireActivity throws when the fragment is detached.
 */
package com.pellemex.mvvm.view.fragments.quran

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

internal class BasePellemexInternalActivityCreationExtrasAccessor(
	private val extrasProducer: (() -> CreationExtras)?,
	private val fragment: Fragment,
) : Function0<CreationExtras> {
	override fun invoke(): CreationExtras {
		return extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
	}
}
