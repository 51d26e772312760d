/*
 * Private bound reference that exposes downloadSurah as a (SurahAudio) -> Unit value.
 */
package com.pellemex.mvvm.view.fragments.quran

import com.pellemex.mvvm.data.model.SurahAudio

private fun QuranSoundsSwarFragment.downloadSurahRef(): (SurahAudio) -> Unit = ::downloadSurah
