package com.pellemex.mvvm.view.fragments.quran

import com.pellemex.mvvm.sounds.sounds_library.model.PlayListItem

/** Stores the new play list and, if a surah is pending, adds it as the play list's first entry. */
fun insertPlayListItem(fragment: QuranSoundsSwarFragment, playListItem: PlayListItem) {
    val result = fragment.playListDao?.insert(playListItem)
    // The row id returned by the insert becomes the play list's id and the pending entry's
    // playListId.
    playListItem.id = result!!.toInt()
    fragment.playListItem = playListItem
    if (fragment.playListItemData != null) {
        fragment.playListItemData!!.let {
            // The entry is numbered after the existing entries, e.g. a play list with 0 items
            // gives id 1.
            it.id = fragment.playListItem.items.size + 1
            it.playListId = result.toInt()
        }
        fragment.playListDataDao?.insert(fragment.playListItemData!!)
        fragment.playListItem.items.add(fragment.playListItemData!!)
    }
}
