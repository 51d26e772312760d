/*
 * Produces a clickable Modifier with no press indication, whose click records a fixed index in a
 * shared MutableState and in the purchase view model through SelectIndexAction.
 */
package com.pellemex.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import com.pellemex.mvvm.billing.viewmodel.InAppPurchaseViewModel

class NoRippleClickableModifier(
    private val index: Int,
    private val viewModel: InAppPurchaseViewModel,
    private val selectedIndex: MutableState<Int>
) : Function3<Modifier, Composer, Int, Modifier> {
    override fun invoke(modifier: Modifier, composer: Composer, changed: Int): Modifier {
        composer.startReplaceGroup(-2143893158)
        composer.startReplaceGroup(-1491941764)
        // Remembered interaction source, created once per composition slot
        var remembered = composer.rememberedValue()
        // An empty slot means nothing is stored yet, so the source is created and saved only then;
        // recompositions reuse the same instance.
        if (remembered == Composer.Empty) {
            remembered = MutableInteractionSource()
            composer.updateRememberedValue(remembered)
        }
        val interactionSource = remembered as MutableInteractionSource
        composer.endReplaceGroup()
        // indication = null removes the visual press feedback while the remembered source still
        // receives interactions.
        val result = modifier.clickable(
            interactionSource = interactionSource,
            indication = null,
            onClick = SelectIndexAction(index, viewModel, selectedIndex)
        )
        composer.endReplaceGroup()
        return result
    }
}
