/*
 * Holds the selected duaa type id as LiveData, starting at -1, plus a plain Ramadan flag that
 * observers are not told about.
 */
package com.pellemex.mvvm.duaa.viewmodels

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.pellemex.mvvm.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

@HiltViewModel
class DuaaViewModel @Inject constructor(
    @ApplicationContext val context: Context
) : BaseViewModel() {
    var duaaTypeId = MutableLiveData(-1)
    var isRamadan = false

}
