/*
 * Draws the contents of a create-list button row: a 24dp plus icon followed by the localized
 * create-list label. Both are tinted with the color that ThemesHandler returns for the
 * "theme_txt_color" key.
 */
package com.pellemex.ui

import android.content.Context
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.pellemex.R
import com.pellemex.mvvm.listeners.ThemesHandler

class CreateListButtonContent(private val context: Context, private val myHeaderStyle: TextStyle) {

    @Composable
    operator fun invoke(
        scope: RowScope
    ) {
        Icon(
            painterResource(id = R.drawable.plus_square),
            "Image Description", // Image description
            modifier = Modifier.size(24.dp),
            tint = ThemesHandler.getComposeColorWithThemes(context, "theme_txt_color")
        )

        Text(
            context.getString(R.string.create_list),
            modifier = Modifier.padding(horizontal = 16.dp),
            color = ThemesHandler.getComposeColorWithThemes(context, "theme_txt_color"),
            textAlign = TextAlign.Center,
            style = myHeaderStyle
        )
    }
}
