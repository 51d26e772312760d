package com.pellemex.mvvm.view.activities.mainscreen

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

/**
 * Reads the activity's view model store on each call, not at construction.
 */
class ThirdViewModelStoreProvider(private val activity: ComponentActivity) :
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
