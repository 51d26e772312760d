/*
 * Pairs a surah's audio with its reader, plus a mutable playing flag.
 */
package com.pellemex.mvvm.sounds.player

import com.pellemex.mvvm.data.model.Reader
import com.pellemex.mvvm.data.model.SurahAudio

data class PlayerSurah(
    val surahAudio: SurahAudio,
    val reader: Reader,
    var isPlaying: Boolean = false
)
