/*
 * Draws the label of an edit button: an edit icon followed by the edit-khatma string, inside a
 * caller's row scope. The context supplies both the string and the icon tint, and the
 * caller-provided header style sets how the text looks.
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

internal class EditKhatmaButtonContent(
    private val context: Context,
    private val headerStyle: TextStyle
) {
    /**
     * Because this is a RowScope extension, it can only run from a row-scoped lambda, such as a
     * button's content, with this instance in scope.
     */
    @Composable
    operator fun RowScope.invoke() {
        Icon(
            painter = painterResource(R.drawable.edit),
            contentDescription = "Custom Icon",
            tint = Color(
                ThemesHandler.getColorWithThemes(context, "theme_txt_color", App.IS_NIGHT)
            )
        )
        Text(
            text = context.getString(R.string.editKhatma),
            modifier = Modifier.padding(start = 8.dp),
            textAlign = TextAlign.Center,
            style = headerStyle
        )
    }
}
