/*
 * On the IO dispatcher, gives the item the DAO's maximum id and then updates it.
 */
package com.pellemex.mvvm.sounds.sounds_library.view

import com.pellemex.mvvm.sounds.sounds_library.model.PlayListItemData

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun SinglePlayListScreen.saveNewPlayList(item: PlayListItemData) {
    withContext(Dispatchers.IO) {
        // Throws if the DAO is unset or returns null, so update never runs.
        item.id = playListDataDao?.getMaxId()!!
        playListDataDao?.update(item)
    }
}
