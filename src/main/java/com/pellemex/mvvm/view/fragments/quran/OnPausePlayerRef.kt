/*
 * Forwards a possibly null surah to the fragment's onPausePlayer; a null value is passed through
 * unchanged.
 */
package com.pellemex.mvvm.view.fragments.quran

import com.pellemex.mvvm.data.model.SurahAudio

private class OnPausePlayerRef(private val fragment: QuranSoundsSwarFragment) :
    (SurahAudio?) -> Unit {
    override fun invoke(surah: SurahAudio?) = fragment.onPausePlayer(surah)
}
