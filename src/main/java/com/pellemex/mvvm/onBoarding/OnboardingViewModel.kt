/*
 * Passes page navigation requests from the onboarding pages to one registered listener. A target
 * page of -1 means the flow is finished rather than a page to move to.
 */
package com.pellemex.mvvm.onBoarding

import android.content.Context
import com.pellemex.mvvm.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

@HiltViewModel
class OnboardingViewModel @Inject constructor(@ApplicationContext val context: Context) : BaseViewModel()  {

    // Interface
    interface OnboardingViewModelListener {
        fun changeCurrantPage(fromPageNumber: Int, toPageNumber: Int)
        fun skip(position : Int)
        fun finishOnboarding()
    }

    // Variables
    private lateinit var mListener: OnboardingViewModelListener

    /**
     * Example: (0, -1) calls finishOnboarding, and (2, 1) forwards changeCurrantPage(2, 1).
     */
    fun changeScreen(fromPageNumber: Int, toPageNumber: Int) {
        if (toPageNumber == -1) {
            mListener.finishOnboarding()
        } else {
            mListener.changeCurrantPage(fromPageNumber, toPageNumber)
        }
    }

    fun skip(position : Int) {
        mListener.skip(position)
    }

    fun setOnboardingViewModelListener(onboardingViewModelListener: OnboardingViewModelListener) {
        // Replaces any earlier listener; only one is held at a time.
        mListener = onboardingViewModelListener
    }

}
