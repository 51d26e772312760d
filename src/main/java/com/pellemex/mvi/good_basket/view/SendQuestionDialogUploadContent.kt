/*
 * Draws the contents of the upload button. First comes a localized label in the custom regular
 * font, padded 8 dp from its start, then the upload drawable as an Icon. The label and icon share
 * one grey, chosen by the night-mode flag given at construction. The RowScope argument is not
 * used, so placement depends on the Row the caller invokes this from.
 */
package com.pellemex.mvi.good_basket.view

import android.content.Context
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposableTarget
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.pellemex.R
import com.pellemex.ui.CustomFontTexViewRegular

// Upload button content: label text followed by the upload icon.
class SendQuestionDialogUploadContent(
    private val context: Context,
    private val isNightModeEnabled: Boolean,
) {
    /**
     * This has to run inside composition, because colorResource and painterResource read
     * composition locals.
     */
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    operator fun invoke(
        rowScope: RowScope,
    ) {
        val upLoadText = context.getString(R.string.click_here_to_upload)
        // The icon gets a plain Modifier, so it keeps its default size and has no padding.
        val upLoadIconModifier = Modifier
        val clickHereModifier = Modifier.padding(start = 8.dp)
        val clickHereTextSize = 16.sp

        val clickHereTextColor: Color

        // Night mode takes the color_CBCBCB resource and day mode takes color_5f5f5f. The icon
        // tint below makes the same choice.
        if (isNightModeEnabled) {
            clickHereTextColor =
                colorResource(
                    id = R.color.color_CBCBCB,
                )
        } else {
            clickHereTextColor =
                colorResource(
                    id = R.color.color_5f5f5f,
                )
        }

        CustomFontTexViewRegular(
            upLoadText,
            clickHereModifier,
            clickHereTextSize,
            clickHereTextColor,
        )

        val painter =
            painterResource(
                id = R.drawable.upload,
            )
        val iconTint: Color

        if (isNightModeEnabled) {
            iconTint =
                colorResource(
                    id = R.color.color_CBCBCB,
                )
        } else {
            iconTint =
                colorResource(
                    id = R.color.color_5f5f5f,
                )
        }

        // The tint replaces the drawable's own colours with iconTint.
        Icon(
            painter = painter,
            contentDescription = "upload Icon",
            modifier = upLoadIconModifier,
            tint = iconTint,
        )
    }
}
