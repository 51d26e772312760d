/*
 * Returns a clickable Modifier with the indication set to null, so no ripple shows. Each click
 * inverts the expanded MutableState passed to the constructor. The changed-flags argument is not
 * read.
 */
package com.pellemex.mvi.good_basket.view

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier

// Click handling without ripple that toggles the expanded state.
class OutLinedTextFieldNoRippleClickable3(
    private val expanded: MutableState<Boolean>,
) : Function3<Modifier, Composer, Int, Modifier> {
    override fun invoke(
        composed: Modifier,
        composer: Composer,
        changed: Int,
    ): Modifier {
        // Outer and inner replace groups. The inner group is ended before clickable is applied,
        // and the outer group is ended just before returning.
        composer.startReplaceGroup(-2143893158)
        composer.startReplaceGroup(-1491941764)

        // Composer.Empty marks a slot not yet filled. In that case a MutableInteractionSource is
        // created and remembered, so the same instance survives recomposition.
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

        composer.endReplaceGroup()
        return result
    }
}
