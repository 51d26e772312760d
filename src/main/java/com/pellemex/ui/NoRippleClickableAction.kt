/*
 * Wraps a click lambda as a function object whose invoke just runs onClick.
 */
package com.pellemex.ui

class NoRippleClickableAction(
    val onClick: () -> Unit
) : () -> Unit {
    override fun invoke() = onClick()
}
