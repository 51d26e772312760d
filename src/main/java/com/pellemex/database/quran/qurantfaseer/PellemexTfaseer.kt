/*
 * Row shape plus the table and column names for entries read from a tafseer database.
 */
package com.pellemex.database.quran.qurantfaseer

data class PellemexTfaseer(val id: Int,val tfseer: String) {
    companion object {
        const val TABLE_NAME = "tafseer"
        const val ID_NAME = "tafasir_id"
        const val TFSEER_NAME = "text"
    }
}
