/*
 * Removes the current playlist from storage, records a named event, then returns to the previous
 * screen.
 */
package com.pellemex.mvvm.sounds.sounds_library.view

import com.pellemex.media.Utilities
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun SinglePlayListScreen.deletePlayList() {
    playList.name = "deleted"
    playListDao?.delete(playList)
    Utilities.addEvent(requireActivity(), "sawtyat_listPage_delete_popup")
    // Navigation back must run on the main thread.
    withContext(Dispatchers.Main) {
        back()
    }
}
