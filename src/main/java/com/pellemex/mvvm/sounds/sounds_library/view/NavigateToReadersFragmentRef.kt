/*
 * Wraps the screen's notifyPlayList as a (PlayListItem) -> Unit callback and passes the item on
 * unchanged.
 */
package com.pellemex.mvvm.sounds.sounds_library.view

import com.pellemex.mvvm.sounds.sounds_library.model.PlayListItem

internal class NavigateToReadersFragmentRef(private val receiver: SinglePlayListScreen) :
    (PlayListItem) -> Unit {
    override fun invoke(playList: PlayListItem) {
        receiver.notifyPlayList(playList)
    }
}
