package com.pellemex.mvvm.popUps.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/** The rate-app pop-up's choices: its buttons set them, RateAppDialog acts on them. */
class RateAppViewModel : ViewModel() {
    val rateApp = MutableLiveData<Boolean>()
    val remindLater = MutableLiveData<Boolean>()
}
