/*
 * Exposes a bound SoundsLibraryFragment's showReaders as a one-argument PlayListItem function,
 * passing the item through unchanged; invoke casts the receiver, so a null or non-fragment
 * receiver throws.
 */
package com.pellemex.mvvm.sounds.sounds_library.view

import com.pellemex.mvvm.sounds.sounds_library.model.PlayListItem

import kotlin.jvm.internal.FunctionReferenceImpl

internal class RenderShowReadersReference(boundReceiver: Any?) :
    FunctionReferenceImpl(
        1,
        boundReceiver,
        SoundsLibraryFragment::class.java,
        "showReaders",
        "showReaders(Lcom/pellemex/mvvm/sounds/sounds_library/model/PlayListItem;)V",
        0
    ),
    Function1<PlayListItem, Any?> {
    override fun invoke(playList: PlayListItem) {
        (receiver as SoundsLibraryFragment).showReaders(playList)
    }
}
