/*
 * Adapts a key function taking an index and an item to a lazy-list key callback that takes only
 * the index.
 */
package com.pellemex.ui

import com.pellemex.mvvm.sounds.sounds_library.model.PlayListItemData

class DraggableItemKey(
    private val key: (index: Int, item: Any) -> Any,
    private val items: List<PlayListItemData>) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        return key(index, items[index])
    }
}
