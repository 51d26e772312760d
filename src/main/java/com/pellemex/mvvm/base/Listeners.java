package com.pellemex.mvvm.base;

/**
 * Listener types that BaseRecyclerAdapter holds for its subclasses.
 */
public class Listeners {

    public interface OnItemClickListener {
    }

    public interface PaginationAdapterCallback {
    }
}
