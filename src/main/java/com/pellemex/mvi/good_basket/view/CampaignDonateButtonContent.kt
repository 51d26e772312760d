/*
 * Fills the caller's Row of a donate button with an icon, followed by the localised donate-now
 * text placed 8dp after it. Unlike the card texts, the colour is inverted: black in night mode and
 * white otherwise.
 */
package com.pellemex.mvi.good_basket.view

import android.content.Context
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.pellemex.R
import com.pellemex.ui.CustomFontTexViewRegular

internal class CampaignDonateButtonContent(
    private val context: Context,
    private val isNightModeEnabled: Boolean
) {
    @Composable
    operator fun invoke(rowScope: RowScope) {
        /*
         * DONATE NOW TAG
         */
        Icon(
            painter = painterResource(R.drawable.donate_now),
            contentDescription = "remaining time Icon",
            modifier = Modifier
        )
        // The Icon above takes no tint argument, so Material3 tints it with the current
        // LocalContentColor rather than this night-mode colour.
        CustomFontTexViewRegular(
            text = context.getString(R.string.donate_now),
            modifier = Modifier.padding(
                start = 8.dp
            ),
            fontSize = 16.sp,
            color = if (isNightModeEnabled) colorResource(R.color.black) else colorResource(R.color.white)
        )
    }
}
