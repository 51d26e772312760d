/*
 * Pairs a surah id with its starting ayah id, plus the table and column names for that row.
 */
package com.pellemex.mvvm.data.model

data class SuraWithStartAyaNumber(
    val suraId: Int,
    val startAyaId: Int
) {
    companion object {
        const val TABLE_NAME = "SuraWithStartAya"
        const val COLUMN_SURAH_ID_NAME = "sura_id"
        const val COLUMN_AYA_ID_NAME = "start_aya_no"
    }
}
