/*
 * Forwards a surah and a target reader to the fragment's addToPlayList, so code that only holds a
 * two-argument function can reach that method.
 */
package com.pellemex.mvvm.view.fragments.quran

import com.pellemex.mvvm.data.model.Reader
import com.pellemex.mvvm.data.model.SurahAudio

private class AddToPlayListRef(private val fragment: QuranSoundsSwarFragment) :
    (SurahAudio, Reader) -> Unit {
    override fun invoke(
        surah: SurahAudio,
        targetReader: Reader
    ) = fragment.addToPlayList(surah, targetReader)
}
