/*
 * Holds one shift record for a reader over a span of ayah ids as a row of the ShiftedAyat table,
 * with getValues flattening it to strings and getRange parsing the string ids.
 */
package com.pellemex.mvvm.data.model

data class ShiftedAyat(var id: Int, var fromAyahId: String, var readerId: String,
                       var shiftedBackward: Boolean, var shiftedBy: Int, var toAyahId: String) {
    constructor() : this(0, "", "", false, 0, "")

    // Ayah ids after fromAyahId, up to and including toAyahId
    fun getRange(): IntRange {
        // toInt throws NumberFormatException on non-numeric ids, including the no-arg
        // constructor's empty strings; "5" and "8" give 6..8, and a toAyahId not above fromAyahId
        // gives an empty range.
        return fromAyahId.toInt() + 1..toAyahId.toInt()
    }

    // Column values in the same order as FIELDS
    fun getValues(): Array<String> {
        return arrayOf(
            id.toString(),
            fromAyahId,
            readerId,
            if (this.shiftedBackward) "1" else "0",
            this.shiftedBy.toString(),
            toAyahId
        )
    }

    companion object {
        const val TABLE_NAME = "ShiftedAyat"
        const val ID_COLUMN = "id"
        const val FROM_AYAH_ID_COLUMN = "fromAyahId"
        const val READER_ID_COLUMN = "readerId"
        const val SHIFTED_BACKWARD_ID_COLUMN = "shiftedBackward"
        const val SHIFTED_BY_COLUMN = "shiftedBy"
        const val TO_AYAH_ID_COLUMN = "toAyahId"
        val FIELDS = arrayOf(
            ID_COLUMN,
            FROM_AYAH_ID_COLUMN,
            READER_ID_COLUMN,
            SHIFTED_BACKWARD_ID_COLUMN,
            SHIFTED_BY_COLUMN,
            TO_AYAH_ID_COLUMN
        )
    }
}
