/*
 * Turns three actions into LiveData signals: finish, startNewSession and startTest each set their
 * matching private MutableLiveData to true, and observers read them through finish,
 * startNewSession and starTest. No method sets a value back to false.
 */
package com.pellemex.mvvm.viewmodels.quran

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.pellemex.mvvm.base.BaseViewModel
import com.pellemex.mvvm.repository.UserRepo
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

@HiltViewModel
class FinishTahfizViewModel @Inject constructor(@param:ApplicationContext val context: Context,
private val userRepo: UserRepo,
):BaseViewModel() {
    private var _finish = MutableLiveData<Boolean>()
    private var _startNewSession = MutableLiveData<Boolean>()
    private var _startTest = MutableLiveData<Boolean>()
    /**
     * Assigning value directly, rather than calling postValue, requires calling on the main
     * thread.
     */
    fun finish(){
        _finish.value = true
    }
    val finish : LiveData<Boolean>
    get() = _finish

    val starTest : LiveData<Boolean>
        get() = _startTest
    val startNewSession : LiveData<Boolean>
        get() = _startNewSession
    fun startNewSession(){
        _startNewSession.value = true

    }
    fun startTest(){
        _startTest.value = true

    }
}
