package com.pellemex.ui

import android.content.Context
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import com.pellemex.R

/**
 * Implements the composable function type that takes the RowScope, so an instance is the
 * content of a row slot.
 */
internal class BookmarksHelpOkButton(
    private val context: Context,
    private val style: TextStyle
) : @Composable
(RowScope) -> Unit {
    @Composable
    override fun invoke(
        rowScope: RowScope
    ) {

        val okText = context.getString(R.string.ok)

        Text(
            text = okText,
            style = style
        )
    }
}
