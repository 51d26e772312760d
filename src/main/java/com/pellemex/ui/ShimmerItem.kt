/*
 * Draws one tile of a lazy list: a half-width rounded card holding three shimmering placeholder
 * bars. Its colours come from ThemesHandler, chosen by the night flag and by whether this item's
 * index matches the shared selectedIndex state. Tapping a tile writes its index into that state,
 * but only in night mode. Because every tile reads the same MutableState, one write recomposes
 * them all, so only one tile shows the selected look.
 */
package com.pellemex.ui

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.pellemex.Application.App
import com.pellemex.mvvm.listeners.ThemesHandler

/**
 * List Shimmer element
 * @param context to gather color from current context
 * @param selectedIndex to handle the index be selected.
 */
class ShimmerItem(
    private val context: Context, private val selectedIndex: MutableState<Int>
) {

    /**
     * @param mIndex to gather list index
     */
    @Composable
    operator fun LazyItemScope.invoke(mIndex: Int) {

        // The night flag is read once per composition and picks the theme variant for every colour
        // lookup below.
        val mIsNight = App.IS_NIGHT

        var mBorderColor = Color(ThemesHandler.getColorWithThemes(context, "type_border", mIsNight))
        // In night mode, unselected tiles swap the themed border for a fixed dark grey. Only the
        // selected tile keeps the themed border.
        if (mIsNight && selectedIndex.value != mIndex) {
            mBorderColor = Color.hsl(0f, 0f, 0.24f, 1f)
        }

        // Reading selectedIndex.value here subscribes this tile to the state. For example, with
        // selectedIndex = 2 the tile at index 2 gets theme_txt_color and the tile at index 3 gets
        // shade_.
        var mColor = Color(
            if (selectedIndex.value == mIndex)
                ThemesHandler.getColorWithThemes(context, "theme_txt_color", mIsNight) else
                ThemesHandler.getColorWithThemes(context, "shade_", mIsNight)
        )
        // Uses the same grey as the border, so an unselected night tile shows no contrast between
        // border and fill.
        if (mIsNight && selectedIndex.value != mIndex) {
            mColor = Color.hsl(0f, 0f, 0.24f, 1f)
        }

        // fillParentMaxWidth(0.5f) sizes the tile to half of the lazy list's maximum width.
        Row(
            modifier = Modifier
                .fillParentMaxWidth(0.5f)
                .height(130.dp)
                .padding(6.dp)
                .background(
                    color = mColor,
                    shape = RoundedCornerShape(12.dp),
                ),
            horizontalArrangement = Arrangement.SpaceEvenly,
            verticalAlignment = Alignment.Top
        ) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Box(
                    contentAlignment = Alignment.TopStart
                ) {
                    Column(
                        Modifier
                            .border(
                                width = 1.dp,
                                color = mBorderColor,
                                shape = RoundedCornerShape(12.dp)
                            )
                            .fillMaxWidth()
                            .height(140.dp)
                            .composed {
                                // Click without ripple indication
                                clickable(
                                    interactionSource = remember { MutableInteractionSource() },
                                    indication = null,
                                ) {
                                    // App.IS_NIGHT is read when the tap happens, not taken from
                                    // mIsNight, so in day mode a tap changes nothing. In night
                                    // mode the old tile turns grey and the tapped one takes the
                                    // selected colours.
                                    if (App.IS_NIGHT)
                                        selectedIndex.value = mIndex
                                }
                            },
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        repeat(3) {
                            // Each bar is 25dp tall with 8dp of vertical padding, leaving 9dp of
                            // height. Padding is applied before clip and shimmer, so the rounded
                            // clip and the effect cover only that inner area.
                            Box(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .height(25.dp)
                                    .padding(horizontal = 16.dp, vertical = 8.dp)
                                    .clip(RoundedCornerShape(6.dp))
                                    .shimmer()
                            )
                        }
                    }
                }
            }
        }

    }

}
