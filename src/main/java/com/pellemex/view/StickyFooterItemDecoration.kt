package com.pellemex.view

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * Keeps the last item (the footer) at the bottom of the list when the items above it do not fill
 * the list's height; a longer list is left as it is.
 */
class StickyFooterItemDecoration : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val count = state.itemCount
        if (position == RecyclerView.NO_POSITION || position != count - 1) return
        // Only when every item above the footer is laid out can the free space be known.
        if (parent.childCount < count) return
        var itemsHeight = 0
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            if (child != view) itemsHeight += child.height
        }
        if (view.height == 0) {
            view.measure(
                View.MeasureSpec.makeMeasureSpec(parent.width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            )
        }
        val footerHeight = if (view.height != 0) view.height else view.measuredHeight
        val lp = view.layoutParams as? ViewGroup.MarginLayoutParams
        val free = parent.height - parent.paddingTop - parent.paddingBottom - itemsHeight - footerHeight -
                (lp?.topMargin ?: 0) - (lp?.bottomMargin ?: 0)
        if (free > 0) outRect.top = free
    }
}
