/*
 * Function object that forwards a no-argument call to the screen's dismiss.
 */
package com.pellemex.mvvm.sounds.sounds_library.view

internal class OpenOptionDismissRef(private val receiver: SinglePlayListScreen) : () -> Unit {
    override fun invoke() {
        receiver.dismiss()
    }
}
