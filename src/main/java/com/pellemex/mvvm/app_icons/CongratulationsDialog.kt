/*
 * Keeps at most one congratulations dialog from this holder open. show wraps the context in the
 * material dialog theme, dismisses any earlier instance and opens a new one that taps outside it
 * cannot close.
 */
package com.pellemex.mvvm.app_icons

import android.content.Context
import androidx.appcompat.view.ContextThemeWrapper
import com.pellemex.R

object CongratulationsDialog {

    private var dialogImpl: CongratulationsDialogImpl? = null

    fun dismiss() {
        dialogImpl?.dismiss()
    }

    fun show(
        context: Context?,
        onClick: (() -> Unit)? = null,
        onClosed: (() -> Unit)? = null
    ) {

        // A null context makes show return at once, leaving any current dialog open.
        context?:return
        val contextThemeWrapper = ContextThemeWrapper(context, R.style.MyMaterialDialogTheme)
        dialogImpl?.dismiss()
        dialogImpl = CongratulationsDialogImpl(
            context = contextThemeWrapper,
            onClick = onClick,
            onClosed = onClosed
        ).apply {
            setCanceledOnTouchOutside(false)
        }
        dialogImpl?.show()
    }
}
