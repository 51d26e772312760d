/*
 * Lays out one khatma's progress line. The percentage text comes first, followed by the progress
 * bar from KhatmaDetailsProgressContent, and both are built from the same KhatmaObject and night
 * flag.
 */
package com.pellemex.ui

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.pellemex.Entities.KhatmaObject
import com.pellemex.R
import com.pellemex.mvvm.khatma.KhatmaUtil

internal class KhatmaDetailsRowContent(
    private val khatmaObject: KhatmaObject,
    private val isNightModeEnabled: Boolean
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // SpaceBetween places the text at the row's start and the bar at its end, with any spare
        // width between them; the 12dp end padding keeps the bar off the edge.
        Row(
            modifier = Modifier.padding(end = 12.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The value comes from the same KhatmaUtil.getProgress call that the bar divides by
            // 100, so the label and the bar fill stay consistent.
            Text(
                text = "${KhatmaUtil.getProgress(khatmaObject.currentPageNumber, khatmaObject.startInitialPageNumber).toString()}%",
                modifier = Modifier.padding(horizontal = 12.dp, vertical = 0.dp),
                color = colorResource(id = if (isNightModeEnabled) R.color.white else R.color.black),
                fontSize = 14.sp,
            )
            // Only the bar gets a right-to-left layout direction, whatever the device locale is;
            // the percentage text keeps the direction it inherits.
            CompositionLocalProvider(
                LocalLayoutDirection provides LayoutDirection.Rtl,
                content = {
                KhatmaDetailsProgressContent(
                    khatmaObject, isNightModeEnabled
                ).invoke() }
            )
        }
    }
}
