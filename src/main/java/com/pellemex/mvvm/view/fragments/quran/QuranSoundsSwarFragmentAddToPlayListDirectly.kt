/*
 * Suspending entry point that moves playlist insertion onto the IO dispatcher and hands the
 * fragment itself to the four-argument overload.
 */
package com.pellemex.mvvm.view.fragments.quran

import com.pellemex.mvvm.sounds.sounds_library.model.PlayListItem
import com.pellemex.mvvm.sounds.sounds_library.model.PlayListItemData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun QuranSoundsSwarFragment.addToPlayListDirectly(
    playListItem: List<PlayListItem>,
    removedList: ArrayList<PlayListItem>,
    playListItemData: PlayListItemData?
) {
    // toMutableList builds a new list, so the overload gets its own mutable copy.
    withContext(Dispatchers.IO) { addToPlayListDirectly(playListItem.toMutableList(), removedList, playListItemData, this@addToPlayListDirectly) }
}
