/*
 * Draws one header row with the progress percent as whole-number text and a progress bar beside
 * it, spaced to the row's ends. The text is white when Ramadan or night mode is on and black
 * otherwise. The bar is drawn under a right-to-left layout direction.
 */
package com.pellemex.mvvm.duaa.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.pellemex.R
import com.pellemex.mvvm.duaa.viewmodels.DuaaDetailsViewModel
import kotlin.jvm.internal.Ref

@Composable
internal fun DuaaRecyclerViewDuaasHeader(
    percent: Float,
    duaaDetailsViewModel: DuaaDetailsViewModel,
    isNightModeEnabled: Ref.BooleanRef
) {
    Row(
        horizontalArrangement = Arrangement.SpaceBetween,
        modifier = Modifier
            .padding(
                start = 8.dp,
                top = 8.dp,
                end = 18.dp,
                bottom = 5.dp
            )
    ) {
        Text(
            text = (percent.toInt()).toString() + "%",
            modifier = Modifier
                .padding(
                    horizontal = 12.dp,
                    vertical = 0.dp,
                )
                ,
            color = if (duaaDetailsViewModel.isRamadan || isNightModeEnabled.element)
                colorResource(id = R.color.white)
            else
                colorResource(id = R.color.black),
            fontSize = 14.sp,
        )
        // The direction is scoped to the bar only, so the row and the text keep the surrounding
        // direction.
        CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Rtl) {
            DuaaRecyclerViewDuaasHeaderProgress(
                percent,
                duaaDetailsViewModel,
                isNightModeEnabled
            )
        }
    }
}
