/*
 * Row-scoped composable that shows the delete_profile_continue string from the given Context, with
 * its font size fixed at 16 sp.
 */
package com.pellemex.ui

import android.content.Context
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.sp
import com.pellemex.R

@Composable
fun RowScope.DeleteProfileContinueLabel(context: Context) {
    Text(
        text = context.getString(R.string.delete_profile_continue),
        fontSize = 16.sp
    )
}
