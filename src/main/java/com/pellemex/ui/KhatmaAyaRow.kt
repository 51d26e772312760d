/*
 * Shows a khatma's current verse text in the supplied font family, as right-to-left text of at
 * most two lines. The text colour follows the night-mode flag. The khatma object and the flag are
 * fixed at construction, so the row reflects them only as of that construction.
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

internal class KhatmaAyaRow(
	private val khatmaObject: KhatmaObject,
	private val isNightModeEnabled: Boolean,
	private val fontFamily: FontFamily,
) {

	@Composable
	operator fun invoke() {
		Row(
			modifier = Modifier.padding(end = 8.dp),
			horizontalArrangement = Arrangement.SpaceBetween,
			verticalAlignment = Alignment.Top,
		) {
			// Rtl is provided only inside the Row, so the Text resolves right to left even under a
			// left-to-right locale, while the Row keeps the ambient direction.
			CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Rtl) {
				// A null verse text becomes an empty string, so the Text still composes and keeps
				// its vertical padding.
				val currentAyaText: String =
					khatmaObject.currentAyaText ?: ""
				// Night mode gives white text; otherwise the text is black.
				val textColor = if (isNightModeEnabled) colorResource(R.color.white) else colorResource(R.color.black)
				// maxLines of 2 cuts off longer verses, and the 30 sp line height sets the spacing
				// between those two lines.
				Text(
					text = currentAyaText,
					modifier = Modifier.padding(horizontal = 0.dp, vertical = 8.dp),
					fontFamily = fontFamily,
					color = textColor,
					textAlign = TextAlign.Right,
					lineHeight = 30.sp,
					maxLines = 2,
				)
			}
		}
	}


}
