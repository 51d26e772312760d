/*
 * Deletes one play list entry through the screen's DAO, and does nothing when no DAO is set.
 */
package com.pellemex.mvvm.sounds.sounds_library.view

import com.pellemex.mvvm.sounds.sounds_library.model.PlayListItemData

internal fun SinglePlayListScreen.deleteItemFromDatabase(playListItemData: PlayListItemData) {
    playListItemData.let {
        playListDataDao
            ?.delete(playListItemData)
    }
}
