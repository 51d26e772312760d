package com.pellemex.mvvm.extentions

import android.content.Context
import android.content.res.Resources
import android.util.Size
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/** This many dp in pixels, for the given context (the system density when it is null). */
fun Int.toDp(context: Context?): Int =
    (this * (context?.resources ?: Resources.getSystem()).displayMetrics.density).toInt()

/** This many dp in pixels, at the system density. */
val Int.toPx: Int
    get() = (this * Resources.getSystem().displayMetrics.density).toInt()

/**
 * Collects the flow on the view's lifecycle while it is at least in [state] (CREATED unless
 * given), so collection stops with the view and restarts with it.
 */
fun <T> Fragment.safeCollectFlow(
    flow: Flow<T>,
    state: Lifecycle.State = Lifecycle.State.CREATED,
    action: suspend (T) -> Unit
) {
    val owner = viewLifecycleOwner
    owner.lifecycleScope.launch {
        owner.repeatOnLifecycle(state) {
            flow.collect { action(it) }
        }
    }
}

/** The size the view asks for when nothing constrains it, whether or not it is laid out yet. */
fun View.getMeasurements(): Size {
    measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
    return Size(measuredWidth, measuredHeight)
}
