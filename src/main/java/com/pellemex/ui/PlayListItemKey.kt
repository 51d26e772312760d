package com.pellemex.ui

import com.pellemex.mvvm.sounds.sounds_library.model.PlayListItemData

class PlayListItemKey(
    private val key : (index: Int, item: Any) -> Any,
    private val items: List<PlayListItemData>,
    ) : (Int) -> Any {
    /**
     * Passes the index and its item to key; index must be within items.
     */
    override fun invoke(index: Int): Any {
        val item = items[index]

        return key(index, item)
    }
}
