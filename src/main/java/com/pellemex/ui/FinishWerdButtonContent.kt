/*
 * Renders the inner content of a finish button as an extension on RowScope, so it only runs inside
 * a caller's Row. It shows a centred text label from string resources, followed by a 16 dp icon.
 * The caller constructs it once with a context, a header style and the night-mode flag, then
 * invokes it as the Row's content.
 */
package com.pellemex.ui

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.pellemex.R
import com.pellemex.mvvm.listeners.ThemesHandler

internal class FinishWerdButtonContent(
	private val context: Context,
	private val myHeaderStyle: TextStyle,
	private val isNightModeEnabled: Boolean,
) {

	@Composable
	operator fun RowScope.invoke() {
		// Horizontal padding on both sides keeps the label apart from the row's edge and from the
		// icon that follows it.
		Text(
			text = context.getString(R.string.finsh_werd),
			modifier = Modifier.padding(horizontal = 8.dp),
			textAlign = TextAlign.Center,
			style = myHeaderStyle,
		)
		// The drawable id is looked up by ThemesHandler from the name "check_werd" and the
		// night-mode flag given at construction, then loaded with painterResource.
		Image(
			painter = painterResource(
				id = ThemesHandler.getImageResourceInNightModeWithThemes(
					context,
					"check_werd",
					isNightModeEnabled,
				),
			),
			contentDescription = "Custom Icon",
			modifier = Modifier.size(16.dp),
		)
	}

}
