package com.pellemex.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * A rounded 16dp progress bar: the track, filled from the start to percentage (0..1) with the
 * indicator colour. It draws as the duaa screens' bar does.
 */
@Composable
fun CustomLinearProgressIndicator(
    percentage: Float,
    trackColor: Color,
    indicatorColor: Color,
    modifier: Modifier = Modifier
) {
    val shape = RoundedCornerShape(16.dp)
    Box(
        modifier = modifier
            .clip(shape)
            .background(color = trackColor)
            .height(16.dp)
            .fillMaxWidth()
    ) {
        Box(
            modifier = Modifier
                .clip(shape)
                .background(indicatorColor)
                .height(16.dp)
                .fillMaxWidth(percentage)
        )
    }
}
