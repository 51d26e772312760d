/*
 * Wraps the fragment's addToPlayList call as a no-argument callback.
 */
package com.pellemex.mvvm.sounds.sounds_library.view

private class AddToPlayListAction(private val fragment: SoundsLibraryFragment) : () -> Unit {
    override fun invoke(): Unit {
        fragment.addToPlayList()
    }
}
