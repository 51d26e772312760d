/*
 * Fills a row slot, such as a button's content, with the rate_now string drawn in the style handed
 * to the constructor. The string is fetched again at each composition, while the style stays fixed
 * for the instance's life.
 */
package com.pellemex.ui

import android.content.Context
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import com.pellemex.R

internal class RateDialogRateNowButton(
    private val context: Context,
    private val style: TextStyle
) : @Composable
(RowScope) -> Unit {
    @Composable
    override fun invoke(
        rowScope: RowScope
    ) {

        val rateNow = context.getString(R.string.rate_now)

        Text(
            text = rateNow,
            style = style
        )
    }
}
