/*
 * Returns the fragment it wraps on every call, for APIs that take a producer lambda.
 */
package com.pellemex.quran_memorization.presentation.fragment

import androidx.fragment.app.Fragment

/**
 * Fragment producer for Fragment-scoped ViewModels
 */
internal class FragmentProducer(
    private val fragment: Fragment
) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
