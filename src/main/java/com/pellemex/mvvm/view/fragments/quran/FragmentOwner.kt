/*
 * Returns the receiving fragment itself, whatever VM is given.
 */
package com.pellemex.mvvm.view.fragments.quran

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel

inline fun <reified VM : ViewModel> Fragment.fragmentOwner(): Fragment = this
