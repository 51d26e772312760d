/*
 * Looks up the item at an index and returns its content type.
 */
package com.pellemex.ui

internal class ContentTypeAtIndex(
    private val contentType: (Any?) -> Any?,
    private val items: List<Any?>

) : Function1<Int, Any?> {
    override fun invoke(i: Int): Any? {
        return contentType(
            items[i]
        )
    }
}
