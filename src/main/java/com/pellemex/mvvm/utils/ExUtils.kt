/*
 * Kotlin extension helpers for views, ints and logging. They blur or unblur a TextView depending
 * on the API level, load an image with Glide using a fallback drawable, and round ints to even
 * values. The logging hooks accept messages but produce no output.
 */
package com.pellemex.mvvm.utils

import android.graphics.BlurMaskFilter
import android.graphics.RenderEffect
import android.graphics.Shader
import android.os.Build
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.DrawableRes

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.pellemex.R

/**
 * The default radius is a third of the text size: 30px text gives 10. On API 31+ a RenderEffect
 * blurs the whole view. Older releases switch to a software layer so that the BlurMaskFilter on
 * the text paint is drawn.
 */
fun TextView.blur(radius: Float = textSize / 3) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
        val blurEffect = RenderEffect.createBlurEffect(radius, radius, Shader.TileMode.CLAMP)
        this.setRenderEffect(blurEffect)
    } else {
        this.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
        val filter = BlurMaskFilter(radius, BlurMaskFilter.Blur.NORMAL)
        this.paint.setMaskFilter(filter)
    }
}

/**
 * Takes the same API branch as blur, so it undoes exactly what blur set on this release.
 */
fun TextView.clearBlur() {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
        this.setRenderEffect(null)
    } else {
        this.setLayerType(View.LAYER_TYPE_NONE, null)
        this.paint.setMaskFilter(null)
    }
}

fun ImageView.loadImageWithGlide(
    url: String?,
    @DrawableRes placeholder: Int = R.drawable.reader_placeholder
) {
    // One drawable serves as both the loading and the failure image, so a null or failing url
    // still shows it.
    val requestOptions = RequestOptions()
        .placeholder(placeholder)
        .error(placeholder)

    Glide.with(this.context)
        .load(url)
        .apply(requestOptions)
        .into(this)
}
/**
 * 5 gives 6; 4 stays 4.
 */
fun Int.nextEven(): Int {
    return if (this % 2 == 0) this else this + 1
}
 /**
  * Always returns a value strictly below: 4 gives 2, 5 gives 4, -3 gives -4.
  */
 fun Int.previousEven(): Int {
    return if (this % 2 == 0) this - 2 else this - 1
}

// Debug log hook; produces no output
fun Any.logDebug(tag: String = "Debug", message: String) {
}

// Error log hook; produces no output
  fun Any.logError(tag: String = "Error", message: String) {
}
// Info log hook; produces no output
fun Any.logInfo(tag: String = "Info", message: String) {
}

// Error log hook for callers that pass the source object first
@JvmName("logErrorFrom") fun logError(source: Any, tag: String, message: String) = source.logError(tag, message)
