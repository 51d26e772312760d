/*
 * Draws the body of a campaign card from a Campaign: a full-width column holding a row with the
 * charity logo and name, followed by the charity details text. An instance is built with the
 * campaign and the night-mode flag, then called like a function from inside a caller's Column,
 * whose ColumnScope is passed in. The details text is emitted through that scope, so it becomes a
 * sibling placed below this inner column, not a child of it. Text colours switch between the white
 * and black resources on the night-mode flag.
 */
package com.pellemex.mvi.good_basket.view

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.pellemex.R
import com.pellemex.mvi.good_basket.model.Campaign
import com.pellemex.ui.CustomFontTexViewBold
import com.pellemex.ui.CustomFontTexViewRegular

/**
 * Keeps only the two constructor values, so each composition draws from the same campaign and
 * flag.
 */
internal class CampaignCardBodyContent(
    private val campaign: Campaign,
    private val isNightModeEnabled: Boolean
) {
    /**
     * Emits two nodes into the caller's column: the inner Column first, then the details text.
     */
    @Composable
    operator fun invoke(columnScope: ColumnScope) {
        // Modifier order matters here. The two 0.5dp paddings come before clickable, so they sit
        // outside the click area. The final 12dp top padding comes after fillMaxWidth, so it is an
        // inset inside the clickable, full-width region. In the row, the logo uses the same
        // default drawable as both its placeholder and its error image. The logo is sized to 40dp
        // and then clipped to 12dp corners, so its 8dp paddings stay outside the rounded shape.
        Column(
            modifier = Modifier
                .padding(
                    horizontal = 0.5.dp
                )
                .padding(
                    top = 0.5.dp
                )
                .wrapContentHeight(Alignment.CenterVertically, false)
                .clickable(enabled = true, onClick = {})
                .fillMaxWidth()
                .padding(
                    top = 12.dp
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            content = {
                /*
                 * CAMPAIGN BASIC DETAILS
                 */
                Row(
                    modifier = Modifier,
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically,
                    content = {
                        AsyncImage(
                            // charityLogoUrl..
                            campaign.charityLogo,
                            null,
                            modifier = Modifier
                                .padding(
                                    horizontal = 8.dp
                                )
                                .padding(
                                    bottom = 8.dp
                                )
                                .size(40.dp)
                                .clip(shape = RoundedCornerShape(12.dp)),
                            painterResource(R.drawable.khatma_default_img),
                            painterResource(R.drawable.khatma_default_img)
                        )
                        CustomFontTexViewBold(
                            // charityName..
                            campaign.charityName,
                            modifier = Modifier.height(25.dp)
                                .padding(
                                    horizontal = 10.dp
                                ),
                            fontSize = 16.sp,
                            color = if (isNightModeEnabled) colorResource(R.color.white) else colorResource(R.color.black)
                        )
                    })
            }
        )
        /*
         * CAMPAIGN CHARITY TITLE TEXT
         */
        with(columnScope) {
            // align(Start) is a ColumnScope modifier, which is why this call sits inside
            // with(columnScope). It places the text at the start edge of the caller's column, with
            // 8dp of padding on every side.
            CustomFontTexViewRegular(
                // charityDetails..
                text = campaign.charityDetails,
                modifier = Modifier.padding(
                    horizontal = 8.dp,
                    vertical = 8.dp
                )
                    .align(alignment = Alignment.Start),
                fontSize = 16.sp,
                color = if (isNightModeEnabled) colorResource(R.color.white) else colorResource(R.color.black)
            )
        }
    }
}
