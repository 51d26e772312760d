package com.pellemex.mvvm.sounds.sounds_library.view

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun SinglePlayListScreen.loadPlayLists() {
    // Throws if playListDataDao is null; the query runs on the caller's dispatcher.
    val playListsData =
        playListDataDao!!.getAllAPlayListsDataForPlayList(playList.id)
    // The UI update must happen on the main thread.
    withContext(Dispatchers.Main) {
        showLoadedPlayLists(playListsData)
    }
}
