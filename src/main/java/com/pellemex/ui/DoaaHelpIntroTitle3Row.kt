/*
 * Renders a help intro row that pairs a check image with right-aligned text from
 * duaa_intro_title_3, and is itself a () -> Unit composable so it can fill a content slot. Night
 * mode is set once in the constructor and swaps the drawable and the color resource used for the
 * text. Apart from the string and the SpaceAround arrangement, the layout matches
 * DoaaHelpIntroTitle2Row.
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

internal class DoaaHelpIntroTitle3Row(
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
            horizontalArrangement = Arrangement.SpaceAround,
            verticalAlignment = Alignment.Top
        ) {

            // The branch reads the constructor flag, so the drawable does not follow a theme
            // change while this instance is reused.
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

            // The string is read through the supplied context at every composition rather than
            // remembered, so it reflects that context's current configuration.
            val duaaIntroTitle3 = context.getString(R.string.duaa_intro_title_3)

            Text(
                text = duaaIntroTitle3,
                modifier = Modifier.fillMaxWidth(),
                color = if (isNightModeEnabled) colorResource(id = R.color.color_CBCBCB) else colorResource(
                    id = R.color.liver2
                ),
                textAlign = TextAlign.Right,
                style = style
            )
        }
    }
}
