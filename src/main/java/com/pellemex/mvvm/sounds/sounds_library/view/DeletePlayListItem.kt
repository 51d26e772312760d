/*
 * Removes the play list held in playList_ from storage and from mViewModel, then copies
 * mViewModel's lists into viewModel and records an event on the main thread.
 */
package com.pellemex.mvvm.sounds.sounds_library.view

import com.pellemex.media.Utilities
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun SoundsLibraryFragment.deletePlayListItem() {
    // delete current edit list
    playListDao?.delete(playList_)
    // remove current edit list from mViewModel

    mViewModel.inSearchMode = false
    mViewModel.playLists.remove(playList_)
    // viewModel's list is rebuilt from mViewModel's so both hold the same items after the removal;
    // if viewModel is null both steps are skipped.
    viewModel?.playLists?.clear()
    viewModel?.playLists?.addAll(mViewModel.playLists)

    withContext(Dispatchers.Main) {
        Utilities.addEvent(activity, "sawtyat_cardLib_mn_delete_popup")
    }
}
