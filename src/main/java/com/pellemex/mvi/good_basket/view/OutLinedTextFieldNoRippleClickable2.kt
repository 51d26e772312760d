/*
 * Builds a Modifier that makes an element clickable with no ripple or other indication, and each
 * click flips the shared expanded flag. It takes the incoming Modifier, the Composer and a
 * changed-flags Int; the Int is unused.
 */
package com.pellemex.mvi.good_basket.view

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier

// Click handling without ripple that toggles the expanded state.
class OutLinedTextFieldNoRippleClickable2(
    private val expanded: MutableState<Boolean>,
) : Function3<Modifier, Composer, Int, Modifier> {
    override fun invoke(
        composed: Modifier,
        composer: Composer,
        changed: Int,
    ): Modifier {
        // The two nested replace groups are closed in reverse order. The inner group wraps only
        // the remembered interaction source.
        composer.startReplaceGroup(-2143893158)
        composer.startReplaceGroup(-1491941764)

        // On first composition this slot holds Composer.Empty, so a new source is stored. Later
        // recompositions get that same instance back.
        var rememberedSource = composer.rememberedValue()
        if (rememberedSource == Composer.Empty) {
            rememberedSource = MutableInteractionSource()
            composer.updateRememberedValue(rememberedSource)
        }
        val interactionSource = rememberedSource as MutableInteractionSource

        composer.endReplaceGroup()
        val result =
            composed.clickable(
                interactionSource = interactionSource,
                indication = null,
                onClick = {
                    expanded.value = !expanded.value
                },
            )

        // Closes the outer group opened first.
        composer.endReplaceGroup()
        return result
    }
}
