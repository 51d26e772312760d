/*
 * Shows each non-empty error message as a short toast, then sets the view model's error state;
 * empty strings do nothing.
 */
package com.pellemex.mvvm.sounds.player

import android.widget.Toast
import com.pellemex.media.Utilities

/** * Collects error message updates.*/
internal suspend fun ReadersAudioPlayerFragment.collectErrorMessage(errorMessage: String){
    if (errorMessage.isNotEmpty()) {
        Utilities.normalToast(context, errorMessage, Toast.LENGTH_SHORT)
        if (mViewModel != null) mViewModel!!.setErrorState()
    }
}
