/*
 * Two-argument function object that passes the reader and play flag unchanged to the fragment's
 * onPlayPausePlayer.
 */
package com.pellemex.mvvm.view.fragments.quran

import com.pellemex.mvvm.data.model.Reader

private class OpenAudioPlayerPlayPauseReference(
    private val fragment: QuranSoundsReadersFragment,
) : (Reader, Boolean) -> Unit {
    override fun invoke(reader: Reader, play: Boolean) {
        fragment.onPlayPausePlayer(reader, play)
    }
}
