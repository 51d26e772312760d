/*
 * Shows the remind-me-later string as Text in the given header style, inside a row such as a
 * button's content.
 */
package com.pellemex.ui

import android.content.Context

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposableTarget
import androidx.compose.ui.text.TextStyle

import com.pellemex.R

class ShareDialogButtonLabel(
    private val context: Context,
    private val headerStyle: TextStyle

) {
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    operator fun RowScope.invoke() {
        val shareAppReminderText = context.getString(R.string.remind_me_later)
        Text(
            text = shareAppReminderText,
            style = headerStyle
        )
    }
}
