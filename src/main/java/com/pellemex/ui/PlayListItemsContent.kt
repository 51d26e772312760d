/*
 * Renders one lazy-list entry. It takes the item at the given index and builds a click handler
 * bound to that item. It then passes both to PlayListItemUi, together with the theme number and
 * the item's position in the observable state list.
 */
package com.pellemex.ui

import android.content.Context
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.pellemex.control_pellemex.ThemesControl
import com.pellemex.mvvm.sounds.sounds_library.model.PlayListItem
import com.pellemex.mvvm.sounds.sounds_library.viewModel.SoundLibraryViewModel

internal class PlayListItemsContent(
    private val items: List<Any?>,
    private val isNightModeEnabled: Boolean,
    private val context: Context,
    private val viewModel: SoundLibraryViewModel,
    private val itemsState: SnapshotStateList<Any?>
) {
    @Composable
    operator fun invoke(
        scope: LazyItemScope,
        index: Int
    ) {

        // The cast throws ClassCastException unless every entry in items is a PlayListItem.
        val item: PlayListItem = items[index] as PlayListItem
        val openSingleList: Function1<PlayListItem, Unit> = PlayListItemClick(
            viewModel, item
        )

        PlayListItemUi(
            item,
            openSingleList,
            isNightModeEnabled,
            context,
            ThemesControl.getThemeNumber(context),
            viewModel,
            itemsState.indexOf(item)
        )
    }
}
