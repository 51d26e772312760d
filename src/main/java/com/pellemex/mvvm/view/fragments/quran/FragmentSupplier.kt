/*
 * Wraps one fragment as a function that returns that same instance.
 */
package com.pellemex.mvvm.view.fragments.quran

import androidx.fragment.app.Fragment

class FragmentSupplier(
    private val fragment: Fragment
): () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
