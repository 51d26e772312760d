/*
 * Pairs a surah with mutable selection state: surah and ayah flags, an ayah range, and its ayat.
 */
package com.pellemex.mvvm.pellemex_selections.main

import com.pellemex.database.quran.Ayah
import com.pellemex.database.quran.Surah

data class SelectionSurah(
    var surah: Surah,
    var isSelectedSurah: Boolean = false,
    var fromAya: Int = 0,
    var toAya: Int = 0,
    var ayatList: List<Ayah> = listOf(),
    var isSelectedAya: Boolean = false
)
