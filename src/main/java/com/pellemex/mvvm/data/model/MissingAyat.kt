/*
 * Row model for the MissingAyat table, pairing the column names with matching string values.
 */
package com.pellemex.mvvm.data.model

data class MissingAyat(
    var id: Int,
    var readerId: String,
    var ayahId: String,
    var isUpdated: Boolean
) {
    /**
     * Gives an empty row with id 0, blank ids and isUpdated false.
     */
    constructor() : this(0, "", "", false)

    companion object {
        const val TABLE_NAME = "MissingAyat"
        const val ID_COLUMN = "id"
        const val READER_ID_COLUMN = "readerId"
        const val AYAH_ID_COLUMN = "ayahId"
        const val AYAH_UPDATED_COLUMN = "updated"
        // Same order as values, so isUpdated true is written under "updated" as "1".
        val FIELDS = arrayOf(ID_COLUMN, READER_ID_COLUMN, AYAH_ID_COLUMN, AYAH_UPDATED_COLUMN)
    }

    /**
     * Get db values
     */
    val values: Array<String>
        get() = arrayOf(
            id.toString() ,
            readerId, ayahId, if (isUpdated) "1" else "0")
}
