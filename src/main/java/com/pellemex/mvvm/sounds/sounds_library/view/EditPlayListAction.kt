/*
 * Wraps the fragment's editPlayList call as a no-argument callback.
 */
package com.pellemex.mvvm.sounds.sounds_library.view

private class EditPlayListAction(private val fragment: SoundsLibraryFragment) :
    () -> Unit {
    override fun invoke(): Unit {
        fragment.editPlayList()
    }
}
