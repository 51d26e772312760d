/*
 * Supplies CreationExtras for a view model scoped to the fragment's host activity; a given
 * producer wins, and the activity's default extras are used only when the producer is null.
 */
package com.pellemex.mvvm.view.fragments.quran

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.CreationExtras

inline fun <reified VM : ViewModel> Fragment.activityCreationExtras(
    noinline extrasProducer: (() -> CreationExtras)?,
): CreationExtras = extrasProducer?.invoke()
    ?: requireActivity().defaultViewModelCreationExtras

class ActivityCreationExtras(

    private val extrasProducer: (() -> CreationExtras)?,
    private val fragment: Fragment
) :
        Function0<CreationExtras> {

        /**
         * requireActivity throws IllegalStateException while the fragment is detached.
         */
        override operator fun invoke(): CreationExtras =
            extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras

}
