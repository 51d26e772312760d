package com.pellemex.mvvm.popUps.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/** The bookmarks-help pop-up's choices: its buttons set them, BookmarksHelpDialog acts on them. */
class BookmarksHelpDialogViewModel : ViewModel() {
    val ok = MutableLiveData<Boolean>()
    val close = MutableLiveData<Boolean>()
}
