/*
 * Draws the top of a campaign card inside a caller's Column: a progress pill, the header labels
 * and a completed tag. The pill and the labels appear only when totalMoney is nonzero, and the
 * completed tag appears only when isCompleted is true. The two checks are independent, so a card
 * can show either part, both or neither. The ColumnScope passed to invoke gives access to the
 * align modifier. The Context serves the theme colour lookup and the completed string.
 */
package com.pellemex.mvi.good_basket.view

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.pellemex.R
import com.pellemex.mvi.good_basket.model.Campaign
import com.pellemex.mvvm.listeners.ThemesHandler
import com.pellemex.ui.CustomFontTexViewBold
import com.pellemex.ui.CustomFontTexViewRegular

internal class CampaignCardHeaderContent (
    private val campaign: Campaign,
    private val isNightModeEnabled: Boolean,
    private val context: Context
) {
    @Composable
    operator fun invoke(columnScope: ColumnScope) {
        /*
         * CAMPAIGN PROGRESS
         */
        if (campaign.totalMoney != 0L) {
            // The modifier is built inside with(columnScope) because align(CenterHorizontally)
            // exists only on ColumnScope. The 5dp vertical padding and the extra 3dp top padding
            // come before background, so they stay outside the rounded 24dp fill.
            val modifier = with(columnScope) {
                Modifier
                    .padding(
                        vertical = 5.dp
                    )
                    .padding(
                        top = 3.dp
                    )
                    .background(
                        color = if (isNightModeEnabled) {
                            colorResource(R.color.taupee)
                        } else {
                            // In day mode the fill comes from ThemesHandler under the "shade" key
                            // and is wrapped into a Compose Color. Night mode uses the fixed
                            // taupee resource instead.
                            Color(
                                ThemesHandler.getColorWithThemes(context, "shade", isNightModeEnabled)
                            )
                        },
                        shape = RoundedCornerShape(24.dp)
                    )
                    .wrapContentHeight()
                    .align(alignment = Alignment.CenterHorizontally)
            }
            // Both texts are skipped when the currency text contains "%", which leaves the row
            // with no children. Example: cashAmountTillNow 250, totalMoney 1000 and currency "USD"
            // give a bold "250" followed by "/\t1000\tUSD", with tabs spacing out the parts.
            Row(
                modifier = modifier,
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically,
                content = {
                    /*
                     * CAMPAIGN PROGRESS MONEY
                     */
                    if (!campaign.currency.toString().contains("%")) {
                        CustomFontTexViewBold(
                            text = campaign.cashAmountTillNow.toString(),
                            modifier = Modifier.padding(
                                start = 16.dp,
                                top = 4.dp,
                                bottom = 4.dp
                            ),
                            fontSize = 20.sp,
                            color = if (isNightModeEnabled) {
                                colorResource(R.color.white)
                            } else {
                                colorResource(R.color.black)
                            }
                        )
                    }

                    /*
                     * TOTAL MONEY
                     */
                    if (!campaign.currency.toString().contains("%")) {
                        CustomFontTexViewRegular(
                            text = "/\t" + campaign.totalMoney.toString() + "\t" + campaign.currency.toString(),
                            modifier = Modifier.padding(
                                top = 4.dp,
                                end = 16.dp,
                                bottom = 4.dp
                            ),
                            fontSize = 14.sp,
                            color = if (isNightModeEnabled) colorResource(R.color.color_CBCBCB) else colorResource(R.color.color_5f5f5f)
                        )
                    }
                })
            // Forces left-to-right layout for the header labels, so they are laid out from the
            // left even under a right-to-left locale. The labels object is built and invoked in
            // one step on each composition.
            CompositionLocalProvider(
                LocalLayoutDirection provides LayoutDirection.Ltr,
                content = {
                    CampaignCardHeaderLabels(campaign, isNightModeEnabled)()
                }
            )
        }
        /*
         * COMPLETED
         */
        if (campaign.isCompleted) {
            with(columnScope) {
                // align(End) comes before padding, so the whole padded text is pushed to the end
                // edge of the column. The 8dp horizontal and bottom gaps therefore sit inside that
                // aligned box.
                CustomFontTexViewRegular(
                    text = context.getString(R.string.completed),
                    modifier = Modifier
                        .align(alignment = Alignment.End)
                        .padding(
                            horizontal = 8.dp
                        )
                        .padding(
                            bottom = 8.dp
                        ),
                    fontSize = 12.sp,
                    color = if (isNightModeEnabled) colorResource(R.color.color_CBCBCB) else colorResource(R.color.color_5f5f5f)
                )
            }
        }
    }
}
