/*
 * Passes a reader id and a surah callback straight to the fragment's onPlayNext, which decides
 * whether and when the callback runs.
 */
package com.pellemex.mvvm.view.fragments.quran

import com.pellemex.mvvm.data.model.SurahAudio

private class OnPlayNextRef(private val fragment: QuranSoundsSwarFragment) :
    (Int, (SurahAudio) -> Unit) -> Unit {
    override fun invoke(readerId: Int, callback: (SurahAudio) -> Unit) =
        fragment.onPlayNext(readerId, callback)
}
