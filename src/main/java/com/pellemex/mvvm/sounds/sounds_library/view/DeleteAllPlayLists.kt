/*
 * Deletes all stored play list data and play lists, records an event, then empties the in-memory
 * list on the main thread.
 */
package com.pellemex.mvvm.sounds.sounds_library.view

import com.pellemex.media.Utilities
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun SoundsLibraryFragment.deleteAllPlayLists() {
    // delete all play lists and their data
    playListDataDao?.deleteAll()

    Utilities.addEvent(activity, "sawtyat_list_mn_delete_popup")
    // If either DAO is null that deletion is skipped, but the in-memory list is still cleared
    // below.
    playListDao?.deleteAll()

    // The list is changed inside the Main context because the caller's dispatcher is not fixed.
    withContext(Dispatchers.Main) { mViewModel.playLists.clear() }
}
