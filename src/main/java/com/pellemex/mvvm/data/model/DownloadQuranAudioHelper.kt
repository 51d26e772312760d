/*
 * Pairs a download entity with cancellation state, missing-ayat data and a progress callback.
 * Progress, its maximum and completion read reader-wide counts out of 6236 when isForReader is
 * set, else the surah's own counts.
 */
package com.pellemex.mvvm.data.model

data class DownloadQuranAudioHelper(
    var entity: DownloadQuranAudioEntity,
    var ayaNumber: Int = 1,
    var isCancelled: Boolean = false,
    var cancelledSurahId: Int = -1,
    var missedAyatAudioData: MissingAyatAudioData? = null,
    var updateProgress: (() -> Unit)? = null,
) {
    /**
     * A raw count of downloaded ayat, not a ratio; progressMax gives its scale.
     */
    val percentage
        get() = if (entity.isForReader) entity.readerDownloadedAyatNumber else entity.suraDownloadedAyatNumber

    // 6236 is the total number of ayat in the Quran
    val progressMax
        get() = if (entity.isForReader) 6236 else entity.surahAyatNumber

    val isDone
        get() = if (entity.isForReader) entity.readerDownloadedAyatNumber >= 6236 else entity.suraDownloadedAyatNumber >= entity.surahAyatNumber

    val isSurahCancelled
        get() = cancelledSurahId == entity.surahId
}
