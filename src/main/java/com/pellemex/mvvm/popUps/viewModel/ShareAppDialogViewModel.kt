package com.pellemex.mvvm.popUps.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/** The share-app pop-up's choices: its buttons set them, ShareAppDialog acts on them. */
class ShareAppDialogViewModel : ViewModel() {
    val close = MutableLiveData<Boolean>()
    val shareApp = MutableLiveData<Boolean>()
    val remindLater = MutableLiveData<Boolean>()
}
