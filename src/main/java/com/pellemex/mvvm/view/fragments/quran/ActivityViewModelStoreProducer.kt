/*
 * Yields the hosting activity's ViewModelStore, so view models resolved through it are shared
 * across that activity.
 */
package com.pellemex.mvvm.view.fragments.quran

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProducer(private val fragment: Fragment) :
    Function0<ViewModelStore> by { fragment.requireActivity().viewModelStore }
