/*
 * Row shape plus the table and column names for ayah translations read from a translation
 * database.
 */
package com.pellemex.database.quran.qurantranslation

data class PellemexTranslation(val id: Int, val translation: String) {
    companion object {
        const val TABLE_NAME = "AyatTranslation"
        const val ID_NAME = "id"
        const val TRANSLATION_NAME = "translation"
    }
}
