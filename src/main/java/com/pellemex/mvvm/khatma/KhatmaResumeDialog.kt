/*
 * Keeps at most one resume-khatma dialog alive, replacing any current one on each show and
 * ignoring a null context. pageNo and the three callbacks are passed straight to the dialog.
 */
package com.pellemex.mvvm.khatma

import android.content.Context
import androidx.appcompat.view.ContextThemeWrapper
import androidx.compose.runtime.internal.StabilityInferred
import com.pellemex.R

@StabilityInferred(parameters = 0)
object KhatmaResumeDialog {

    private var dialogImpl : KhatmaResumeDialogImpl? = null

    fun dismiss() {
        dialogImpl?.dismiss()
    }

    fun show(context: Context?,pageNo:String, onResume: (() -> Unit)? = null, onBackToReadingSpot: (()->Unit)? = null, onClosed: (()->Unit)? = null) {
        context ?: return
        val contextToUse = ContextThemeWrapper(context, R.style.MyMaterialDialogTheme)
        dialogImpl?.dismiss()
        dialogImpl = KhatmaResumeDialogImpl(contextToUse, pageNo, onResume,onBackToReadingSpot, onClosed)
        dialogImpl?.setCanceledOnTouchOutside(false)
        // The identity check keeps the late dismiss of a replaced dialog from clearing the new
        // one.
        dialogImpl?.setOnDismissListener { if (dialogImpl === it) dialogImpl = null }
        dialogImpl?.show()
    }
}
