/*
 * Draws one playlist row through DraggableItem, and lifts and shifts only the row whose index
 * equals draggedItemIndex. Reading that state during composition recomposes rows when the dragged
 * index changes. The drag delta is read inside the graphics layer, so the offset changes as the
 * finger moves without rebuilding the modifier.
 */
package com.pellemex.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.zIndex

import com.pellemex.mvvm.sounds.sounds_library.model.PlayListItemData
import com.pellemex.mvvm.sounds.sounds_library.viewModel.SinglePlayListViewModel

@Composable
internal fun LazyItemScope.DraggableItemContent(
    index: Int,
    items: List<PlayListItemData>,
    playListsData: SnapshotStateList<PlayListItemData>,
    isNightModeEnabled: Boolean,
    themeNumber: Int,
    viewModel : SinglePlayListViewModel,
    draggedItemIndex: MutableState<Int?>,
    delta: MutableFloatState
) {
    val item = items[index]
    val draggedIndex = draggedItemIndex.value

    // The dragged item is drawn on top and shifted by the current drag delta.
    val modifier = when (draggedIndex) {
        index -> Modifier
            .zIndex(1f)
            .graphicsLayer {
                translationY = delta.floatValue
            }

        else -> Modifier
    }
    // The row's data comes from playListsData, not items, so both lists must hold the same rows at
    // the same indices.
    DraggableItem(
        playListsData[index],
        modifier,
        isNightModeEnabled,
        themeNumber,
        viewModel,
        index
    )
}
