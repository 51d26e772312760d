/*
 * Gives a component a click handler that flips a shared expanded flag on every tap, with the
 * ripple indication turned off.
 */
package com.pellemex.mvi.good_basket.view

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed

fun Modifier.noRippleClickable(expandedState: MutableState<Boolean>) = composed {
    // Remembered so the same interaction source survives recompositions of the modified component.
    val interactionSource = remember { MutableInteractionSource() }
    clickable(interactionSource = interactionSource, indication = null) {
        expandedState.value = !expandedState.value
    }
}
