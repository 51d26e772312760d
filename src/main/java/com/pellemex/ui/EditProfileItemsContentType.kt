/*
 * Adapts a per-item content-type function into an index lookup; out-of-range indexes throw.
 */
package com.pellemex.ui

class EditProfileItemsContentType(
    private val contentType: (item: Any?) -> Any?,
    private val items: List<Any>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = contentType(items[index])
}
