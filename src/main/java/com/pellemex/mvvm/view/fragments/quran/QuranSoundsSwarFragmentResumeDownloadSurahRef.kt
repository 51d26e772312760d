/*
 * Private bound reference to downloadSurah, visible only inside this file.
 */
package com.pellemex.mvvm.view.fragments.quran

import com.pellemex.mvvm.data.model.SurahAudio

private fun QuranSoundsSwarFragment.downloadSurahRef(): (SurahAudio) -> Unit = ::downloadSurah
