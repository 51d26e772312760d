/*
 * Turns a two-argument key function into an index-only lookup by fetching items[index].
 */
package com.pellemex.ui

class ImageItemKey(
    private val key: (index: Int, item: String) -> Any,
    private val items: List<String>
) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(index, items[index])
}
