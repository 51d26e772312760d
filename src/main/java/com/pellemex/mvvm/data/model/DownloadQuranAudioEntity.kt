package com.pellemex.mvvm.data.model

data class DownloadQuranAudioEntity(
    val readerName: String,
    val readerId: Int,
    val readerWebId: String,
    var readerDownloadedAyatNumber: Int,
    var surahId: Int = 1,
    var suraName: String = "",
    var surahAyatNumber: Int = 1,
    var suraDownloadedAyatNumber: Int = 0,
    val isForReader: Boolean = false,
    var ayahAudioId: String = "",
    var ayatDownloadedInSurahMap: MutableMap<Int, Int> = mutableMapOf(),
) {
    /**
     * A whole-reader download uses 5450 + readerId; a single-surah download uses readerId * 114 +
     * surahId (surahs run 1 to 114), so reader 3, surah 2 gives 344.
     */
    val notificationId
        get() = if (isForReader) 5450.plus(readerId) else (readerId * 114) + surahId

    val notificationTitle
        get() = if (isForReader) readerName else suraName
}
