/*
 * Draws the content of a go-to-reading button: a bold label followed by an arrow icon. Both are
 * black when night mode is on and white otherwise. The night flag is fixed at construction, so a
 * different mode needs a new instance.
 */
package com.pellemex.ui

import android.content.Context
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.pellemex.R

internal class GoToReadingContent(private val isNightModeEnabled: Boolean, private val context: Context) {
    @Composable
    operator fun RowScope.invoke() {
        val textColor = if (isNightModeEnabled) colorResource(R.color.black) else colorResource(R.color.white)
        // The right alignment here never takes effect, because Text applies its explicit textAlign
        // parameter over the style, so the label is centered. The color and the 16 sp size still
        // apply.
        val style = TextStyle(
            color = textColor,
            fontSize = 16.sp,
            textAlign = TextAlign.Right
        )
        Text(
            text = context.getString(R.string.goto_reading),
            modifier = Modifier.padding(end = 8.dp),
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center,
            style = style
        )
        val painter = painterResource(R.drawable.arrow_)
        val iconColor = if (isNightModeEnabled) colorResource(R.color.black) else colorResource(R.color.white)
        Icon(
            painter = painter,
            contentDescription = "Custom Icon",
            tint = iconColor
        )
    }
}
