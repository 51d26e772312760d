/*
 * Draws one khatma's reading progress as a linear bar. It turns KhatmaUtil's page-based progress
 * into a 0 to 1 fraction and picks the track and fill colors from the night flag and the object's
 * advanced, late and finished fields.
 */
package com.pellemex.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import com.pellemex.Entities.KhatmaObject
import com.pellemex.R
import com.pellemex.mvvm.duaa.ui.CustomLinearProgressIndicator
import com.pellemex.mvvm.khatma.KhatmaUtil
import com.pellemex.mvvm.listeners.ThemesHandler

internal class KhatmaDetailsProgressContent(
    private val khatmaObject: KhatmaObject,
    private val isNightModeEnabled: Boolean,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // The progress value is divided by 100, so 45 becomes 0.45f; the row beside the bar prints
        // the same call's value followed by a percent sign.
        val progress =
            KhatmaUtil.getProgress(khatmaObject.currentPageNumber, khatmaObject.startInitialPageNumber).toFloat() / 100
        var trackColor = if (isNightModeEnabled) {
            colorResource(id = R.color.color_5f5f5f)
        } else {
            colorResource(id = R.color.divider)
        }

        // The checks run in order, so an advanced, unfinished khatma is green even if isLate is
        // also positive. A finished one falls through to the late red or the theme color.
        val indicatorColor = if (khatmaObject.isAdvanced > 0 && !khatmaObject.isFinished) {
            colorResource(id = if (isNightModeEnabled) R.color.color_00DE76 else R.color.shamrock_green)
        } else if (khatmaObject.isLate > 0) {
            colorResource(id = R.color.color_D15A57)
        } else {
            ThemesHandler.getComposeColorWithThemes(
                LocalContext.current,
                "secondry_color"
            )
        }
        CustomLinearProgressIndicator(
            progress,
            trackColor,
            indicatorColor,
        )
    }
}
