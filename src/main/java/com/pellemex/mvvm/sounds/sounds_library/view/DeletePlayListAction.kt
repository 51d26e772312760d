/*
 * Wraps the fragment's deletePlayList call as a no-argument callback.
 */
package com.pellemex.mvvm.sounds.sounds_library.view

private class DeletePlayListAction(private val fragment: SoundsLibraryFragment) :
    () -> Unit {
    override fun invoke(): Unit {
        fragment.deletePlayList()
    }
}
