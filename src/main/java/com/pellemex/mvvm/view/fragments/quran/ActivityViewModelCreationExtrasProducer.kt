/*
 * Gives view model creation extras: the caller's producer result when one is passed, otherwise the
 * host activity's defaults.
 */
package com.pellemex.mvvm.view.fragments.quran

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityViewModelCreationExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?, private val fragment: Fragment
) :
        Function0<CreationExtras> by {
            /**
             * The lambda runs on each call, and requireActivity throws if the fragment is not
             * attached at that moment.
             */
            extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
        }
