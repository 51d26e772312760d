/*
 * Turns a content-type function over KhatmaObject into one over list indices by reading each index
 * from items.
 */
package com.pellemex.ui

import com.pellemex.Entities.KhatmaObject

class KhatmaListFinishedContentType(
    private val contentType: (KhatmaObject?) -> Any?,
    private val items: List<KhatmaObject>
) : (Int) -> Any? {
    override fun invoke(index: Int) = contentType(items[index])
}
