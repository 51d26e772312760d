/*
 * Provides row-slot content that shows the test_your_hifz string. No style is passed, so Text
 * falls back to LocalTextStyle from the surrounding composition, such as a button's.
 */
package com.pellemex.ui

import android.content.Context
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.pellemex.R

internal class FinishMemorizationAndShowTestButton(
    private val context: Context
) : @Composable
(RowScope) -> Unit {
    @Composable
    override fun invoke(
        rowScope: RowScope
    ) {

        val showHifzTest = context.getString(R.string.test_your_hifz)
        Text(text = showHifzTest)
    }
}
