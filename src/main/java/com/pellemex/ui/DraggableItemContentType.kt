/*
 * Gives each lazy-list row its playlist item as its content type, which lets the drag handler tell
 * draggable rows from others by type.
 */
package com.pellemex.ui

import androidx.compose.runtime.snapshots.SnapshotStateList

import com.pellemex.mvvm.sounds.sounds_library.model.PlayListItemData

class DraggableItemContentType(
    private val items: List<PlayListItemData>,
    private val playListsData: SnapshotStateList<PlayListItemData>,
    ) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        items[index]
        return playListsData[index]
    }
}
