/*
 * An injectable wrapper that keeps at most one InfoDialogImpl it created on screen. Each show
 * dismisses the one it holds, then builds a new one on a themed context that outside touches
 * cannot cancel. Exceptions while building or showing are caught and recorded to Crashlytics, so
 * the caller never sees them.
 */
package com.pellemex.mvvm.utils

import android.content.Context
import android.text.Spanned

import androidx.appcompat.view.ContextThemeWrapper
import androidx.compose.runtime.internal.StabilityInferred

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.pellemex.R

import javax.inject.Inject

@StabilityInferred(parameters = 0)
class InfoDialog @Inject constructor() {

    private var dialogImpl: InfoDialogImpl? = null

    fun show(
        context: Context,
        title: String? = null,
        message: String? = null,
        messageSpannable: Spanned? = null,
        positiveButtonText: String? = null,
        negativeButtonText: String? = null,
        onNegativeButtonClick: (() -> Unit)? = null,
        onPositiveButtonClick: (() -> Unit)? = null
    ) {
        try {
            val themeWrapper = ContextThemeWrapper(context, R.style.MyMaterialDialogTheme)
            // If the earlier dialog was already created, dismissing it fires its dismiss listener,
            // which runs that dialog's negative callback.
            dialogImpl?.dismiss()
            dialogImpl = InfoDialogImpl(
                themeWrapper,
                title,
                message,
                messageSpannable,
                positiveButtonText,
                negativeButtonText,
                onNegativeButtonClick,
                onPositiveButtonClick
            ).apply {
                setCanceledOnTouchOutside(false)
            }
            dialogImpl?.show()
        } catch (e: Exception) {
            // logError produces no output, so Crashlytics holds the only record.
            logError("InfoDialog", e.toString())
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }
}
