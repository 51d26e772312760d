/*
 * Hilt-injected view model for account settings that holds the application context and user
 * repository, plus LiveData signals: three boolean flags starting at false and a logout string
 * with no initial value.
 */
package com.pellemex.mvvm.viewmodels.quran

import android.content.Context

import androidx.lifecycle.MutableLiveData

import com.pellemex.mvvm.base.BaseViewModel
import com.pellemex.mvvm.repository.UserRepo

import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

@HiltViewModel
class AccountSettingViewModel @Inject constructor(@ApplicationContext val context: Context ,private val userRepo: UserRepo) : BaseViewModel() {
    var closeAccontSetting = MutableLiveData(false)
    var openEdit = MutableLiveData(false)
    var openDelete = MutableLiveData(false)
    var logout = MutableLiveData<String>()
}
