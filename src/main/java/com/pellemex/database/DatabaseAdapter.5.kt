package com.pellemex.database

import android.database.Cursor
import android.database.sqlite.SQLiteException
import android.util.Log
import com.pellemex.Entities.KhatmaDb
import com.pellemex.Entities.KhatmaObject
import com.pellemex.constants.Constants
import com.pellemex.database.quran.Ayah
import com.pellemex.database.quran.Hezp
import com.pellemex.database.quran.Page
import com.pellemex.database.quran.QuranQuarter
import com.pellemex.mvvm.data.model.DuaaType
import com.pellemex.mvvm.data.model.MeaningItem
import com.pellemex.mvvm.data.model.MissingAyat
import com.pellemex.mvvm.khatma.KhatmaUtil
import java.util.Calendar
import net.zetetic.database.sqlcipher.SQLiteDatabase

// This excerpt is one part of the DatabaseAdapter class. It holds the lookups that read
// duaa types, khatma records, quran quarters, meanings, missing ayat and pages from the database.
// Members used here but declared elsewhere in the class:
//   private fun fillList(c: Cursor): ArrayList<LastPageInfo>
//   private fun getCurrentSqLiteDatabase(dbNo: Int): SQLiteDatabase?
//   private fun setAhzapData(c: Cursor): List<Hezp>
//   private fun setPagesData(c: Cursor): List<Page>
//   fun doesTableExist(db: SQLiteDatabase, tableName: String?): Boolean
//   fun getDefaultKhatmat(): ArrayList<LastPageInfo>
//   fun runSelectQuery(dbNo: Int, query: String?): Cursor?
//   fun select(dbNo: Int, table: String, close: Boolean, likeStr: String?, columnName: String?, dum: Int): Cursor?
//   fun selectKhatmaData(db: SQLiteDatabase, tableName: String): Cursor?
//   fun select(dbNo: Int, table: String, close: Boolean): Cursor?
//   fun select(db: SQLiteDatabase, table: String, close: Boolean): Cursor?
//   fun select(db: SQLiteDatabase, table: String): Cursor?
//   fun select(dbNo: Int, table: String, close: Boolean, id: String?, field: String?): Cursor?
//   fun select(dbNo: Int, table: String, close: Boolean, orderBy: String?): Cursor?
//   fun select(dbNo: Int, table: String, close: Boolean, id: String?, field: String?, orderBy: String?): Cursor?
//   fun select(dbNo: Int, table: String): Cursor?
//   fun closeDataB(dbNo: Int)
//   selectByInnerJoin2C
class DatabaseAdapter {

    /**
     * Returns the largest id currently stored in KhatmatQuran, not that value plus one. When no
     * database is open it returns 0.
     */
    fun getKhatmaNextAvailableId(): Int {
        var cr: Cursor? = null
        val db = getCurrentSqLiteDatabase(2)
        if (db != null) {
            cr = db.rawQuery("Select max(id) FROM KhatmatQuran", null)
        }
        // moveToFirst() fails when the query produced no row, and the method then falls back to 0.
        return if (cr != null && cr.moveToFirst()) {
            cr.getInt(0)
        } else 0
    }


    fun getMissingAyat(): List<MissingAyat> {
        val lMissingAyat = ArrayList<MissingAyat>()
        var c: Cursor? = null
        val db = getCurrentSqLiteDatabase(3)
        // Checking that the table exists first means a database without MissingAyat gives an empty
        // list instead of throwing on the query.
        if(db != null && doesTableExist(db, "MissingAyat")){
            c = db.rawQuery("select *  from MissingAyat", null)
            if (c == null)
                return lMissingAyat
            if (c.moveToFirst()) {
                do {

                    val missingAyat = MissingAyat()
                    missingAyat.id = c.getInt(c.getColumnIndexOrThrow("id"))
                    missingAyat.readerId = c.getString(c.getColumnIndexOrThrow("readerId"))
                    missingAyat.ayahId = c.getString(c.getColumnIndexOrThrow("ayahId"))
                    // The updated column is stored as an integer, and any nonzero value reads as
                    // true.
                    missingAyat.isUpdated = c.getInt(c.getColumnIndexOrThrow("updated")) != 0
                    lMissingAyat.add(missingAyat)
                } while (c.moveToNext())
            }
            c.close()
        }
        // Database 3 is closed on every path that reaches here, including when it was never opened
        // or the table was absent.
        closeDataB(3)
        return lMissingAyat
    }


    fun getLastPageInfoById(id: Long): LastPageInfo? {
        // Matches on selectedAyaId among the default khatmat and returns null when none match. If
        // several match, only the first is returned.
        return getDefaultKhatmat().firstOrNull { it.selectedAyaId == id }
    }


    fun getLastPgeInfo(id: Int): LastPageInfo? {
        var c: Cursor? = null
        val lastPageInfo = ArrayList<LastPageInfo>()
        try {
            // id is an Int, so only digits and an optional minus sign are concatenated into the
            // SQL.
            val query =
                "select *  from " + LastPageInfo.TABLENAME + " WHERE ID = " + (id)

            val db = getCurrentSqLiteDatabase(2)
            if (db != null) {
                c = db.rawQuery(query, null)
            }
            if (c != null && c.moveToFirst()) {
                do {

                    val info = LastPageInfo()
                    info.id = c.getInt(c.getColumnIndexOrThrow("ID"))
                    info.startSurah = c.getInt(c.getColumnIndexOrThrow("Start_Surah"))
                    info.startAyah = c.getInt(c.getColumnIndexOrThrow("Start_Ayah"))
                    info.currentSurah = c.getInt(c.getColumnIndexOrThrow("C_Surah"))
                    info.currentAyah = c.getInt(c.getColumnIndexOrThrow("C_Ayah"))
                    info.currentPage = c.getInt(c.getColumnIndexOrThrow("currentPage"))

                    if (c.getColumnIndexOrThrow("selected_aya_id") > -1) {
                        info.selectedAyaId = c.getLong(c.getColumnIndexOrThrow("selected_aya_id"))
                    }
                    lastPageInfo.add(info)
                } while (c.moveToNext())
                c.close()
            }
            // Database 2 is closed here even when the query returned no rows.
            closeDataB(2)

        } catch (ex: SQLiteException) {
            // A SQLite error is logged and not rethrown, so the caller gets null as if no row
            // existed.
            Log.e(TAG, "getLastPgeInfo: " + ex.message)
        }

        // Only the first row is returned, even though the loop collects every row with this ID.
        return if (lastPageInfo.isNotEmpty()) {
            lastPageInfo[0]
        } else null
    }




    fun getDuaaTypeById(id: Int, lang: String?): DuaaType? {
        var c: Cursor? = null
        var duaaTypes: DuaaType? = null
        val db = getCurrentSqLiteDatabase(4)
        // lang is bound as a query argument. A null lang is passed as the text "null" by
        // toString(), which then has to match the lang column literally.
        val query = "SELECT * from " + Constants.DUAA_TYPE_TABLENAME + " where doaaTypeId =" + id + " and lang = ?"

        if (db != null) {
            c = db.rawQuery(query, arrayOf(lang.toString()))
        }
        if (c == null) {
            return null
        }
        duaaTypes = DuaaType()
        // Every row writes into the same object, so when several rows match, the last one wins.
        if (c.moveToFirst()) {
            do {
                duaaTypes.duaaTypeId = c.getInt(c.getColumnIndexOrThrow("doaaTypeId"))
                duaaTypes.duaaTypeText = c.getString(c.getColumnIndexOrThrow("doaaTypeName"))
                duaaTypes.duaaLang = c.getString(c.getColumnIndexOrThrow("lang"))

            } while (c.moveToNext())
            c.close()
            return duaaTypes
        }

        // Reached when there are no matching rows. The method also returns null when no database
        // is open.
        return null
    }

    /**
     * Returns null when the database or the duaa type table is missing, and an empty list when the
     * table has no Arabic rows.
     */
    fun getDuaaTypes(): List<DuaaType>? {
        val duaaTypes = ArrayList<DuaaType>()
        val db = getCurrentSqLiteDatabase(4)
        if(db != null && doesTableExist(db, Constants.DUAA_TYPE_TABLENAME)){
            // Only rows whose lang is 'ar' are read, whatever the app language is.
            val query = "SELECT * from " + Constants.DUAA_TYPE_TABLENAME + " where lang = 'ar'"

            val c = db.rawQuery(query, null)
            if (c.moveToFirst()) {
                do {
                    val duaaType = DuaaType()
                    duaaType.duaaTypeId = c.getInt(c.getColumnIndexOrThrow("doaaTypeId"))
                    duaaType.duaaTypeText = c.getString(c.getColumnIndexOrThrow("doaaTypeName"))
                    duaaType.duaaLang = c.getString(c.getColumnIndexOrThrow("lang"))
                    duaaTypes.add(duaaType)
                } while (c.moveToNext())
                c.close()
            }
        }else{
            return null
        }

        return duaaTypes
    }

    /**
     * Same as getDuaaTypes, but it leaves out doaaTypeId 15 and 16 and rewrites the label text for
     * khatma use.
     */
    fun getDuaaTypesKhatma(): List<DuaaType>? {
        val duaaTypes = ArrayList<DuaaType>()
        val db = getCurrentSqLiteDatabase(4)
        if(db != null && doesTableExist(db, Constants.DUAA_TYPE_TABLENAME)){
            val query = "SELECT * from " + Constants.DUAA_TYPE_TABLENAME + " where lang = 'ar' and doaaTypeId != 15 and doaaTypeId != 16"

            val c = db.rawQuery(query, null)
            if (c.moveToFirst()) {
                do {
                    val duaaType = DuaaType()
                    duaaType.duaaTypeId = c.getInt(c.getColumnIndexOrThrow("doaaTypeId"))
                    val refinedText = c.getString(c.getColumnIndexOrThrow("doaaTypeName"))
                    // Every case-sensitive occurrence of "ورد" in the name is replaced. Names
                    // without it are kept unchanged.
                    duaaType.duaaTypeText = refinedText.replace("ورد","دعاء ختمة ",false)
                    duaaType.duaaLang = c.getString(c.getColumnIndexOrThrow("lang"))
                    duaaTypes.add(duaaType)
                } while (c.moveToNext())
                c.close()
            }
        }else{
            return null
        }

        return duaaTypes
    }

    /**
     * Returns the quarter marks whose start page equals pageID. It returns an empty list, never
     * null, when nothing matches or the select fails.
     */
    fun getMarksByPageId(pageID: Int): List<QuranQuarter> {
        var c: Cursor? = null
        val quranMarks = ArrayList<QuranQuarter>()
        val table = QuranQuarter.TABLENAME
        // The value is matched against COLUMN_START_PAGE, not against the quarter id.
        c = select(3, table, false, pageID.toString() + "", QuranQuarter.COLUMN_START_PAGE)
        if (c == null) {
            return quranMarks
        }
        if (c.moveToFirst()) {
            do {

                val mQuranMark = QuranQuarter()
                mQuranMark.id = c.getInt(c.getColumnIndexOrThrow(QuranQuarter.COLUMN_ID))
                mQuranMark.quarterID =
                    c.getInt(c.getColumnIndexOrThrow(QuranQuarter.COLUMN_QUARTER_ID))
                mQuranMark.hezbID = c.getInt(c.getColumnIndexOrThrow(QuranQuarter.COLUMN_HEZB_ID))
                mQuranMark.chapteID =
                    c.getInt(c.getColumnIndexOrThrow(QuranQuarter.COLUMN_CHAPTER_ID))
                mQuranMark.startPage =
                    c.getInt(c.getColumnIndexOrThrow(QuranQuarter.COLUMN_START_PAGE))
                mQuranMark.startAyahId =
                    c.getInt(c.getColumnIndexOrThrow(QuranQuarter.COLUMN_START_AYAH_ID))
                mQuranMark.type = c.getInt(c.getColumnIndexOrThrow(QuranQuarter.COLUMN_TYPE))
                mQuranMark.ayaText =
                    c.getString(c.getColumnIndexOrThrow(QuranQuarter.COLUMN_AYAH_TEXT))
                mQuranMark.mark = c.getString(c.getColumnIndexOrThrow(QuranQuarter.COLUMN_MARK))
                mQuranMark.hexStr =
                    c.getString(c.getColumnIndexOrThrow(QuranQuarter.COLUMN_HEX_STR))
                quranMarks.add(mQuranMark)
            } while (c.moveToNext())
        }
        c.close()
        return quranMarks
    }

    fun getMeaningsListByPageId(pageId: Int): List<MeaningItem> {
        val meanings = ArrayList<MeaningItem>()
        // The subquery collects the ayah numbers on the page. The meanings for them come back in
        // ascending ayah_id order, so word meanings follow reading order.
        val c = runSelectQuery(
            3,
            "SELECT * FROM meaning where ayah_id IN (Select aya_no from Ayat where page_id = " + pageId + " ) order by ayah_id asc"
        )
        if (c != null) {
            if (c.moveToFirst()) {
                do {
                    val meaningItem = MeaningItem()
                    meaningItem.id = c.getInt(c.getColumnIndexOrThrow(MeaningItem.COLUMN_ID))
                    meaningItem.word = c.getString(c.getColumnIndexOrThrow(MeaningItem.COLUMN_WORD))
                    meaningItem.wordHex =
                        c.getString(c.getColumnIndexOrThrow(MeaningItem.COLUMN_WORD_HEX))
                    meaningItem.meaning =
                        c.getString(c.getColumnIndexOrThrow(MeaningItem.COLUMN_TEXT))
                    meaningItem.ayaId = c.getInt(c.getColumnIndexOrThrow(MeaningItem.COLUMN_AYAH_ID))
                    meaningItem.souraId = c.getInt(c.getColumnIndexOrThrow(MeaningItem.COLUMN_SURA_ID))
                    meaningItem.verse = c.getInt(c.getColumnIndexOrThrow(MeaningItem.COLUMN_VERSE))
                    meanings.add(meaningItem)
                } while (c.moveToNext())
            }
            c.close()
        }
        closeDataB(3)
        return meanings
    }

    /**
     * Returns null only when the select gives no cursor. When no row matches, or on a SQLite
     * error, it returns a KhatmaObject that has no fields filled in.
     */
    fun getKhatmaById(id: Int): KhatmaObject? {
        var c: Cursor? = null
        val khatmaObject = KhatmaObject()
        try {
            c = select(2, "KhatmatQuran", false, "" + id, "id")
            if (c == null) {
                return null
            }
            if (c.moveToFirst()) {
                do {
                    khatmaObject.id = c.getInt(c.getColumnIndexOrThrow("id"))
                    khatmaObject.alarmTime = c.getString(c.getColumnIndexOrThrow("alarmTime"))
                    khatmaObject.isStoped = c.getInt(c.getColumnIndexOrThrow("isStoped"))
                    khatmaObject.name = c.getString(c.getColumnIndexOrThrow("name"))
                    khatmaObject.endDate = c.getLong(c.getColumnIndexOrThrow("EndDate"))
                    khatmaObject.startDate = c.getLong(c.getColumnIndexOrThrow("StartDate"))
                    khatmaObject.description = c.getString(c.getColumnIndexOrThrow("description"))
                    khatmaObject.isWerdFinish =
                        c.getInt(c.getColumnIndexOrThrow("isWerdFinish"))
                    khatmaObject.startInitalSurahName =
                        c.getString(c.getColumnIndexOrThrow("startInitialSurahName"))
                    khatmaObject.currentDate = c.getLong(c.getColumnIndexOrThrow("currentDate"))
                    khatmaObject.pauseDate = c.getLong(c.getColumnIndexOrThrow("PauseDate"))
                    khatmaObject.isAlarmEnabled =
                        c.getInt(c.getColumnIndexOrThrow("isAlarmEnabled"))
                    khatmaObject.startChapter =
                        c.getInt(c.getColumnIndexOrThrow("startChapter"))
                    khatmaObject.rateValue = c.getInt(c.getColumnIndexOrThrow("rateValue"))
                    khatmaObject.startWerdAyaId =
                        c.getInt(c.getColumnIndexOrThrow("startWerdAyahId"))
                    khatmaObject.endWerdAyaId =
                        c.getInt(c.getColumnIndexOrThrow("endWerdAyahId"))
                    khatmaObject.currentAyaId =
                        c.getInt(c.getColumnIndexOrThrow("currentAyahId"))
                    khatmaObject.currentAyaNumber =
                        c.getInt(c.getColumnIndexOrThrow("currentAyahNumber"))
                    khatmaObject.khatmaMode =
                        c.getInt(c.getColumnIndexOrThrow("khatma_mode"))
                    khatmaObject.startWerdSurahName =
                        c.getString(c.getColumnIndexOrThrow("startWerdSurahName"))
                    khatmaObject.endWerdSurahName =
                        c.getString(c.getColumnIndexOrThrow("endWerdSurahName"))
                    khatmaObject.startInitialPageNumber =
                        c.getInt(c.getColumnIndexOrThrow("startInitialPageNumber"))
                    khatmaObject.currentAyaText =
                        c.getString(c.getColumnIndexOrThrow("currentAyahText"))
                    khatmaObject.startPageNumber =
                        c.getInt(c.getColumnIndexOrThrow("startPageId"))
                    khatmaObject.endPageNumber =
                        c.getInt(c.getColumnIndexOrThrow("endPageId"))
                    khatmaObject.currentPageNumber =
                        c.getInt(c.getColumnIndexOrThrow("currentAyahId"))

                    // The current time is taken once per row, so both branches compare against the
                    // same instant.
                    val c1 = Calendar.getInstance()


                    // The helper always gets the later timestamp first. When the end date has
                    // already passed, the result is negated, so endsInDays is negative for an
                    // overdue khatma and non-negative otherwise.
                    if (khatmaObject.endDate < c1.timeInMillis) {
                        khatmaObject.endsInDays =-KhatmaUtil.getDaysDiffenceInTwoDates(c1.timeInMillis,khatmaObject.endDate)
                    } else {
                        khatmaObject.endsInDays =KhatmaUtil.getDaysDiffenceInTwoDates(khatmaObject.endDate,c1.timeInMillis)
                    }

                    khatmaObject.currentDate = c.getLong(c.getColumnIndexOrThrow("currentDate"))
                    khatmaObject.startWerdPageNumberDaily =
                        c.getInt(c.getColumnIndexOrThrow("startWerdPageIdDaily"))

                    khatmaObject.khatmaType =
                        c.getString(c.getColumnIndexOrThrow("khatmaType"))

                    khatmaObject.werdUnitId =
                        c.getInt(c.getColumnIndexOrThrow("werdUnitId"))
                    khatmaObject.isWerdFinish =
                        c.getInt(c.getColumnIndexOrThrow("isWerdFinish"))



                } while (c.moveToNext())
                c.close()
            }
            closeDataB(2)
            // If several rows share the id, the object holds the values of the last one.
            return khatmaObject
        } catch (ex: SQLiteException) {
            Log.e(TAG, "getAllCurrentKhatmat: " + ex.message)
        }


        return khatmaObject
    }

    /**
     * Only the first row of khatma is read. The third and fourth constructor arguments are always
     * 0 and null here.
     */
    fun getKhatmaDb(): KhatmaDb? {
        var c: Cursor? = null
        val db = getCurrentSqLiteDatabase(2)
        if (db != null) {
            c = db.rawQuery("SELECT * from khatma ", null)
        }
        if (c != null && c.moveToFirst()) {
            val khatma = KhatmaDb(
                c.getInt(c.getColumnIndexOrThrow("ayahId")),
                c.getString(c.getColumnIndexOrThrow("firtstAyahString")),
                0,
                null
            )
            c.close()
            return khatma
        }

        // Reached when no database is open or the khatma table is empty.
        return null
    }

    /**
     * Looks up the ahzap row whose _id equals hezpId. It returns the first parsed entry, or null
     * when there is none.
     */
    fun getHezpByHezpId(hezpId: Int): Hezp? {
        var c: Cursor? = null
        val hezps: List<Hezp>
        val table = "ahzap"
        c = select(
            3,
            table,
            false,
            "" + hezpId,
            "_id"
        )
        if (c == null) {
            return null
        }
        hezps = setAhzapData(c)
        c.close()
        closeDataB(3)
        return if (hezps.isNotEmpty()) {
            hezps[0]
        } else null
    }

    fun getPageByPageNum(pageNum: Int): Page? {
        var c: Cursor? = null
        val pages: List<Page>
        val table = Page.TABLENAME
        // The page is matched on its Id column, so pageNum is used directly as the page's id.
        c = select(3, table, false, pageNum.toString() + "", "Id")
        if (c == null) {
            return null
        }
        pages = setPagesData(c)
        c.close()
        closeDataB(3)
        return if (pages.isNotEmpty()) {
            pages[0]
        } else null
    }

    /**
     * Never returns null. When the ayah is not found, the Page keeps the id it had from
     * construction.
     */
    fun getPageIdByAyahId(ayahId: Int): Page {
        var c: Cursor? = null
        val page: Page
        page = Page()
        c = select(3, Ayah.TABLE_NAME, false, ayahId.toString() + "", Ayah.COLUMN_ID)
        if (c == null) {
            return page
        }
        if (c.moveToFirst()) {
            // Only the page id column is read. With several matching rows, the last one wins.
            do {
                page.id = c.getInt(c.getColumnIndexOrThrow(Ayah.COLUMN_PAGE_ID))
            } while (c.moveToNext())
        }
        c.close()
        closeDataB(3)
        return page
    }

    /**
     * Returns the pages joined through sowar_pages and sowar_pages_quarters_ahzap to the quarter
     * that matches both quarterId and hezpId. It returns an empty list, not null, when the join
     * yields no cursor.
     */
    fun getPageByQuarterIdHezpId(quarterId: Int, hezpId: Int): List<Page> {
        var c: Cursor? = null
        val pages: List<Page>
        val table = Page.TABLENAME
        c = selectByInnerJoin2C(
            3,
            table,
            "sowar_pages",
            "sowar_pages_quarters_ahzap",
            QuranQuarter.TABLENAME,
            "Id",
            "pageID",
            "_id",
            "sorah_PageID",
            "quarter_HezpID",
            QuranQuarter.COLUMN_ID,
            QuranQuarter.COLUMN_QUARTER_ID,
            QuranQuarter.COLUMN_HEZB_ID,
            quarterId.toString() + "",
            hezpId.toString() + ""
        )
        if (c == null) {
            return ArrayList()
        }
        pages = setPagesData(c)
        c.close()
        closeDataB(3)
        return pages
    }


    /**
     * Returns an empty list when database 2 cannot be opened or a SQLite error occurs. Otherwise
     * fillList builds the list from the khatma data cursor.
     */
    fun getPageInfo(): ArrayList<LastPageInfo> {
        val lastPageInfo = ArrayList<LastPageInfo>()
        try {

            val db = getCurrentSqLiteDatabase(2)
            if (db == null)
                return lastPageInfo


            val c = selectKhatmaData(
                db,
                LastPageInfo.TABLENAME
            )

            return fillList(c)
        } catch (ex: SQLiteException) {
            Log.e(TAG, "getPageInfo: " + ex.message)
        }

        return lastPageInfo
    }


    companion object {

        /**
         * The simple class name is the tag for every log line written by this adapter.
         */
        private val TAG = DatabaseAdapter::class.java.simpleName


    }

}
