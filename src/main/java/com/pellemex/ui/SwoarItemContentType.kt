/*
 * Maps a list index to a content type; every valid index yields null.
 */
package com.pellemex.ui

class SwoarItemContentType(
    private val items: List<Any>
): (Int) -> Any? {
    override fun invoke(index: Int): Any? = items[index]?.let { null }
}
