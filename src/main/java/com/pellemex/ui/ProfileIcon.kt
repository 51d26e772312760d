/*
 * Shows the mini_porofile drawable as an icon, tinted only in night mode.
 */
package com.pellemex.ui

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import com.pellemex.R

@Composable
fun ProfileIcon(isNightModeEnabled: Boolean) {
    Icon(
        painter = painterResource(id = R.drawable.mini_porofile),
        contentDescription = "",
        tint = if (isNightModeEnabled) Color.hsl(.0f, .0f, .8f, 1.0f) else Color.Unspecified
    )
}
