package com.pellemex.mvvm.sounds.sounds_library.view

import com.pellemex.mvvm.sounds.player.PlayerSurah

/**
 * Function object that forwards id, reader name and the player callback to onPlayNext.
 */
internal class OpenAudioPlayerFragmentRef(private val receiver: SinglePlayListScreen) :
    (Int, String, (PlayerSurah) -> Unit) -> Unit {
    override fun invoke(p1: Int, p2: String, p3: (PlayerSurah) -> Unit) {
        receiver.onPlayNext(p1, p2, p3)
    }
}
