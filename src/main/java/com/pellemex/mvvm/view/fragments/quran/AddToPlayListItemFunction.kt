package com.pellemex.mvvm.view.fragments.quran

import com.pellemex.mvvm.sounds.sounds_library.model.PlayListItem

/**
 * Adapts the fragment's onPlayListCreated into a plain (PlayListItem) -> Unit callback.
 */
class AddToPlayListItemFunction(private val fragment: QuranSoundsReadersFragment) :
    Function1<PlayListItem, Unit> {

    override fun invoke(playListItem: PlayListItem) {
        fragment.onPlayListCreated(playListItem)
    }

}
