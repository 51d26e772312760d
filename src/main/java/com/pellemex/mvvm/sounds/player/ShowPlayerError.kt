package com.pellemex.mvvm.sounds.player

import android.widget.Toast
import com.pellemex.media.Utilities

/**
 * Shows a non-empty error as a short toast and sets the view model's error state; an empty string
 * is ignored.
 */
internal fun SowarAudioPlayerFragment.showPlayerError(error: String) {
    if (error.isNotEmpty()) {
        Utilities.normalToast(context, error, Toast.LENGTH_SHORT)
        mViewModel?.setErrorState()
    }
}
