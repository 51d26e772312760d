/*
 * Tracks one surah's audio names, ayah count, downloaded ayah count and play/download flags, and
 * derives download state from the two counts.
 */
package com.pellemex.mvvm.data.model

import java.util.Locale

data class SurahAudio(
    var id: Int = 0,
    var arName: String = "",
    var name: String = "",
    var ayatNumber: Int = 0,
    var searchName: String = "",
    var downloadedAyatNumber: Int = 0,
    var isDownloading: Boolean = false,
    var position: Int = 0,
    var downloadProgressListener: (() -> Unit)? = null
) {

    var isPlaying: Boolean = false
    fun isDownloaded(): Boolean {
        return downloadedAyatNumber >= ayatNumber

    }

    // Download progress in percent, rounded to two decimals
    val percentage: Float
        get() {
            // With 0 downloaded it returns 0 without dividing; 3 of 7 gives 42.857…, formatted to
            // 42.86.
            val percentage = if (downloadedAyatNumber == 0) (0f) else (downloadedAyatNumber * 100f / ayatNumber)
            // Locale.US keeps the dot decimal separator that toFloat parses.
            return String.format(Locale.US, "%.2f", percentage).toFloat()
        }

}
