/*
 * Carries two boolean LiveData signals: one to open a duaa, one to close help.
 */
package com.pellemex.mvvm.duaa.viewmodels

import androidx.lifecycle.MutableLiveData
import com.pellemex.mvvm.base.BaseViewModel

class DuaaHelpViewModel : BaseViewModel() {
    var openDuaa = MutableLiveData<Boolean>()
    var closeDuaaHelp = MutableLiveData<Boolean>()
}
