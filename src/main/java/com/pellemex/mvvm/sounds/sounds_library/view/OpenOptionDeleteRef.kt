/*
 * Wraps the screen's deleteItem as a (PlayListItemData) -> Unit callback, so it can be passed
 * wherever a lambda is expected.
 */
package com.pellemex.mvvm.sounds.sounds_library.view

import com.pellemex.mvvm.sounds.sounds_library.model.PlayListItemData

internal class OpenOptionDeleteRef(private val receiver: SinglePlayListScreen) :
    (PlayListItemData) -> Unit {
    override fun invoke(playListItemData: PlayListItemData) {
        receiver.deleteItem(playListItemData)
    }
}
