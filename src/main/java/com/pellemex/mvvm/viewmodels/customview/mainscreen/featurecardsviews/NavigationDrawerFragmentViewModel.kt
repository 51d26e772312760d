/*
 * Stores the given activity in the activity property inherited from BaseViewModel when init is
 * called, and sets nothing else.
 */
package com.pellemex.mvvm.viewmodels.customview.mainscreen.featurecardsviews

import com.pellemex.activities.ActivityWithFragmentsActivity
import com.pellemex.mvvm.base.BaseViewModel

class NavigationDrawerFragmentViewModel : BaseViewModel() {
    fun init(
        activity: ActivityWithFragmentsActivity
    ) {
        this.activity = activity
    }
}
