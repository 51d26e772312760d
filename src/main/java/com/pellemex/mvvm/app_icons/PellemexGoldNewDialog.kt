/*
 * Holds a single PellemexGoldNewDialogImpl. show returns at once on a null context; otherwise it
 * themes the context, dismisses the previous dialog and shows a new one that taps outside it
 * cannot close.
 */
package com.pellemex.mvvm.app_icons

import android.content.Context
import androidx.appcompat.view.ContextThemeWrapper
import com.pellemex.R

object PellemexGoldNewDialog {

    private var dialogImpl: PellemexGoldNewDialogImpl? = null

    fun dismiss() {
        // Does nothing if show has not yet created a dialog.
        dialogImpl?.dismiss()
    }

    fun show(
        context: Context?,
        onClick: (() -> Unit)? = null,
        onClosed: (() -> Unit)? = null
    ) {

        context?:return
        val contextThemeWrapper = ContextThemeWrapper(context, R.style.MyMaterialDialogTheme)
        dialogImpl?.dismiss()
        dialogImpl = PellemexGoldNewDialogImpl(
            context = contextThemeWrapper,
            onClick = onClick,
            onClosed = onClosed
        ).apply {
            setCanceledOnTouchOutside(false)
        }
        dialogImpl?.show()
    }
}
