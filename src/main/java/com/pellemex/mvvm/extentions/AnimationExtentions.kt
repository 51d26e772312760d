/*
 * Extension functions wrap ViewPropertyAnimator calls that translate, scale, fade and rotate
 * views, each with a default target and duration. An optional callback runs through withEndAction
 * when the animation finishes. The click helpers chain two animations through those callbacks, and
 * setTextWithAnimation uses the same chaining to swap text while the view is hidden.
 */
package com.pellemex.mvvm.extentions

import android.view.View
import android.widget.TextView

/**
 * Fades to alpha 0 over 250 ms, sets the new text in the end action, then fades back to 1, so the
 * text never changes while it is visible.
 */
fun TextView.setTextWithAnimation(newText: String) {
    this.animateFadeOut(value = 0f, duration = 250, endListener = {
        this.text = newText
        this.animateFadeIn()
    })
}

fun View.animateTranslationUp(
    value: Float = 0f,
    duration: Long = 100,
    endListener: (() -> Unit)? = null,
) {
    // translationYBy is relative, so each call moves the view a further value pixels up from where
    // it is now; with the default of 0 it does not move.
    animate().translationYBy(-value).setDuration(duration).withEndAction {
        endListener?.invoke()
    }
}

fun View.animateTranslationDown(
    value: Float = 100f,
    duration: Long = 100,
    endListener: (() -> Unit)? = null,
) {
    animate().translationYBy(value).setDuration(duration).withEndAction {
        endListener?.invoke()
    }
}

fun View.animateScaleIn(
    value: Float = 1f,
    duration: Long = 100,
    endListener: (() -> Unit)? = null,
) {
    animate().scaleX(value).scaleY(value).setDuration(duration).withEndAction {
        endListener?.invoke()
    }
}

fun View.animateScaleOut(
    value: Float = 0.7f,
    duration: Long = 100,
    endListener: (() -> Unit)? = null,
) {
    animate().scaleX(value).scaleY(value).setDuration(duration).withEndAction {
        endListener?.invoke()
    }
}

/**
 * Shrinks to scale 0.7, then in the end action grows back to 1, and calls endListener only after
 * both 100 ms steps finish.
 */
fun View.animateScaleClick(endListener: (() -> Unit)? = null) {
    animateScaleOut(endListener = {
        animateScaleIn(endListener = {
            endListener?.invoke()
        })
    })
}

fun View.animateFadeIn(
    value: Float = 1f,
    duration: Long = 250,
    delay: Long = 0,
    endListener: (() -> Unit)? = null,
) {
    animate().alpha(value).setStartDelay(delay).setDuration(duration).withEndAction {
        endListener?.invoke()
    }
}

fun View.animateFadeOut(
    value: Float = 0.7f,
    duration: Long = 100,
    sDelay: Long = 0,
    endListener: (() -> Unit)? = null,
) {
    animate().alpha(value).setDuration(duration).setStartDelay(sDelay).withEndAction {
        endListener?.invoke()
    }
}

fun View.animateFadeClick(endListener: (() -> Unit)? = null) {
    animateFadeOut(endListener = {
        animateFadeIn(endListener = {
            endListener?.invoke()
        })
    })
}

fun View.animateRotateIn(
    value: Float = 180f,
    duration: Long = 100,
    endListener: (() -> Unit)? = null,
) {
    animate().rotation(value).setDuration(duration).withEndAction {
        endListener?.invoke()
    }
}

fun View.animateRotateOut(
    value: Float = 0f,
    duration: Long = 100,
    endListener: (() -> Unit)? = null,
) {
    animate().rotation(value).setDuration(duration).withEndAction {
        endListener?.invoke()
    }
}

/**
 * rotation sets an absolute angle, not an offset, so the default turns the view to 0.7 degrees
 * whatever its current rotation.
 */
fun View.animateRotateInClockWise(
    value: Float = 0.7f,
    duration: Long = 100,
    endListener: (() -> Unit)? = null,
) {
    animate().rotation(value).setDuration(duration).withEndAction {
        endListener?.invoke()
    }
}

fun View.animateRotateAntiClockWise(
    value: Float = 0.7f,
    duration: Long = 100,
    endListener: (() -> Unit)? = null,
) {
    animate().rotation(-value).setDuration(duration).withEndAction {
        endListener?.invoke()
    }
}
