package com.pellemex.mvvm.viewmodels.quran

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class BlockUsersAndCommentsViewModel() : ViewModel() {

    /**
     * Assigned in init, so it is never read uninitialized by observers.
     */
    lateinit var reportAccountOrComment: MutableLiveData<Boolean>

    init {
        reportAccountOrComment = MutableLiveData()
    }
}
