/*
 * Gives every row a null content type, so the drag handler never starts or targets a drag on these
 * rows.
 */
package com.pellemex.ui

import com.pellemex.mvvm.sounds.sounds_library.model.PlayListItemData

class PlayListItemContentType(
    private val items: List<PlayListItemData>,
    ) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}
