/*
 * Supplies the row content for a finished khatma's repeat action: a rotate icon followed by the
 * repeat-khatma label. The class is a composable function taking a RowScope, so it can be passed
 * where a Row-scoped content lambda is expected. Colors and text are resolved through the Context
 * given at construction.
 */
package com.pellemex.ui

import android.content.Context
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.pellemex.Application.App
import com.pellemex.R
import com.pellemex.mvvm.listeners.ThemesHandler

internal class KhatmaItemFinishedRepeatContent(
    private val context: Context,
    private val myHeaderStyle: TextStyle
) : @Composable (RowScope) -> Unit {

    @Composable
    override fun invoke(button: RowScope) {
        // The tint is looked up by a theme color name using the global App.IS_NIGHT flag, not a
        // night flag passed in by the caller.
        Icon(
            painter = painterResource(id = R.drawable.rotate_right_blue),
            contentDescription = "Custom Icon",
            tint = Color(
                ThemesHandler.getColorWithThemes(
                    context,
                    "theme_txt_color",
                    App.IS_NIGHT
                )
            )
        )
        // The label is read from string resources through the stored context and drawn in the
        // caller's header style, with 8dp of horizontal padding separating it from the icon.
        Text(
            text = context.getString(R.string.repeat_khatma),
            modifier = Modifier.padding(horizontal = 8.dp),
            textAlign = TextAlign.Center,
            style = myHeaderStyle
        )
    }
}
