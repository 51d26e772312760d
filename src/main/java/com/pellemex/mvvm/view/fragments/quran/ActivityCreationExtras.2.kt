package com.pellemex.mvvm.view.fragments.quran

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityCreationExtras(

    private val extrasProducer: (() -> CreationExtras)?,
    private val fragment: Fragment
) :
        Function0<CreationExtras> {

        /**
         * A supplied producer wins; otherwise the activity's defaults, which need an attached
         * fragment.
         */
        override operator fun invoke(): CreationExtras =
            extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras

}
