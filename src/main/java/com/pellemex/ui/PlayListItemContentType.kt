package com.pellemex.ui

import com.pellemex.mvvm.sounds.sounds_library.model.PlayListItemData

/**
 * Always yields null, so rows typed by this can never start or receive a drag.
 */
class PlayListItemContentType(
    private val items: List<PlayListItemData>,
    ) : (Int) -> Any? {
    override fun invoke(p1: Int): Any? {
        val item = items[p1]
        return null
    }
}
