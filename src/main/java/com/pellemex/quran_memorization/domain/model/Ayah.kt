/*
 * Pairs a Surah with an ayahNumber; data-class equality compares both values.
 */
package com.pellemex.quran_memorization.domain.model

import com.pellemex.database.quran.Surah

data class Ayah(
    val surah: Surah,
    val ayahNumber: Int
)
