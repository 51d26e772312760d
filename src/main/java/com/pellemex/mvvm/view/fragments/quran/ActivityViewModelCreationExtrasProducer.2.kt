package com.pellemex.mvvm.view.fragments.quran

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

private class ActivityViewModelCreationExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val thisActivityViewModels: Fragment
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // A non-null result from extrasProducer wins; otherwise the activity's default extras are
        // used, which needs an attached activity.
        return extrasProducer?.invoke() ?: thisActivityViewModels
            .requireActivity().defaultViewModelCreationExtras
    }
}
