/*
 * Converts a key function over KhatmaObject into one over list indices, reading each item from
 * items.
 */
package com.pellemex.ui

import com.pellemex.Entities.KhatmaObject

class KhatmaListFinishedKey(
    private val key: (KhatmaObject?) -> Any,
    private val items: List<KhatmaObject>
) :
    (Int) -> Any {
    override fun invoke(index: Int): Any = key(items[index])
}
