/*
 * A function object that forwards each SurahAudio it receives to the fragment's
 * onCancelSurahDownload.
 */
package com.pellemex.mvvm.view.fragments.quran

import com.pellemex.mvvm.data.model.SurahAudio

private class OnCancelSurahDownloadRef(private val fragment: QuranSoundsSwarFragment) :
    (SurahAudio) -> Unit {
    override fun invoke(surah: SurahAudio) = fragment.onCancelSurahDownload(surah)
}
