/*
 * Plain record of one aya's text and number on a page, with the PageAya table's column names kept
 * in the companion.
 */
package com.pellemex.database.quran

class PageAya {
    var id: Int = 0
    var PageNo: Int = 0
    var ayaNo: Int = 0
    var ayaText: String = ""
    var ayaOriginalText: String = ""


    companion object {
         val TABLENAME = "PageAya"
         val COLUMN_ID = "_id"
         val COLUMN_AYA_NO = "aya_no"
         val COLUMN_TEXT = "aya_text"
         val COLUMN_ORIGINAL_TEXT = "aya_original_text"
         val COLUMN_PAGE_NO = "page_no"
    }
}
