/*
 * Wraps a fragment as a function returning that same fragment.
 */
package com.pellemex.mvvm.khatma.editKhatma

import androidx.fragment.app.Fragment

class FragmentSelf(private val fragment: Fragment):()->Fragment {
    override fun invoke(): Fragment  =fragment
}
