/*
 * Index-based key function that passes both the index and the khatma at that index to key.
 */
package com.pellemex.ui

import com.pellemex.Entities.KhatmaObject

class KhatmaListItemKey(private val key: (Int, KhatmaObject) -> Any, private val items: List<KhatmaObject>) :
    (Int) -> Any {
    override fun invoke(index: Int): Any = key(index, items[index])
}
