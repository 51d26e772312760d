/*
 * Holds one translated surah row, with constants naming its table and id and name columns.
 */
package com.pellemex.database.quran.qurantranslation

data class SurahTranslation(
    val id: Int,
    val name: String
) {

    companion object {
        const val TABLE_NAME = "SuraTranslation"
        const val ID_NAME = "sura_id"
        const val SURA_NAME = "name"
    }
}
