/*
 * Shows one circular profile image in a lazy list, loading the Uri at a given index with Coil's
 * AsyncImage. The constructor takes the image list, a night-mode flag, a theme number and a border
 * toggle. invoke builds a padded, circle-clipped 145dp modifier, adds a border coloured by night
 * mode or theme, then draws the image.
 */
package com.pellemex.ui

import android.net.Uri
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.pellemex.R
import kotlin.jvm.internal.Ref

class ProfileImageItem(
    private val items: List<Uri>,
    private val isNightModeEnabled: Ref.BooleanRef,
    private val themeNumber: Int,
    private val shouldShowBorder: MutableState<Boolean>
) {

    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // index must lie within items, or this throws IndexOutOfBoundsException.
        val item = items[index]
        var modifier: Modifier = Modifier
            .padding(start = 40.dp, top = 1.dp, end = 1.dp, bottom = 1.dp)
            .clip(CircleShape)
        // Padding comes before clip and size, so the 145dp circle sits inside it and the item
        // measures 186dp wide and 147dp tall.
        modifier = modifier
            .height(145.dp)
            .width(145.dp)
        // Reading shouldShowBorder.value here makes Compose recompose this item when the toggle
        // changes.
        modifier = if (shouldShowBorder.value) {
            modifier.border(
                BorderStroke(
                    1.dp,
                    if (isNightModeEnabled.element) {
                        colorResource(id = R.color.theme_txt_color_night_mode)
                    } else {
                        // Theme 0 gives blue, 1 gives green, and any other number, such as 5 or
                        // -1, gives black.
                        when (themeNumber) {
                            0 -> colorResource(id = R.color.theme_txt_color_blue)
                            1 -> colorResource(id = R.color.theme_txt_color_green)
                            else -> colorResource(id = R.color.theme_txt_color_black)
                        }
                    }
                )
            )
        } else {
            modifier.border(
                BorderStroke(
                    0.dp, colorResource(id = R.color.theme_txt_color_night_mode)
                )
            )
        }
        // The same night-mode-dependent drawable shows while loading and when loading fails, and a
        // null contentDescription makes screen readers skip the image.
        AsyncImage(
            model = item,
            modifier = modifier,
            contentDescription = null,
            placeholder = painterResource(
                id = if (isNightModeEnabled.element) R.drawable.delete_profile1_night_mode else R.drawable.delete_profile1
            ),
            error = painterResource(id = if (isNightModeEnabled.element) R.drawable.delete_profile1_night_mode else R.drawable.delete_profile1),
        )


    }
}
