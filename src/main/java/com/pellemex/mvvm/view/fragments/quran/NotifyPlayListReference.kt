/*
 * Function object that passes a PlayListItem to the fragment's notifyPlayList, holding a strong
 * reference to that fragment.
 */
package com.pellemex.mvvm.view.fragments.quran

import com.pellemex.mvvm.sounds.sounds_library.model.PlayListItem

private class NotifyPlayListReference(private val fragment: QuranSoundsReadersFragment) :
    (PlayListItem) -> Unit {
    override fun invoke(item: PlayListItem) {
        fragment.notifyPlayList(item)
    }
}
