/*
 * A character span that sets the paint's underline color and thickness, and calls setShadowLayer
 * with zero radius, which removes any shadow layer.
 */
package com.pellemex.view

import android.text.TextPaint
import android.text.style.CharacterStyle
import androidx.annotation.ColorInt
import com.pellemex.R

class ColoredUnderlineSpan(
    @param:ColorInt private val underlineColor: Int,
    private val underlineThickness: Float
) : CharacterStyle() {
    override fun updateDrawState(textPaint: TextPaint) {
        textPaint.underlineColor = underlineColor
        textPaint.underlineThickness = underlineThickness
        textPaint.setShadowLayer(0f, 0f, 0f, R.color.white)
    }
}
