package com.pellemex.mvvm.quran.share

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.view.View

/**
 * Turns views into bitmaps and stacks bitmaps, for sharing a mushaf page as an image.
 */
object BitmapHelper {

    /** Draws the view as it is laid out now (its current width and height). */
    fun getBitmapFromView(view: View): Bitmap {
        val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        view.background?.draw(canvas) ?: canvas.drawColor(Color.WHITE)
        view.draw(canvas)
        return bitmap
    }

    /**
     * Draws a view that may not be laid out yet (such as an inflated footer): it is measured and
     * laid out at its wanted size first. With isWhiteBackground the bitmap starts white.
     */
    fun convertViewGroupToBitmap(view: View, isWhiteBackground: Boolean): Bitmap {
        if (view.width == 0 || view.height == 0) {
            val spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            view.measure(spec, spec)
            view.layout(0, 0, view.measuredWidth, view.measuredHeight)
        }
        val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        if (isWhiteBackground) canvas.drawColor(Color.WHITE)
        view.draw(canvas)
        return bitmap
    }

    /** Puts bottom under top in one bitmap as wide as the wider of the two. */
    fun combineImages(top: Bitmap, bottom: Bitmap): Bitmap {
        val result = Bitmap.createBitmap(maxOf(top.width, bottom.width), top.height + bottom.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(result)
        canvas.drawColor(Color.WHITE)
        canvas.drawBitmap(top, 0f, 0f, null)
        canvas.drawBitmap(bottom, 0f, top.height.toFloat(), null)
        return result
    }
}
