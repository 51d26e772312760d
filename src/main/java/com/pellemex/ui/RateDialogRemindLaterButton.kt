/*
 * Row-slot content for the remind_me_later label. Each composition reads the string from the held
 * context and renders it as plain Text in the TextStyle fixed at construction.
 */
package com.pellemex.ui

import android.content.Context
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import com.pellemex.R

internal class RateDialogRemindLaterButton(
    private val context: Context,
    private val style: TextStyle
) : @Composable
(RowScope) -> Unit {
    @Composable
    override fun invoke(
        rowScope: RowScope
    ) {

        val remindMeLater = context.getString(R.string.remind_me_later)

        Text(
            text = remindMeLater,
            style = style
        )
    }
}
