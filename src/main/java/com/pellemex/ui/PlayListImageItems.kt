/*
 * Renders one entry of a string list as an ImageListItem in a lazy list, passing night mode and
 * the playlist's image count.
 */
package com.pellemex.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.pellemex.mvvm.sounds.sounds_library.model.PlayListItem

class PlayListImageItems(
    private val items: List<String>,
    private val isNightModeEnabled: Boolean,
    private val playListItem: PlayListItem
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // Index must be within items, or the lookup throws.
        val item = items[index]
        // The count comes from playListItem.images, not from items.
        ImageListItem(item, isNightModeEnabled, playListItem.images.size, index)
    }
}
