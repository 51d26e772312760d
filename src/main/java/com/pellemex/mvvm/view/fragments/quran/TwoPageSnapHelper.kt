/*
 * Switches snapping off while still being attachable wherever a PagerSnapHelper is expected.
 */
package com.pellemex.mvvm.view.fragments.quran

import android.view.View
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView

class TwoPageSnapHelper : PagerSnapHelper() {
    override fun calculateDistanceToFinalSnap(
        layoutManager: RecyclerView.LayoutManager,
        targetView: View
    ): IntArray? {
        return intArrayOf(0, 0)
    }

    override fun findSnapView(layoutManager: RecyclerView.LayoutManager): View? {
        return null
    }

    override fun findTargetSnapPosition(
        layoutManager: RecyclerView.LayoutManager,
        velocityX: Int,
        velocityY: Int
    ): Int {
        // Together with the zero distance and null snap view, -1 (RecyclerView.NO_POSITION) leaves
        // flings and settled scrolls to normal RecyclerView scrolling with no snap correction.
        return -1
    }
}
