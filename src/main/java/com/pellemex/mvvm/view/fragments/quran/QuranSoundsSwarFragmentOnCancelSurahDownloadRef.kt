/*
 * Exposes onCancelSurahDownload as a (SurahAudio) -> Unit callback value.
 */
package com.pellemex.mvvm.view.fragments.quran

import com.pellemex.mvvm.data.model.SurahAudio

fun QuranSoundsSwarFragment.onCancelSurahDownloadRef(): (SurahAudio) -> Unit = ::onCancelSurahDownload
