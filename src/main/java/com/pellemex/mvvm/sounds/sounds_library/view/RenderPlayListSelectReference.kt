package com.pellemex.mvvm.sounds.sounds_library.view

import com.pellemex.mvvm.sounds.sounds_library.model.PlayListItem

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Same target as NavigateToReadersReference and RenderPlayListActionReference: notifyPlayList on
 * the bound fragment.
 */
internal class RenderPlayListSelectReference(p: Any?) :
    FunctionReferenceImpl(
        1,
        p,
        SoundsLibraryFragment::class.java,
        "notifyPlayList",
        "notifyPlayList(Lcom/pellemex/mvvm/sounds/sounds_library/model/PlayListItem;)V",
        0
    ),
    Function1<PlayListItem, Any?> {
    override fun invoke(p1: PlayListItem) {
        (receiver as SoundsLibraryFragment).notifyPlayList(p1)
    }
}
