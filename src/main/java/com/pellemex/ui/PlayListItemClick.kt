/*
 * Click handler that opens a fixed playlist through the view model.
 */
package com.pellemex.ui

import com.pellemex.mvvm.sounds.sounds_library.model.PlayListItem
import com.pellemex.mvvm.sounds.sounds_library.viewModel.SoundLibraryViewModel

internal class PlayListItemClick(
    private val viewModel: SoundLibraryViewModel,
    private val item: PlayListItem
) : Function1<PlayListItem, Unit> {
    /**
     * The clicked argument is not read; the call always opens the item given at construction.
     */
    override fun invoke(clickedItem: PlayListItem) {
        viewModel.openSinglePlayList(item)
    }
}
