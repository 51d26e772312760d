package com.pellemex.ui

import com.pellemex.mvvm.sounds.sounds_library.model.PlayListItemData

class PlayListItemKey(
    private val key : (index: Int, item: Any) -> Any,
    private val items: List<PlayListItemData>,
    ) : (Int) -> Any {
    /**
     * Passes the index and its item to key; p1 must be within items.
     */
    override fun invoke(p1: Int): Any {
        val item = items[p1]

        return key(p1, item)
    }
}
