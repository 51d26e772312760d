/*
 * Keeps at most one new-khatma pop-up alive. show replaces any current dialog, and a null context
 * makes show return without doing anything.
 */
package com.pellemex.mvvm.khatma

import android.content.Context
import androidx.appcompat.view.ContextThemeWrapper
import androidx.compose.runtime.internal.StabilityInferred
import com.pellemex.R

@StabilityInferred(parameters = 0)
object KhatmaPopUpNewDialog {

    private var dialogImpl: KhatmaPopUpNewDialogImpl? = null

    fun dismiss() {
        dialogImpl?.dismiss()
    }

    fun show(context: Context?, onClick: (() -> Unit)? = null, onClosed: (() -> Unit)? = null) {
        context ?: return
        val contextToUse = ContextThemeWrapper(context, R.style.MyMaterialDialogTheme)
        dialogImpl?.dismiss()
        dialogImpl = KhatmaPopUpNewDialogImpl(contextToUse, onClick, onClosed)
        dialogImpl?.setCanceledOnTouchOutside(false)
        // Clears the reference only if the dismissed dialog is still the current one. This stops
        // the old dialog, dismissed during a later show, from nulling out its replacement.
        dialogImpl?.setOnDismissListener { if (dialogImpl === it) dialogImpl = null }
        dialogImpl?.show()
    }

}
