/*
 * Holds surah-level and reader-level downloaded ayah counts for one progress update.
 */
package com.pellemex.mvvm.data.model

data class DownloadQuranAudioProgressData(
    val surahId: Int,
    val suraAyatDownloaded: Int,
    val readerWebId: String,
    val readerAyatDownloaded: Int,
    val isToReader: Boolean,
)
