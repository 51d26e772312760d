/*
 * Row-scoped composable that shows the send_confirmation string, read through the given Context,
 * as plain default-styled text.
 */
package com.pellemex.ui

import android.content.Context
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.pellemex.R

@Composable
fun RowScope.DeleteProfileConfirmationLabel(context: Context) {
    Text(
        text = context.getString(R.string.send_confirmation),
    )
}
