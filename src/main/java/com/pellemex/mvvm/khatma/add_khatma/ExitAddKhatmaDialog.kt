/*
 * Keeps at most one exit-confirmation dialog on screen, themed through a ContextThemeWrapper; show
 * closes any earlier dialog before opening a new one and does nothing when the context is null.
 */
package com.pellemex.mvvm.khatma.add_khatma

import android.content.Context
import androidx.appcompat.view.ContextThemeWrapper

import com.pellemex.R

object ExitAddKhatmaDialog {
    private var dialogImpl: ExitAddKhatmaDialogImpl? = null

    fun dismiss() {
        dialogImpl?.dismiss()
    }

    fun show(
        context: Context?,
        onClick: (() -> Unit)? = null,
        onClosed: (() -> Unit)? = null,
    ) {
        if (context != null) {
            val wrapper = ContextThemeWrapper(context, R.style.MyMaterialDialogTheme)
            dialogImpl?.dismiss()
            dialogImpl = ExitAddKhatmaDialogImpl(wrapper, onClick, onClosed).apply {
                setCanceledOnTouchOutside(false) // Prevent cancellation on outside touch
                // The identity check stops a replaced dialog's later dismissal from clearing the
                // newer reference.
                setOnDismissListener { if (dialogImpl === this) dialogImpl = null }
            }
            dialogImpl?.show()
        }
    }
}
