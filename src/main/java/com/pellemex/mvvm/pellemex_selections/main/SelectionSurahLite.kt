package com.pellemex.mvvm.pellemex_selections.main

/**
 * Private to this file; refers to the surah by id instead of the full Surah.
 */
private data class SelectionSurahLite(
    val surahId: Int,
    val fromAya: Int = 0,
    val toAya: Int = 0,
    var isSelectedSurah: Boolean = false,
    val isSelectedAya: Boolean = false
)
