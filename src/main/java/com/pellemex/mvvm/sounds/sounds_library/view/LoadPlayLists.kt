/*
 * Reads play list data on the calling coroutine's dispatcher, then switches to the main thread to
 * pass the results to the UI.
 */
package com.pellemex.mvvm.sounds.sounds_library.view

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.pellemex.mvvm.sounds.sounds_library.model.PlayListItem
import com.pellemex.mvvm.sounds.sounds_library.model.PlayListItemData
import kotlin.jvm.internal.Ref

/**
 * Loads only the entries of the screen's current play list, and throws if the DAO is unset, before
 * the UI is touched.
 */
internal suspend fun SinglePlayListScreen.loadPlayLists() {
    val playListsData =
        playListDataDao!!.getAllAPlayListsDataForPlayList(playList.id)
    withContext(Dispatchers.Main) {
        showLoadedPlayLists(playListsData)
    }
}

// Reads the play lists and their data from the database, then publishes them on the main thread.
suspend fun loadPlayLists(
    playLists: Ref.ObjectRef<List<PlayListItem>>,
    fragment: SoundsLibraryFragment
) {
    // Writes into the shared Ref so the caller can read the lists after this function returns.
    playLists.element = fragment.playListDao!!.getAllAPlayLists()
    var allPlayListsData: Iterable<PlayListItemData> =
        fragment.playListDataDao!!.getAllAPlayListsData()
    allPlayListsData.map { item ->
        fragment.addPlayListDataToPlayList(item, playLists.element)
    }

    withContext(Dispatchers.Main) {
        fragment.mBinding.loading.hideLoading()
        // Each list is cleared before the refill, so a repeated load replaces the entries instead
        // of duplicating them.
        fragment.mViewModel.playLists.clear()
        fragment.mViewModel.playLists.addAll(playLists.element)
        fragment.viewModel?.playLists?.clear()
        fragment.viewModel?.playLists?.addAll(fragment.mViewModel.playLists)
    }
}
