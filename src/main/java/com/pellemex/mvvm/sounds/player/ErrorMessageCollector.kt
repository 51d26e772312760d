package com.pellemex.mvvm.sounds.player

import android.widget.Toast
import com.pellemex.media.Utilities

/** * Collects error message updates.*/
internal suspend fun ReadersAudioPlayerFragment.collectErrorMessage(it:String){
    // Empty messages show nothing; otherwise a short toast, then the error state is set.
    if (it.isNotEmpty()) {
        Utilities.normalToast(context, it, Toast.LENGTH_SHORT)
        if (mViewModel != null) mViewModel!!.setErrorState()
    }
}
