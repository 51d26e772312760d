/*
 * Row-slot content that displays the start_new_seesion string, read through the stored context at
 * each composition. Its style comes from LocalTextStyle because none is given.
 */
package com.pellemex.ui

import android.content.Context
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.pellemex.R

internal class FinishMemorizationButton(
    private val context: Context
) : @Composable
(RowScope) -> Unit {
    @Composable
    override fun invoke(
        rowScope: RowScope
    ) {

        val finishMemorizationText = context.getString(R.string.start_new_seesion)
        Text(text = finishMemorizationText)
    }
}
