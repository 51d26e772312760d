package com.pellemex.mvvm.view.fragments.quran

import com.pellemex.media.Utilities

suspend fun AudioPlayerFragment.handleErrorMessage(message: String) {
    // An empty message means no error, so nothing is shown or cleared.
    if (message.isNotEmpty()) {
        Utilities.normalToast(context, message, 0)
        // Clear the error so the same message is not shown again
        mViewModel?.setErrorState()
    }
}
