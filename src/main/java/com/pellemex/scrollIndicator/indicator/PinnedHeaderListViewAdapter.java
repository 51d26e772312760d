package com.pellemex.scrollIndicator.indicator;

import java.util.ArrayList;

/**
 * Typed adapter for PinnedHeaderListView: rows are items of type T, held by the subclass.
 * doFilter says whether an item matches a filter text; getOriginalList is the unfiltered list.
 */
public abstract class PinnedHeaderListViewAdapter<T> extends IndexedPinnedHeaderListViewAdapter {

    public abstract boolean doFilter(T item, CharSequence constraint);

    public abstract ArrayList<T> getOriginalList();

    @Override
    public abstract T getItem(int position);
}
