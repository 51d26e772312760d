/*
 * Lays out one campaign card inside the caller's Column, from top to bottom: a 180dp media box,
 * the name, three helper sections and a row of donate and share actions. The media box reads
 * showVideo, a MutableState the caller owns. Only the play overlay here sets it, and nothing here
 * clears it. Both the image and the name open details through onOpenGma3yaDetails, and both pass
 * false.
 */
package com.pellemex.mvi.good_basket.view

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.pellemex.R
import com.pellemex.mvi.good_basket.model.Campaign
import com.pellemex.ui.CustomFontTexViewBold
import com.pellemex.ui.CustomFontTexViewRegular
import com.pellemex.ui.WebViewScreen

/**
 * The body of one campaign card: its home image (or its video once playing), name, progress pill
 * and labels, progress row, charity, and the donate and share buttons. A tap on the card opens
 * the campaign's details.
 */
@Composable
internal fun ColumnScope.campaignCardContent(
    isNightModeEnabled: Boolean,
    onOpenGma3yaDetails: (Campaign, Boolean) -> Unit,
    campaign: Campaign,
    onClick: () -> Unit,
    showVideo: MutableState<Boolean>,
    playVideo: () -> Unit,
    context: Context,
    onDonate: (Campaign) -> Unit,
    onShare: (Campaign) -> Unit
) {
    // Night mode gives white text and day mode gives black; the name and the share label use this
    // color.
    val textColor = if (isNightModeEnabled) colorResource(R.color.white) else colorResource(R.color.black)
    // The box has a fixed height of 180dp, so the card keeps its height when the player replaces
    // the image.
    Box(modifier = Modifier.fillMaxWidth().height(180.dp)) {
        // Reading showVideo.value subscribes this composition, so setting the value to true
        // recomposes the box with the player.
        if (showVideo.value) {
            WebViewScreen(campaign.videoCode, true)
        } else {
            AsyncImage(
                model = campaign.homeImage,
                contentDescription = campaign.campaignName,
                contentScale = ContentScale.Crop,
                modifier = Modifier.fillMaxWidth().height(180.dp).clickable {
                    // onClick runs before the details callback. A tap on the name below skips
                    // onClick.
                    onClick()
                    onOpenGma3yaDetails(campaign, false)
                }
            )
            // The play overlay appears only when videoCode is not empty and showVideoinHome is
            // set. Otherwise the card has no way to start the video.
            if (campaign.videoCode.isNotEmpty() && campaign.showVideoinHome) {
                CustomFontTexViewBold(
                    text = "▶",
                    modifier = Modifier.align(Alignment.Center).clickable {
                        // The state is set before playVideo is called, and the player replaces the
                        // image on the next composition.
                        showVideo.value = true
                        playVideo()
                    },
                    fontSize = 32.sp,
                    color = Color.White
                )
            }
        }
    }
    CustomFontTexViewBold(
        text = campaign.campaignName,
        modifier = Modifier.padding(horizontal = 12.dp, vertical = 8.dp).testTag("campaign_name")
            .clickable { onOpenGma3yaDetails(campaign, false) },
        fontSize = 18.sp,
        color = textColor
    )
    // The helper is invoked at once with this Column as its scope.
    CampaignCardHeaderContent(campaign, isNightModeEnabled, context)(this)
    // The money row is skipped only when totalMoney is exactly 0L. Any other value, negatives
    // included, shows the row.
    if (campaign.totalMoney != 0L) CampaignDetailsRow(campaign, isNightModeEnabled)()
    CampaignCardBodyContent(campaign, isNightModeEnabled)(this)
    // SpaceBetween puts the donate pill at the start and share at the end. A completed campaign
    // has only share, which then sits at the start.
    Row(
        modifier = Modifier.fillMaxWidth().padding(12.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        if (!campaign.isCompleted) {
            // clip comes before background so the fill is rounded. clickable comes before padding
            // so the padded area also takes taps.
            Row(
                modifier = Modifier.clip(RoundedCornerShape(24.dp))
                    .background(if (isNightModeEnabled) Color.White else Color(0xFF2E7D32))
                    .clickable { onDonate(campaign) }
                    .padding(horizontal = 16.dp, vertical = 8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                CampaignDonateButtonContent(context, isNightModeEnabled)(this)
            }
        }
        CustomFontTexViewRegular(
            text = context.getString(R.string.share),
            modifier = Modifier.clickable { onShare(campaign) }.padding(8.dp),
            fontSize = 16.sp,
            color = textColor
        )
    }
}
