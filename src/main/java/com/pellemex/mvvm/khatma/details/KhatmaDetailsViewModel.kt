/*
 * Relays actions from a khatma details screen to observers: checkKhatmaAlarm, editKhatma,
 * pauseKhatma and repeatKhatma each post the given KhatmaObject to its own MutableLiveData,
 * exposed read-only as LiveData. khatmaObject and alarmTime are Compose state for the screen
 * itself.
 */
package com.pellemex.mvvm.khatma.details

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.pellemex.Entities.KhatmaObject
import com.pellemex.mvvm.base.BaseViewModel

class KhatmaDetailsViewModel:BaseViewModel(){
    private val _notifyUi = MutableLiveData<KhatmaObject>()


    var khatmaObject: MutableState<KhatmaObject?> = mutableStateOf<KhatmaObject?>(null)

    var alarmTime: MutableState<String> = mutableStateOf("")

    val notifyUi: LiveData<KhatmaObject>
        get() = _notifyUi

    private val changeKhatmaAlarm_=MutableLiveData<KhatmaObject>()
    val changeKhatmaAlarm:LiveData<KhatmaObject>
    get() = changeKhatmaAlarm_

    private val _editKhatma=MutableLiveData<KhatmaObject>()
    val editKhatma:LiveData<KhatmaObject>
    get() = _editKhatma
    fun checkKhatmaAlarm(khatma:KhatmaObject?){
        // postValue delivers on the main thread later, so several calls before delivery leave
        // observers only the last value, and a null argument arrives as null.
        changeKhatmaAlarm_.postValue(khatma)
    }
    fun editKhatma(khatma:KhatmaObject?){
        _editKhatma.postValue(khatma)
    }
    /**
     * Pausing posts to notifyUi, so notifyUi observers are the ones that react to a pause.
     */
    fun pauseKhatma(khatmaObject: KhatmaObject?) {
        _notifyUi.postValue(khatmaObject)
    }
    private val _repeatKhatma=MutableLiveData<KhatmaObject>()
    val repeatKhatma:LiveData<KhatmaObject>
        get() = _repeatKhatma
    fun repeatKhatma(khatma:KhatmaObject?){
        _repeatKhatma.postValue(khatma)
    }
    var isPauseClck=false
}
