/*
 * Draws one dot of a pager indicator shown in a lazy list. The dot at index iteration is filled
 * with the highlight colour when the pager's current page equals iteration; every other dot is
 * grey.
 */
package com.pellemex.mvi.good_basket.view

import android.content.Context
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.pellemex.R
import com.pellemex.mvvm.listeners.ThemesHandler
import kotlin.collections.lastOrNull

/**
 * An instance is passed where a LazyItemScope composable is expected; context is only used to look
 * up the themed day colour.
 */
internal class PagerIndicatorDot(
    private val pagerState: PagerState,
    private val indicatorScrollState: LazyListState,
    private val iteration: Int,
    private val isNightModeEnabled: Boolean,
    private val context: Context
) : @Composable (LazyItemScope) -> Unit {

    @Composable
    override fun invoke(
        itemScope: LazyItemScope
    ) {

        val currentSelectedItem = pagerState.currentPage

        val firstVisibleItemIndex by remember {
            derivedStateOf { indicatorScrollState.firstVisibleItemIndex }
        }

        val lastVisibleItemIndex =
            indicatorScrollState.layoutInfo.visibleItemsInfo.lastOrNull()?.index

        // The animated size targets this constant, so it stays at 7dp.
        val size = 7.dp


        // Animate size changes
        val animatedSize by animateDpAsState(targetValue = size)

        // Padding comes before background, so each dot takes 15dp (4 + 7 + 4) with a 7dp coloured
        // circle in the middle.
        val modifier = Modifier
            .padding(4.dp)
            .background(
                color = if (pagerState.currentPage == iteration) {
                    // In day mode the selected colour comes from the current theme by key; night
                    // mode uses a fixed resource.
                    if (!isNightModeEnabled) {
                        ThemesHandler.getComposeColorWithThemes(context, "theme_txt_color")
                    } else {
                        colorResource(R.color.theme_txt_color__night_mode)
                    }
                } else {
                    colorResource(R.color.color_c7d1d8)
                },
                shape = CircleShape
            )

        // Applying size after background sets the circle's diameter.
        Box(
            modifier = modifier.size(size = animatedSize)
        )
    }
}
