package com.pellemex.mvvm.data.model

/**
 * A cancelled audio download: the surah, the reader, and whether the whole reader was being
 * downloaded.
 */
data class CancelDownloadingQuranAudioData(
    val surahId: Int,
    val readerId: Int,
    val isToReader: Boolean,
)
