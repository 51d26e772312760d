/*
 * Leaves search mode, inserts the playlist through the fragment's DAO, then stores the returned id
 * on playList_.
 */
package com.pellemex.mvvm.sounds.sounds_library.view

import com.pellemex.mvvm.sounds.sounds_library.model.PlayListItem

suspend fun addPlayListToDb(fragment: SoundsLibraryFragment, playList: PlayListItem) {
    fragment.mViewModel.inSearchMode = false
    val insertedId = fragment.playListDao?.insert(playList)
    fragment.playList_.id = insertedId?.toInt()!!
}
