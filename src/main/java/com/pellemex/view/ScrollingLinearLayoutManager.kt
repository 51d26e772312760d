/*
 * Each smoothScrollToPosition call creates a new scroller that reads scrollDuration, so a
 * setDuration call takes effect on the next scroll.
 */
package com.pellemex.view

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

/**
 * A LinearLayoutManager whose smoothScrollToPosition takes the duration set by setDuration (ms).
 */
class ScrollingLinearLayoutManager(context: Context?, orientation: Int, reverseLayout: Boolean) :
    LinearLayoutManager(context, orientation, reverseLayout) {

    /**
     * Milliseconds; 500 until setDuration is called.
     */
    private var scrollDuration = 500

    fun setDuration(duration: Int) {
        scrollDuration = duration
    }

    override fun smoothScrollToPosition(recyclerView: RecyclerView, state: RecyclerView.State?, position: Int) {
        val scroller = object : LinearSmoothScroller(recyclerView.context) {
            // Both times ignore dx, so a 10px scroll and a 1000px scroll take the same duration.
            override fun calculateTimeForScrolling(dx: Int): Int = scrollDuration
            override fun calculateTimeForDeceleration(dx: Int): Int = scrollDuration
        }
        scroller.targetPosition = position
        startSmoothScroll(scroller)
    }
}
