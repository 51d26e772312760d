/*
 * Keeps at most one TimePickerDialogImpl open app-wide. show closes the current dialog before
 * building a new one under MyMaterialDialogTheme, and it does nothing when context is null.
 */
package com.pellemex.mvvm.notifications_control.time_pickers

import android.content.Context
import androidx.appcompat.view.ContextThemeWrapper
import com.pellemex.R

object TimePickerDialog {
    private var dialog: TimePickerDialogImpl? = null
    fun show(
        context: Context?,
        oldTime: String? = null,
        onSaveTime: (String) -> Unit
    ) {
        context?.let {
            val contextThemeWrapper = ContextThemeWrapper(context, R.style.MyMaterialDialogTheme)
            dialog?.dismiss()
            dialog = TimePickerDialogImpl(
                context = contextThemeWrapper,
                oldTime = oldTime,
                onSaveTime = onSaveTime,
                onDismissed = { if (dialog === it) dialog = null }
            )
            dialog?.setCanceledOnTouchOutside(true)
            dialog?.show()
        }
    }

    fun dismiss(){
        dialog?.dismiss()
    }
}
