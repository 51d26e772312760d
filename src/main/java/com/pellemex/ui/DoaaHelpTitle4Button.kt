/*
 * Supplies row-slot content, such as a button's, that shows the duaa_intro_tiltle_4 string in the
 * style the caller gives. The RowScope receiver arrives as an ordinary parameter of invoke.
 */
package com.pellemex.ui

import android.content.Context
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import com.pellemex.R

internal class DoaaHelpTitle4Button(
    private val context: Context,
    private val style: TextStyle
) : @Composable
(RowScope) -> Unit {
    @Composable
    override fun invoke(
        rowScope: RowScope
    ) {

        val duaaIntroTitle4 = context.getString(R.string.duaa_intro_tiltle_4)
        Text(
            text = duaaIntroTitle4,
            style = style
        )
    }
}
