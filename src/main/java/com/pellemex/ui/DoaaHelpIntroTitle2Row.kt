/*
 * Draws one line of a help intro: a row with a check image followed by right-aligned text from the
 * duaa_intro_title_2 string resource. The isNightModeEnabled flag is fixed at construction and
 * picks both the image and the text color, so a mode change needs a new instance. The class itself
 * is the composable lambda, so it can be passed wherever a () -> Unit slot is expected.
 */
package com.pellemex.ui

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.pellemex.R

internal class DoaaHelpIntroTitle2Row(
    private val isNightModeEnabled: Boolean,
    private val context: Context,
    private val style: TextStyle
) : @Composable
() -> Unit {
    @Composable
    override fun invoke() {

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 0.dp, vertical = 0.dp),
            horizontalArrangement = Arrangement.SpaceEvenly,
            verticalAlignment = Alignment.Top
        ) {

            // The Row measures the Image first, and its own CenterVertically alignment overrides
            // the Row's Top alignment for the image alone.
            Image(
                painter = if (isNightModeEnabled) {
                    painterResource(id = R.drawable.check_duaa_night_mode)
                } else {
                    painterResource(id = R.drawable.check_duaa)
                },
                contentDescription = "content description",
                modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .padding(1.dp)
            )

            val duaaIntroTitle2 = context.getString(R.string.duaa_intro_title_2)

            // fillMaxWidth takes whatever width the Image leaves, so the arrangement has little or
            // no spare space to spread; TextAlign.Right keeps the text on the right edge even in
            // left-to-right layouts.
            Text(
                text = duaaIntroTitle2,
                modifier = Modifier.fillMaxWidth(),
                color = if (isNightModeEnabled) colorResource(id = R.color.color_CBCBCB) else colorResource(
                    id = R.color.liver2
                ),
                textAlign = TextAlign.Right,
                style = style,
            )
        }
    }
}
