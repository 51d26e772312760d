/*
 * Draws up to three labels in one row of a campaign card. The class is itself a composable
 * function object: a caller builds it with the campaign and the night-mode flag, then invokes it.
 * Each label is added only when its own condition holds, and SpaceBetween spreads the remaining
 * labels across the row.
 */
package com.pellemex.mvi.good_basket.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.pellemex.R
import com.pellemex.mvi.good_basket.model.Campaign
import com.pellemex.ui.CustomFontTexViewRegular

/**
 * The labels under a campaign's progress pill: days remaining, number of targets and where it
 * runs. A label whose value is empty or zero is left out.
 */
internal class CampaignCardHeaderLabels(
    private val campaign: Campaign,
    private val isNightModeEnabled: Boolean
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // The context from the composition supplies the string resources for the labels.
        val context = LocalContext.current
        // Each mode takes its own muted label color from resources.
        val color = if (isNightModeEnabled) colorResource(R.color.color_CBCBCB) else colorResource(R.color.color_5f5f5f)
        Row(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 12.dp, vertical = 4.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Each label gets an equal share of the row at most, on one line, cut with an ellipsis.
            val label = Modifier.weight(1f, fill = false).padding(horizontal = 2.dp)
            // A completed campaign never shows days. For example, 3 days on a running campaign
            // shows the label, while 0 or a negative count hides it.
            if (!campaign.isCompleted && campaign.noOfRemaningDays > 0) {
                // The day count is passed as a format argument to time_days, and the result is
                // joined to the remaining_ string by a space.
                CustomFontTexViewRegular(
                    text = context.getString(R.string.remaining_) + " " + context.getString(R.string.time_days, campaign.noOfRemaningDays),
                    modifier = label, fontSize = 13.sp, textColor = color, maxLines = 1
                )
            }
            if (campaign.numberOfTargets > 0) {
                // The count and targetWho are appended unchanged with spaces between them, so an
                // empty targetWho still leaves a trailing space.
                CustomFontTexViewRegular(
                    text = context.getString(R.string.targets) + " " + campaign.numberOfTargets + " " + campaign.targetWho,
                    modifier = label, fontSize = 13.sp, textColor = color, maxLines = 1
                )
            }
            // Location is shown exactly as given and only when it is not empty.
            if (campaign.locationText.isNotEmpty()) {
                CustomFontTexViewRegular(text = campaign.locationText, modifier = label, fontSize = 13.sp, textColor = color, maxLines = 1)
            }
        }
    }
}
