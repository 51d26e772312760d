/*
 * Forwards a surah and its playing flag to the fragment's onPlayPausePlayer and adds no logic of
 * its own.
 */
package com.pellemex.mvvm.view.fragments.quran

import com.pellemex.mvvm.data.model.SurahAudio

private class OnPlayPausePlayerRef(private val fragment: QuranSoundsSwarFragment) :
    (SurahAudio, Boolean) -> Unit {
    override fun invoke(surah: SurahAudio, isPlaying: Boolean) =
        fragment.onPlayPausePlayer(surah, isPlaying)
}
