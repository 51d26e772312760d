package com.pellemex.mvvm.listeners

/**
 * Called with the vertical position the pellemex should scroll to.
 */
interface ScrollMoshafListener {
    fun onScrollTo(posY: Int)
}
