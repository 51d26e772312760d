/*
 * A function object that always returns the fragment it was built with.
 */
package com.pellemex.mvvm.view.fragments.quran

import androidx.fragment.app.Fragment

private class FragmentSelfFn(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
