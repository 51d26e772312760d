/*
 * Shows the localized playlist-name label as full-width, centered text. The color comes from one
 * of two color resources, picked by the current value of a shared night-mode flag holder.
 */
package com.pellemex.ui

import android.content.Context
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import com.pellemex.R
import kotlin.jvm.internal.Ref

class NameTextContent(
    private val context: Context,
    private val isNightModeEnabled: Ref.BooleanRef
) {
    @Composable
    operator fun invoke() {
        val txt = context.getString(R.string.name_play_list)
        // The flag is read from the holder's element each time invoke runs; true picks
        // color_CBCBCB and false picks color_5f5f5f.
        val mycolor: Color = if (isNightModeEnabled.element) {
            colorResource(R.color.color_CBCBCB)
        } else {
            colorResource(R.color.color_5f5f5f)
        }
        val style = TextStyle(
            color = mycolor,
            textAlign = TextAlign.Center,
        )
        Text(
            txt,
            modifier = Modifier
                .fillMaxWidth(),
            style = style
        )
    }
}
