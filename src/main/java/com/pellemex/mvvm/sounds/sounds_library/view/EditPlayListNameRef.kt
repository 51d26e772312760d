/*
 * Wraps the screen's changeName as a (String) -> Unit callback.
 */
package com.pellemex.mvvm.sounds.sounds_library.view

internal class EditPlayListNameRef(private val receiver: SinglePlayListScreen) : (String) -> Unit {
    override fun invoke(name: String) {
        receiver.changeName(name)
    }
}
