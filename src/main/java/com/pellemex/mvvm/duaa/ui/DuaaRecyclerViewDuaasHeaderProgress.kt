/*
 * Turns a percent into the bar's fraction by dividing by 100, so 45 becomes 0.45. It picks the
 * track color from Ramadan, then night mode, then the divider default, and takes the fill color
 * from the theme lookup.
 */
package com.pellemex.mvvm.duaa.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import com.pellemex.R
import com.pellemex.mvvm.duaa.viewmodels.DuaaDetailsViewModel
import com.pellemex.mvvm.listeners.ThemesHandler
import kotlin.jvm.internal.Ref

@Composable
internal fun DuaaRecyclerViewDuaasHeaderProgress(
    percent: Float,
    duaaDetailsViewModel: DuaaDetailsViewModel,
    isNightModeEnabled: Ref.BooleanRef
) {
    CustomLinearProgressIndicator(
        percent / 100,
        backgroundColor =
        if (duaaDetailsViewModel.isRamadan) {
            colorResource(id = R.color.theme_duaa_transparent)
        } else if (isNightModeEnabled.element) {
            colorResource(id = R.color.color_5f5f5f)
        } else {
            colorResource(id = R.color.divider)
        },
        progressColor = ThemesHandler.getComposeColorWithThemes(LocalContext.current, "secondry_color"),
    )
}
