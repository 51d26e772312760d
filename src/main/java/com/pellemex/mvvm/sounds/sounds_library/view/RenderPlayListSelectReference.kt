/*
 * Exposes a bound SoundsLibraryFragment's notifyPlayList as a one-argument PlayListItem function;
 * the superclass records its arity, owner class, name and JVM signature.
 */
package com.pellemex.mvvm.sounds.sounds_library.view

import com.pellemex.mvvm.sounds.sounds_library.model.PlayListItem

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Same target as NotifyPlayListReference and RenderPlayListActionReference: notifyPlayList on
 * the bound fragment.
 */
internal class RenderPlayListSelectReference(boundReceiver: Any?) :
    FunctionReferenceImpl(
        1,
        boundReceiver,
        SoundsLibraryFragment::class.java,
        "notifyPlayList",
        "notifyPlayList(Lcom/pellemex/mvvm/sounds/sounds_library/model/PlayListItem;)V",
        0
    ),
    Function1<PlayListItem, Any?> {
    /**
     * The receiver cast throws when the bound receiver is null or is not a SoundsLibraryFragment,
     * so the receiver must be that fragment.
     */
    override fun invoke(playList: PlayListItem) {
        (receiver as SoundsLibraryFragment).notifyPlayList(playList)
    }
}
