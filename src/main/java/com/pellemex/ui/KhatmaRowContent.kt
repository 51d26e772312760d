/*
 * Shows the current aya of a khatma as at most two lines of right-to-left text inside a row. The
 * night flag picks white text when true and black when false, and the caller supplies the font
 * family. All three inputs are fixed at construction.
 */
package com.pellemex.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.pellemex.Entities.KhatmaObject
import com.pellemex.R

internal class KhatmaRowContent(
    private val khatmaObject: KhatmaObject,
    private val isNightModeEnabled: Boolean,
    private val fontName: FontFamily
) {
    @Composable
    operator fun invoke() {
        // The right-to-left direction is provided only inside the row, so this row's end padding
        // still resolves against the surrounding layout direction.
        Row(
            modifier = Modifier.padding(end = 8.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            // The aya text is always laid out right-to-left.
            CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Rtl) {
                // A missing aya text is drawn as an empty string instead of failing, so the row
                // keeps its vertical padding but shows no words.
                val currentAyaText = khatmaObject.currentAyaText ?: ""
                val textColor =
                    if (isNightModeEnabled) colorResource(R.color.white) else colorResource(
                        R.color.black
                    )
                Text(
                    text = currentAyaText,
                    modifier = Modifier.padding(horizontal = 0.dp, vertical = 8.dp),
                    color = textColor,
                    fontFamily = fontName,
                    textAlign = TextAlign.Right,
                    lineHeight = 30.sp,
                    maxLines = 2,
                )
            }
        }
    }
}
