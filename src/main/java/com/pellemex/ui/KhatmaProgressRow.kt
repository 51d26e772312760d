/*
 * Shows a khatma's progress as a percentage label beside a linear progress bar. Both take the same
 * value, which KhatmaUtil.getProgress computes from the current and starting page numbers. The
 * label prints that value with a percent sign, and the bar receives it as a fraction of 100. The
 * bar's track colour follows the night-mode flag, and its fill colour shows whether the khatma is
 * advanced, late or neither.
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
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.pellemex.Entities.KhatmaObject
import com.pellemex.R
import com.pellemex.mvvm.duaa.ui.CustomLinearProgressIndicator
import com.pellemex.mvvm.khatma.KhatmaUtil
import com.pellemex.mvvm.listeners.ThemesHandler

internal class KhatmaProgressRow(
	private val khatmaObject: KhatmaObject,
	private val isNightModeEnabled: Boolean,
) {

	@Composable
	operator fun invoke() {
		Row(
			modifier = Modifier.padding(end = 12.dp),
			horizontalArrangement = Arrangement.SpaceBetween,
			verticalAlignment = Alignment.CenterVertically,
		) {
			val textColor = if (isNightModeEnabled) colorResource(R.color.white) else colorResource(R.color.black)
			// getProgress is called twice per composition, once here and once for the bar, with
			// the same arguments.
			Text(
				text = "${KhatmaUtil.getProgress(khatmaObject.currentPageNumber, khatmaObject.startInitialPageNumber)}%",
				modifier = Modifier.padding(horizontal = 12.dp, vertical = 0.dp),
				fontSize = 14.sp,
				color = textColor,
			)
			// Only the progress bar gets Rtl direction, so its layout is mirrored while the
			// percentage label keeps the ambient direction.
			CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Rtl) {
				// The value is converted to Float before dividing by 100, so 45 becomes 0.45. The
				// fill colour is chosen in this order: advanced and not finished gives green, then
				// late gives red, else the theme's secondary colour. For example, isAdvanced = 1
				// with isFinished true skips green and falls through to the late check.
				CustomLinearProgressIndicator(
					(KhatmaUtil.getProgress(
						khatmaObject.currentPageNumber,
						khatmaObject.startInitialPageNumber,
					)).toFloat() / 100,
					if (isNightModeEnabled) colorResource(R.color.color_5f5f5f) else colorResource(R.color.divider),
					if (khatmaObject.isAdvanced > 0 && !khatmaObject.isFinished) if (isNightModeEnabled) colorResource(
						R.color.color_00DE76
					) else colorResource(
						R.color.shamrock_green
					)
					else if (khatmaObject.isLate > 0) colorResource(R.color.color_D15A57) // red
					else ThemesHandler.getComposeColorWithThemes(LocalContext.current, "secondry_color"),
				)
			}
		}
	}


}
