/*
 * Function object that forwards a no-argument call to editPlayList.
 */
package com.pellemex.mvvm.sounds.sounds_library.view

internal class RenderEditPlayListRef(private val receiver: SinglePlayListScreen) : () -> Unit {
    override fun invoke() {
        receiver.editPlayList()
    }
}
