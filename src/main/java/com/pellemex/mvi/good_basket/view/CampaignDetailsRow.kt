/*
 * Draws one campaign summary row: a percentage label next to a progress bar. The row gets the
 * campaign and night-mode flag from its constructor and passes both to CampaignProgressBarContent.
 * Night mode chooses white or black label text.
 */
package com.pellemex.mvi.good_basket.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.runtime.CompositionLocalProvider
import com.pellemex.R
import com.pellemex.mvi.good_basket.model.Campaign
import com.pellemex.ui.CustomFontTexViewRegular

/**
 * Implements the composable function type, so a constructed instance is called like a composable
 * with a trailing ().
 */
internal class CampaignDetailsRow(
    private val campaign: Campaign,
    private val isNightModeEnabled: Boolean,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // The label's own 8dp end padding adds to the 12dp spacing, leaving a 20dp gap before the
        // bar.
        Row(
            modifier = Modifier
                .padding(horizontal = 12.dp)
                .padding(bottom = 8.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {

            // Show the percentage of the campaign progress
            CustomFontTexViewRegular(
                text = if (campaign.totalMoney > campaign.cashAmountTillNow) {
                    "${campaign.cashAmountTillNow * 100 / campaign.totalMoney}%"
                } else "100%",
                modifier = Modifier.padding(end = 8.dp),
                fontSize = 16.sp,
                fontColor = if (isNightModeEnabled) colorResource(R.color.white) else colorResource(
                    R.color.black
                ),
                textAlign = TextAlign.Start
            )

            // Forces right-to-left layout for the bar only, so it fills from the right while the
            // label keeps the surrounding direction.
            CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Rtl) {
                // A new instance is built and invoked at once on each recomposition.
                CampaignProgressBarContent(
                    campaign = campaign,
                    isNightModeEnabled = isNightModeEnabled
                )()
            }
        }
    }
}
