/*
 * A ListView that, while expanded (the default), measures itself tall enough for all its rows, so
 * it can sit inside a scrolling parent without scrolling itself.
 */
package com.pellemex.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ListView;

public class NonScrollListView extends ListView {
    boolean expanded= true;

    public NonScrollListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean isExpanded() {
        return expanded;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (isExpanded()){
            // Measure with the largest possible height so every row is laid out and the list does not scroll
            int expandSpec = MeasureSpec.makeMeasureSpec(MEASURED_SIZE_MASK,MeasureSpec.AT_MOST);
            super.onMeasure(widthMeasureSpec, expandSpec);
            ViewGroup.LayoutParams params = getLayoutParams();
            // Storing the measured height in the layout params lets the parent give the list its
            // full content height, and requestLayout asks for another pass with that height.
            params.height = getMeasuredHeight();
            requestLayout();
        }else {
            // When collapsed it measures like a plain ListView.
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }
}
