/*
 * Keeps at most one khatma-added dialog on screen, themed through a ContextThemeWrapper, and
 * passes its three callbacks through; show closes any earlier dialog first and does nothing when
 * the context is null.
 */
package com.pellemex.mvvm.khatma.add_khatma

import android.content.Context
import androidx.appcompat.view.ContextThemeWrapper

import com.pellemex.R

object KhatmaAddedDialog {
    private var dialogImpl: KhatmaAddedDialogImpl? = null

    fun dismiss() {
        dialogImpl?.dismiss()
    }

    fun show(
        context: Context?,
        onClick: (() -> Unit)? = null,
        onClosed: (() -> Unit)? = null,
        onLater : (() -> Unit)? = null,
    ) {
        if (context != null) {
            val wrapper = ContextThemeWrapper(context, R.style.MyMaterialDialogTheme)
            dialogImpl?.dismiss()
            dialogImpl = KhatmaAddedDialogImpl(wrapper, onClick, onClosed , onLater).apply {
                setCanceledOnTouchOutside(false) // Prevent cancellation on outside touch
                // Clears the reference only if it still points to this dialog, so a replaced
                // dialog's late dismissal leaves the newer one tracked.
                setOnDismissListener { if (dialogImpl === this) dialogImpl = null }
            }
            dialogImpl?.show()
        }
    }
}
