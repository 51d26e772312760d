/*
 * Wraps a fragment as a function that always returns that same fragment.
 */
package com.pellemex.mvvm.sounds.sounds_library.view

import androidx.fragment.app.Fragment

class ViewModelsDefaultFragmentProducer(
    private val fragment: Fragment,
) : Function0<Fragment> {
    override fun invoke(): Fragment = fragment
}
