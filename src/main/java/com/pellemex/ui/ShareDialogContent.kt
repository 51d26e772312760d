/*
 * Lays out the app-sharing dialog body: a full-width title, a 10 dp gap, a centered LoadLottie
 * animation, then a full-width share button. The constructor fixes the context, night-mode flag,
 * style and view model. invoke emits its children in order into whatever layout calls it, and that
 * layout decides how they stack. Clicking the button only sets viewModel.shareApp to true, so any
 * sharing is left to code that observes that value.
 */
package com.pellemex.ui

import android.content.Context

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposableTarget
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp

import com.pellemex.R
import com.pellemex.mvvm.listeners.ThemesHandler
import com.pellemex.mvvm.popUps.viewModel.ShareAppDialogViewModel

class ShareDialogContent(
    private val context: Context,
    private val isNightModeEnabled: Boolean,
    private val headerStyle: TextStyle,
    private val viewModel: ShareAppDialogViewModel
) {
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    operator fun invoke() {
        val shareAppTitle = context.getString(R.string.share_app_title2)
        // Night mode is read once at construction, so toggling it needs a new instance before the
        // title color changes.
        val shareAppTitleTextColor = if (isNightModeEnabled) {
            colorResource(R.color.color_CBCBCB)
        } else {
            colorResource(R.color.liver2)
        }
        Text(
            text = shareAppTitle,
            modifier = Modifier
                .fillMaxWidth(),
            color = shareAppTitleTextColor,
            style = headerStyle
        )
        Spacer(modifier = Modifier.height(10.dp))
        Row(
            modifier = Modifier
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.Bottom
        ) {
            Box {
                // The Box gives LoadLottie a BoxScope so its modifier can use align, while the Row
                // centers the Box horizontally and aligns it to the bottom.
                LoadLottie(
                    modifier = Modifier.align(Alignment.Center),
                )
            }
        }
        // Container color is looked up by the theme key through LocalContext rather than the
        // constructor context. Content color is the opposite of the night-mode flag: black at
        // night and white by day.
        Button(
            onClick = { viewModel.shareApp.value = true },
            colors = ButtonDefaults.buttonColors(
                containerColor = ThemesHandler.getComposeColorWithThemes(LocalContext.current, "theme_txt_color"),
                contentColor = if (isNightModeEnabled) Color.Black else Color.White
            ),
            shape = RoundedCornerShape(size = 8.dp),
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 4.dp)
                .height(45.dp)

        ) {
            // The share button's own label; "remind me later" is the button below it.
            ShareDialogButton(context, headerStyle)(this)
        }
    }
}
