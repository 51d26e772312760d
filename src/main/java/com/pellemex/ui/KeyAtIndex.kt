/*
 * Applies the key function to the item at an index and returns the result.
 */
package com.pellemex.ui

internal class KeyAtIndex(
    private val key: (Any?) -> Any,
    private val items: List<Any?>
) : Function1<Int, Any> {
    override fun invoke(i: Int): Any {
        return key(
            items[i]
        )
    }
}
