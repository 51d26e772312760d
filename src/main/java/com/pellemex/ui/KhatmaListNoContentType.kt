/*
 * Returns a null content type for every index, after reading items[index].
 */
package com.pellemex.ui

import com.pellemex.Entities.KhatmaObject

class KhatmaListNoContentType(private val items: List<KhatmaObject>) : (Int) -> Unit? {
    override fun invoke(index: Int): Unit? = items[index].let { null }
}
