/*
 * Renders one lazy-list row from a string in items. It passes the night-mode flag, read at call
 * time, along with the image count and the index to ImageListItem.
 */
package com.pellemex.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import com.pellemex.mvvm.sounds.sounds_library.model.PlayListItem

import kotlin.jvm.internal.Ref

class ImageItemContent(
    private val items: List<String>,
    private val isNightModeEnabled: Ref.BooleanRef,
    private val playListItem: PlayListItem
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // An index outside items throws IndexOutOfBoundsException.
        val item = items[index]
        ImageListItem(item, isNightModeEnabled.element, playListItem.images.size, index)
    }
}
