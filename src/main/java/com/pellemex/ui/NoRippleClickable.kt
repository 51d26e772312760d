/*
 * Builds a clickable modifier for a khatma whose click handler is a NoRippleClickableOnClick made
 * from the calendar callback, the khatma and its stopped state.
 */
package com.pellemex.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

import com.pellemex.Entities.KhatmaObject

class NoRippleClickable(
    private val openCalendar: (KhatmaObject?) -> Unit,
    private val khatmaObject: KhatmaObject,
    private val isStopped: MutableState<Boolean>
) {
    // Clickable modifier without a ripple indication
    @Composable
    operator fun invoke(modifier: Modifier): Modifier {
        // Remembered so that the same interaction source is reused across recompositions.
        val interactionSource = remember { MutableInteractionSource() }
        return modifier.clickable(
            interactionSource = interactionSource,
            indication = null,
            onClick = NoRippleClickableOnClick(openCalendar, khatmaObject, isStopped)
        )
    }
}
