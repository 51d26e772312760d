/*
 * Wraps a Compose modifier so that a tap passes the bound campaign to the callback; the instance
 * is called like a function from inside a composable.
 */
package com.pellemex.mvi.good_basket.view

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

import com.pellemex.mvi.good_basket.model.Campaign

// Body of a composed modifier: a click on the campaign without a ripple indication.
class NoRippleClickableModifier(
    private val onSendQuestion: (Campaign) -> Unit,
    private val campaign: Campaign
) {
    /**
     * It must run during composition, because remember is only allowed there.
     */
    @Composable
    operator fun invoke(modifier: Modifier): Modifier {
        // remember keeps one interaction source across recompositions instead of creating a new
        // one each time.
        val interactionSource: MutableInteractionSource = remember { MutableInteractionSource() }
        return modifier.clickable(
            interactionSource = interactionSource,
            indication = null
        ) {
            // The campaign passed is the one captured at construction.
            onSendQuestion(campaign)
        }
    }
}
