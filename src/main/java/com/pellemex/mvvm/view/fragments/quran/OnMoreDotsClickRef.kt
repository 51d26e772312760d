/*
 * Forwards a surah to the fragment's onMoreDotsClick, presenting that method as a one-argument
 * function.
 */
package com.pellemex.mvvm.view.fragments.quran

import com.pellemex.mvvm.data.model.SurahAudio

private class OnMoreDotsClickRef(private val fragment: QuranSoundsSwarFragment) :
    (SurahAudio) -> Unit {
    override fun invoke(surah: SurahAudio) = fragment.onMoreDotsClick(surah)
}
