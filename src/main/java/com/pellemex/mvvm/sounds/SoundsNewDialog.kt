/*
 * Shows a SoundsNewDialogImpl in the app's material dialog theme and keeps at most one open per
 * instance; a null context does nothing.
 */
package com.pellemex.mvvm.sounds

import android.content.Context
import androidx.appcompat.view.ContextThemeWrapper
import com.pellemex.R
import javax.inject.Inject

class SoundsNewDialog @Inject constructor(){

    private var dialogImpl: SoundsNewDialogImpl? =null
    fun show (context: Context?, onClick: (()->Unit)? = null, onClosed: (()->Unit)? = null) {
        context?.let {
            val themedContext:Context = ContextThemeWrapper(it, R.style.MyMaterialDialogTheme)
            // Closes any earlier dialog before its reference is replaced.
            dialogImpl?.dismiss()
            dialogImpl =SoundsNewDialogImpl(themedContext, onClick, onClosed)
            dialogImpl?.setCanceledOnTouchOutside(false)
            dialogImpl?.show()
        }
    }
}
