/*
 * Renders the inner content of a go-to-reading button inside a caller's Row: a centred
 * header-styled label followed by an arrow icon whose tint depends on the night-mode flag.
 */
package com.pellemex.ui

import android.content.Context
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.pellemex.R

internal class GoToReadingButtonContent(
	private val context: Context,
	private val myHeaderStyle: TextStyle,
	private val isNightModeEnabled: Boolean,
) {

	@Composable
	operator fun RowScope.invoke() {
		// The padding is only at the end, which separates the label from the arrow that follows
		// it.
		Text(
			text = context.getString(R.string.goto_reading),
			modifier = Modifier.padding(end = 8.dp),
			textAlign = TextAlign.Center,
			style = myHeaderStyle,
		)
		// The tint is the reverse of the flag's usual text colour: true gives black and false
		// gives white.
		val tintColor =
			if (isNightModeEnabled) colorResource(id = R.color.black) else colorResource(id = R.color.white)
		Icon(
			painter = painterResource(id = R.drawable.arrow_),
			contentDescription = "Custom Icon",
			tint = tintColor,
		)
	}


}
