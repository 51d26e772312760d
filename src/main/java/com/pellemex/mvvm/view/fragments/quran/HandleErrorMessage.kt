package com.pellemex.mvvm.view.fragments.quran

import android.widget.Toast
import com.pellemex.media.Utilities

suspend fun AudioPlayerFragment.handleErrorMessage(message: String) {
    // An empty message means no error, so nothing is shown or cleared.
    if (message.isNotEmpty()) {
        Utilities.normalToast(context, message, Toast.LENGTH_SHORT)
        // Clear the error so the same message is not shown again
        mViewModel?.setErrorState()
    }
}
