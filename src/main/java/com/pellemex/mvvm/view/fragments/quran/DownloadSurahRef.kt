/*
 * Wraps a fragment so that invoking it with a SurahAudio forwards to the fragment's downloadSurah.
 */
package com.pellemex.mvvm.view.fragments.quran

import com.pellemex.mvvm.data.model.SurahAudio

private class DownloadSurahRef(private val fragment: QuranSoundsSwarFragment) : (SurahAudio) -> Unit {
    override fun invoke(surah: SurahAudio) = fragment.downloadSurah(surah)
}
