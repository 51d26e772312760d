/*
 * Adapts a two-argument key function into an index-only lambda by passing each item.
 */
package com.pellemex.ui

class SwoarItemKey(
    private val key: (Int, Any?) -> Any, private val items: List<Any>
) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        return key.invoke(index, items[index])
    }
}
