/*
 * Shows the localized save label at 16sp. Its text color is chosen from a night-mode flag holder.
 */
package com.pellemex.ui

import android.content.Context
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.sp
import com.pellemex.R
import kotlin.jvm.internal.Ref

class SaveButtonLabel(
    private val context: Context,
    private val isNightModeEnabled: Ref.BooleanRef
) {
    @Composable
    operator fun invoke(
        scope: RowScope
    ) {
        // The flag is read from the holder's element when invoke runs; true picks the black
        // resource and false the white one.
        val txtColor = if (isNightModeEnabled.element) {
            colorResource(R.color.black)
        } else {
            colorResource(R.color.white)
        }

        Text(
            context.getString(R.string.save),
            style = TextStyle(color = txtColor, fontSize = 16.sp)
        )

    }
}
