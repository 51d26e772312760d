/*
 * Function object that forwards a no-argument call to deletePlayList.
 */
package com.pellemex.mvvm.sounds.sounds_library.view

internal class RenderDeletePlayListRef(private val receiver: SinglePlayListScreen) : () -> Unit {
    override fun invoke() {
        receiver.deletePlayList()
    }
}
