/*
 * Holds a position and a flag for scrolling to it, both public and mutable.
 */
package com.pellemex.mvvm.listeners;

public class CurrentPositionEvent {

    public int position;
    public boolean shouldScrollToPosition;

    public CurrentPositionEvent(int position, boolean shouldScrollToPosition) {
        this.position = position;
        this.shouldScrollToPosition = shouldScrollToPosition;
    }
}
