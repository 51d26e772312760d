/*
 * Builds a pointer-input block in which a long press picks up a visible playlist row, and dragging
 * swaps it with the playlist row under its midpoint. Three shared states carry the drag:
 * draggingItem is the layout info the offsets are measured from, draggedItemIndex is the row's
 * position in viewModel.playListsData, and delta is the accumulated vertical shift. onMove does
 * the actual reorder, and ending or cancelling the drag resets all three states.
 */
package com.pellemex.ui

import androidx.compose.foundation.gestures.detectDragGesturesAfterLongPress
import androidx.compose.foundation.lazy.LazyListItemInfo
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope

import com.pellemex.mvvm.sounds.sounds_library.model.PlayListItemData
import com.pellemex.mvvm.sounds.sounds_library.viewModel.SinglePlayListViewModel

internal fun draggablePointerInput(
    lazyListState: LazyListState,
    viewModel : SinglePlayListViewModel,
    draggingItem: MutableState<LazyListItemInfo?>,
    draggedItemIndex: MutableState<Int?>,
    delta: MutableFloatState,
    onMove: (Int, Int) -> Unit
): suspend PointerInputScope.() -> Unit = {
    detectDragGesturesAfterLongPress(
        onDragStart = { offset ->
            // Pick the visible item under the touch point; only playlist items can be dragged.
            lazyListState
                .layoutInfo.visibleItemsInfo
                .find { item ->
                    offset.y.toInt() in item.offset..(item.offset + item.size)
                }?.also {
                    (it.contentType as? PlayListItemData)?.apply {
                        // This is a snapshot of the layout at drag start; later offsets are
                        // computed from it, not from a fresh layout.
                        draggingItem.value = it
                        // indexOf uses equality, so equal items resolve to the first match, and an
                        // item not in the list gives -1.
                        draggedItemIndex.value = viewModel.playListsData.indexOf(this)
                    }
                }
        },
        onDragEnd = {
            draggingItem.value = null
            draggedItemIndex.value = null
            delta.floatValue = 0f
        },
        onDragCancel = {
            draggingItem.value = null
            draggedItemIndex.value = null
            delta.floatValue = 0f
        },
        onDrag = { change, dragAmount ->
            change.consume()
            delta.floatValue += dragAmount.y
            val currentDraggedIndex = draggedItemIndex.value
            currentDraggedIndex?.also { index ->
                draggingItem.value?.also { item ->
                    val startOffset = item.offset + delta.floatValue
                    val endOffset = item.offset + item.size + delta.floatValue
                    // Example: offset 200, size 100, delta 60 gives a start of 260, an end of 360
                    // and a midpoint of 310, which falls inside a row at offset 300 with size 100.
                    val middleOffset = startOffset + (endOffset - startOffset) / 2
                    val targetItem = lazyListState.layoutInfo.visibleItemsInfo.find { itemInfo ->
                        middleOffset.toInt() in itemInfo.offset..(itemInfo.offset + itemInfo.size) &&
                                item.index != itemInfo.index &&
                                itemInfo.contentType is PlayListItemData
                    }
                    targetItem?.also {
                        // The target's position comes from the view model's list, not from the
                        // lazy-list index, because the two can differ when non-playlist rows are
                        // present.
                        val targetIndex = viewModel.playListsData.indexOf(it.contentType as PlayListItemData)
                        onMove(index, targetIndex)
                        // The dragged data now sits at targetIndex, so the next swap starts from there.
                        draggedItemIndex.value = targetIndex
                        // The target slot becomes the new reference. With offsets 200 and 300 and
                        // a delta of 60, the delta becomes -40, so the row stays drawn at 260.
                        draggingItem.value = targetItem
                        // Keep the dragged item under the finger after the swap.
                        delta.floatValue += (item.offset - targetItem.offset).toFloat()
                    }
                }
            }
        }
    )
}
