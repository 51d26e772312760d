/*
 * Row model for the meaning table: fields and values return parallel arrays of column names and
 * string values for a database write, and the companion holds the table and column names.
 */
package com.pellemex.mvvm.data.model

class MeaningItem {

    var id: Int = 0
    var souraId: Int = 0
    var verse: Int = 0
    var word: String? = ""
    var wordHex: String? = ""
    var meaning: String? = ""

    var startIndex: Int = 0
    var endIndex: Int = 0

    var ayaId: Int = 0

    /**
     * COLUMN_ID is left out, so id, startIndex and endIndex are not carried by these arrays.
     */
    val fields: Array<String>
        get() = arrayOf(
            COLUMN_SURA_ID,
            COLUMN_VERSE,

            COLUMN_WORD,
            COLUMN_WORD_HEX,

            COLUMN_TEXT, COLUMN_AYAH_ID)

    /**
     * Same order as fields; numbers become strings by concatenation, so souraId 2 gives "2", while
     * a null word, wordHex or meaning stays null.
     */
    val values: Array<String?>
        get() = arrayOf(
            "" + souraId, "" + verse,
            word,
            wordHex,
            meaning, "" + ayaId)

    companion object {
        val TABLE_NAME = "meaning"

        val COLUMN_ID = "_id"
        val COLUMN_SURA_ID = "suraId"
        val COLUMN_VERSE = "verse"

        val COLUMN_WORD = "word"
        val COLUMN_WORD_HEX = "wordHex"

        val COLUMN_TEXT = "text"
        val COLUMN_AYAH_ID = "ayah_id"
    }
}
