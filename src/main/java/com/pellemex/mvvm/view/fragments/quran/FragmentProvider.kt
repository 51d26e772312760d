/*
 * Hands back the fragment it was built with on every call.
 */
package com.pellemex.mvvm.view.fragments.quran

import androidx.fragment.app.Fragment

class FragmentProvider(private val fragment: Fragment) : () -> Fragment {
    override fun invoke() = fragment
}
