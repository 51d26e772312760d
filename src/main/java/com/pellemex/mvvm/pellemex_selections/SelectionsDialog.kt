/*
 * Shows one themed selections dialog at a time and passes the confirm and close callbacks through
 * to it; a null context shows nothing.
 */
package com.pellemex.mvvm.pellemex_selections

import android.content.Context
import androidx.appcompat.view.ContextThemeWrapper
import com.pellemex.R
import javax.inject.Inject

class SelectionsDialog @Inject constructor() {

    private var dialogImpl: SelectionsDialogImpl? = null

    fun show(context: Context?, onClick: (() -> Unit)? = null, onClosed: (() -> Unit)? = null) {
        context ?: return
        val theme = ContextThemeWrapper(context, R.style.MyMaterialDialogTheme)
        // Dismissing the previous instance first keeps repeated calls from stacking dialogs.
        dialogImpl?.dismiss()
        dialogImpl = SelectionsDialogImpl(theme, onClick, onClosed).apply {
            setCanceledOnTouchOutside(false)
        }
        dialogImpl?.show()
    }
}
