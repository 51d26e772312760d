/*
 * Row model for the VoiceCategory table, pairing category names with the table's column name
 * constants.
 */
package com.pellemex.mvvm.data.model

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
data class QuranVoiceCategory(
    var id: Int = 0,
    var name: String = "",
    var arName: String = "",
    var enName: String = "",
    var inName: String = "",
) {
    /**
     * Rebuilt on each access; starts with the id column.
     */
    val fields: Array<String>
        get() = arrayOf(COLUMN_ID, COLUMN_CATEGORY_AR_NAME, COLUMN_CATEGORY_ENG_NAME, COLUMN_CATEGORY_IN_NAME)

    /**
     * Holds arName, enName and inName in the same order as the last three entries of fields.
     */
    val values: Array<String>
        get() = arrayOf(
            arName,
            enName,
            inName
        )

    companion object {
        const val TABLE_NAME = "VoiceCategory"
        const val COLUMN_ID = "id"
        const val COLUMN_CATEGORY_AR_NAME = "arName"
        const val COLUMN_CATEGORY_ENG_NAME = "enName"
        const val COLUMN_CATEGORY_IN_NAME = "inName"

    }
}
