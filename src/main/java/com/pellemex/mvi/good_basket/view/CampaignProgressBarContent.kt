package com.pellemex.mvi.good_basket.view

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.pellemex.R
import com.pellemex.mvi.good_basket.model.Campaign
import com.pellemex.mvvm.listeners.ThemesHandler
import com.pellemex.ui.CustomLinearProgressIndicator

/**
 * Campaign progress bar. The fill comes from the campaign's figures and the track colour from the
 * night-mode flag.
 */
internal class CampaignProgressBarContent(
    private val campaign: Campaign,
    private val isNightModeEnabled: Boolean
) : @Composable () -> Unit {

    /**
     * Multiplies by 100 before dividing, then scales back to a fraction of 1. For example, 250 of
     * 1000 gives 25, then 0.25. Nothing caps the value here, so cash above the total gives a
     * fraction over 1.
     */
    @Composable
    override fun invoke() {
        // Calculate the percentage of the campaign's progress based on the cash amount till now and the total money
        val percentage = (campaign.cashAmountTillNow * 100 / campaign.totalMoney).toFloat() / 100

        // Get the track color from the colors XML resource
        val trackColor =
            if (isNightModeEnabled) colorResource(R.color.color_5f5f5f) else colorResource(R.color.divider)

        // Get the indicator color from the current theme
        val indicatorColor = ThemesHandler.getComposeColorWithThemes(LocalContext.current,"secondry_color")

        // Render the progress bar indicator
        CustomLinearProgressIndicator(
            percentage = percentage,
            trackColor = trackColor,
            indicatorColor = indicatorColor,
            modifier = Modifier
                .padding(vertical = 8.dp, horizontal = 0.dp)
        )
    }
}
