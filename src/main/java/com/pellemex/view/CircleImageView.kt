/*
 * Before the ImageView draws, onDraw clips the canvas to a circle inside the padding, then
 * restores the canvas.
 */
package com.pellemex.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/**
 * An ImageView that shows its image cropped to the largest circle centred in the view.
 */
class CircleImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    /**
     * The path is reused across draws, so it is reset before each use.
     */
    private val clipPath = Path()

    override fun onDraw(canvas: Canvas) {
        val w = (width - paddingLeft - paddingRight).toFloat()
        val h = (height - paddingTop - paddingBottom).toFloat()
        clipPath.reset()
        // For example, 100×60 with padding 10 gives w=80 and h=40, so the centre is at (50,30)
        // with radius 20.
        clipPath.addCircle(paddingLeft + w / 2f, paddingTop + h / 2f, minOf(w, h) / 2f, Path.Direction.CW)
        val save = canvas.save()
        canvas.clipPath(clipPath)
        super.onDraw(canvas)
        canvas.restoreToCount(save)
    }
}
