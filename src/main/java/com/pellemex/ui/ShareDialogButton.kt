/*
 * Composable row-slot content that shows the share_app_title3 string in the given TextStyle.
 * Because the class implements the function type, an instance can be passed directly wherever a
 * RowScope content lambda is expected.
 */
package com.pellemex.ui

import android.content.Context
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import com.pellemex.R

internal class ShareDialogButton(
    private val context: Context,
    private val style: TextStyle
) : @Composable
(RowScope) -> Unit {
    @Composable
    override fun invoke(
        rowScope: RowScope
    ) {

        val shareApp = context.getString(R.string.share_app_title3)

        Text(
            text = shareApp,
            style = style
        )
    }
}
