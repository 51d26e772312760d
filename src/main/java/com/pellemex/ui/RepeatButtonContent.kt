/*
 * Draws the content of a repeat button: an icon and the repeat-khatma label inside a caller's row
 * scope. Only the icon depends on the shared stop flag. The label, the theme-derived tint and the
 * header style are the same in both states.
 */
package com.pellemex.ui

import android.content.Context
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.pellemex.Application.App
import com.pellemex.R
import com.pellemex.mvvm.listeners.ThemesHandler

internal class RepeatButtonContent(
    private val context: Context,
    private val headerStyle: TextStyle,
    private val isStopped: MutableState<Boolean>
) {
    @Composable
    operator fun RowScope.invoke() {
        // Reading isStopped.value here subscribes this content to the flag, so flipping it swaps
        // between the rotate icon while running and the play icon once stopped.
        val painter =
            if (!isStopped.value) painterResource(R.drawable.rotate_right_blue) else painterResource(
                R.drawable.ic_play
            )
        Icon(
            painter = painter,
            contentDescription = "Custom Icon",
            tint = Color(
                ThemesHandler.getColorWithThemes(context, "theme_txt_color", App.IS_NIGHT)
            )
        )
        Text(
            text = context.getString(R.string.repeat_khatma),
            modifier = Modifier.padding(start = 8.dp),
            textAlign = TextAlign.Center,
            style = headerStyle
        )
    }
}
