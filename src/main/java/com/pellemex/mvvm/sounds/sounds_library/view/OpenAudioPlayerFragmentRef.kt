/*
 * Wraps the screen's onPlayNext as a three-argument function value and passes both ids and the
 * update callback on unchanged.
 */
package com.pellemex.mvvm.sounds.sounds_library.view

import com.pellemex.mvvm.sounds.player.PlayerSurah

internal class OpenAudioPlayerFragmentRef(private val receiver: SinglePlayListScreen) :
    (Int, String, (PlayerSurah) -> Unit) -> Unit {
    override fun invoke(surahId: Int, readerId: String, updateSurah: (PlayerSurah) -> Unit) {
        receiver.onPlayNext(surahId, readerId, updateSurah)
    }
}
