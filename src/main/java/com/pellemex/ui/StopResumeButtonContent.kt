/*
 * Draws a toggle button's content whose icon and label both follow one shared stop flag: pause
 * with the stop label while running, and play with the resume label once stopped. Both branches
 * read the same value in one composition, so the icon and the text can never disagree. The tint
 * comes from the theme handler with the app's night flag, and the caller supplies the header
 * style.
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

/**
 * isStopped is shared state. Reading its value inside invoke makes this content recompose
 * when the stop flag flips.
 */
internal class StopResumeButtonContent(
    private val context: Context,
    private val headerStyle: TextStyle,
    private val isStopped: MutableState<Boolean>
) {
    @Composable
    operator fun RowScope.invoke() {
        val painter =
            if (!isStopped.value) painterResource(R.drawable.ic_pause) else painterResource(
                R.drawable.ic_play
            )
        Icon(
            painter = painter,
            contentDescription = "Custom Icon",
            tint = Color(
                ThemesHandler.getColorWithThemes(
                    context, "theme_txt_color", App.IS_NIGHT
                )
            )
        )

        // Both strings come from the given context, so the label uses that context's resources
        // rather than Compose's local ones.
        val text =
            if (!isStopped.value) context.getString(R.string.stop_khatma) else context.getString(
                R.string.resume_khatma_
            )
        Text(
            text = text,
            modifier = Modifier.padding(start = 8.dp),
            textAlign = TextAlign.Center,
            style = headerStyle
        )
    }
}
