package com.pellemex.database

import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.util.Log
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.pellemex.Entities.Bookmark
import com.pellemex.Entities.KhatmaObject
import com.pellemex.database.quran.Ayah
import com.pellemex.database.quran.Page
import com.pellemex.database.quran.Surah
import com.pellemex.mvvm.data.model.MissingAyat
import com.pellemex.mvvm.data.model.ShiftedAyat
import java.io.File
import net.zetetic.database.sqlcipher.SQLiteDatabase

class DatabaseAdapter private constructor(myContext: Context?) {
    
    companion object {
        private var TAG: String = DatabaseAdapter::class.java.name
        private lateinit var DB_PATH_MIAN_PATH: String
        private var myContext: Context? = null
        private var instance: DatabaseAdapter? = null

        @JvmStatic
        @Synchronized
        fun getInstance(c: Context?): DatabaseAdapter {
            // Replaced on every call, even though the instance is built only once. A null argument
            // stores null. Only the application context is kept in this static field.
            myContext = c?.applicationContext
            if (instance == null) {
                // init reads the companion myContext rather than the constructor argument, so the
                // assignment above must run first.
                instance = DatabaseAdapter(myContext)
            }
            return instance!!
        }
    }

    private val qurandbHelper: QuranDatabaseHelper

    private val settingsdbHelper: AllSettingsHelper

    private val duaaDatabaseHelper: DuaaDatabaseHelper

    fun selectByInnerJoin(dbNo: Int, table: String, innerTable1: String?, innerTable2: String?,
                          join1Column1: String?, join1Column2: String?, join2Column1: String?,
                          join2Column2: String?,
                          whereClause: String?): Cursor? {
        val db = getCurrentSqLiteDatabase(dbNo)
        // Table and column names are concatenated into the SQL text, so they must come from code.
        // Only the final value is bound through the ? placeholder.
        val q = "SELECT " + table + ".* FROM " + table + " INNER JOIN " + innerTable1 + " on " +
                table + "." + join1Column1 + " = " + innerTable1 + "." + join1Column2 +
                " INNER JOIN " + innerTable2 + " on " + innerTable1 + "." + join2Column1 + " = " +
                innerTable2 + "." + join2Column2 + " WHERE " + innerTable2 + "." + join2Column2 +
                "=?"
        // Null means the database for dbNo is unavailable. Otherwise the caller owns the cursor
        // and must close it.
        return if (db != null) db.rawQuery(q, arrayOf(whereClause)) else null
    }

    fun selectByInnerJoin5J(dbNo: Int, table: String, innerJoinTables: Array<String?>,
                            innerJoinColumns: Array<String?>, tableClause: String?,
                            columnClause: String?,
                            whereClause: String?): Cursor? {
        val db = getCurrentSqLiteDatabase(dbNo)
        // innerJoinTables needs at least 4 entries and innerJoinColumns at least 8. Each join
        // pairs columns 2i and 2i+1. The WHERE clause filters on tableClause.columnClause, not on
        // a joined column.
        val q =
            ("SELECT " + table + ".* FROM " + table + " INNER JOIN " + innerJoinTables[0] + " on " +
                    table + "." + innerJoinColumns[0] + " = " + innerJoinTables[0] + "." +
                    innerJoinColumns[1] + " INNER JOIN " + innerJoinTables[1] + " on " +
                    innerJoinTables[0] + "." + innerJoinColumns[2] + " = " + innerJoinTables[1] +
                    "." + innerJoinColumns[3] + " INNER JOIN " + innerJoinTables[2] + " on " +
                    innerJoinTables[1] + "." + innerJoinColumns[4] + " = " + innerJoinTables[2] +
                    "." + innerJoinColumns[5] + " INNER JOIN " + innerJoinTables[3] + " on " +
                    innerJoinTables[2] + "." + innerJoinColumns[6] + " = " + innerJoinTables[3] +
                    "." + innerJoinColumns[7] + " WHERE " + tableClause + "." + columnClause + "=?")
        return if (db != null) db.rawQuery(q, arrayOf(whereClause)) else null
    }

    fun selectByInnerJoinWithC(dbNo: Int, table: String, innerTable1: String?, innerTable2: String?,
                               join1Column1: String?, join1Column2: String?, join2Column1: String?,
                               join2Column2: String?, column: String?, whereClause: String?): Cursor? {
        val db = getCurrentSqLiteDatabase(dbNo)
        // Unlike selectByInnerJoin, the filter column is given separately from the second join
        // column.
        val q = "SELECT " + table + ".* FROM " + table + " INNER JOIN " + innerTable1 + " on " +
                table + "." + join1Column1 + " = " + innerTable1 + "." + join1Column2 +
                " INNER JOIN " + innerTable2 + " on " + innerTable1 + "." + join2Column1 + " = " +
                innerTable2 + "." + join2Column2 + " WHERE " + innerTable2 + "." + column +
                "=?"
        return if (db != null) db.rawQuery(q, arrayOf(whereClause)) else null
    }

    fun selectDefaultPageData(dbNo: Int, tableName: String): Cursor? {
        val Myquery = "select * from $tableName"
        val db = getCurrentSqLiteDatabase(dbNo)
        return if (db != null) db.rawQuery(Myquery, null) else null
    }

    fun selectKhatmaData(db: SQLiteDatabase, tableName: String): Cursor {

        // The caller supplies an open database and must close the returned cursor.
        val Mycursor = db.rawQuery("select * from $tableName", null)
        return Mycursor
    }

    fun selectPageData(dbNo: Int, surahNumber: Int, tableName: String, ayahNumber: Int): Cursor? {
        val db = getCurrentSqLiteDatabase(dbNo)
        // Returns null when the database is unavailable or the table is absent, so callers must
        // handle null.
        if (db != null && doesTableExist(db, tableName)) {
            // Matches a row whose range from start_surah:start_ayah to end_surah:end_ayah contains
            // the ayah. SQL AND binds tighter than OR, so this reads as four cases: same surah at
            // both ends, first surah, last surah, or a surah strictly between. For example, a
            // range 2:140 to 3:10 matches surah 2 ayah 200 through the second case. LIMIT 1 keeps
            // only the first matching row.
            val Mycursor = db.rawQuery(
                "select * from " + tableName + " where ( (" +
                        surahNumber + "= Start_surah and " + surahNumber + " = end_surah) and (" + ayahNumber +
                        " between start_ayah and end_ayah) " +
                        "OR (" + surahNumber + "  = Start_surah and " + surahNumber + " != end_surah) and" +
                        " (" + ayahNumber + " >= start_ayah ) OR (" + surahNumber + " = end_surah and " +
                        surahNumber + " != Start_surah) and (" + ayahNumber + " <= end_ayah ) " +
                        "OR (" + surahNumber + " > start_surah and " + surahNumber +
                        " < end_surah) ) LIMIT 1", null
            )
            return Mycursor
        }
        return null
    }

    fun selectReaders(dbNo: Int): Cursor? {
        val db = getCurrentSqLiteDatabase(dbNo)
        return if (db != null) db.rawQuery(
            "SELECT Readers.*, VoiceCategory.arName, VoiceCategory.enName, VoiceCategory.inName " +
                    "FROM Readers " +
                    "INNER JOIN VoiceCategory ON Readers.catId = VoiceCategory.id " +
                    "ORDER BY Readers.catId ASC", null
        ) else null
    }

    fun selectSurah(dbNo: Int, tableName: String, surahNumber: Int): Cursor? {
        val Myquery = "select * from $tableName where ID = $surahNumber"
        val db = getCurrentSqLiteDatabase(dbNo)
        return if (db != null) db.rawQuery(Myquery, null) else null
    }

    fun selectSurahLength(dbNo: Int, tableName: String?, surahId: Int): Cursor? {
        val Myquery =
            "select " + Surah.AYAT_NUMBER + " from $tableName where ID = $surahId"
        val db = getCurrentSqLiteDatabase(dbNo)
        return if (db != null) db.rawQuery(Myquery, null) else null
    }

    fun setBookmarksDataForUpgrade(c: Cursor?): List<Bookmark> {

        val bookmarks: MutableList<Bookmark> = ArrayList()

        var bookmark: Bookmark
        try {
            // A null cursor throws here. The catch below swallows it and the method returns the
            // list.
            if (c!!.moveToFirst()) {
                do {
                    // getColumnIndexOrThrow throws rather than returning -1. A missing column
                    // therefore jumps to the catch and stops every remaining row, while finally
                    // still closes the cursor.
                    if (c.getColumnIndexOrThrow(Ayah.COLUMN_AYAH_NO) != -1) {
                        val ayah = Ayah()
                        val page = Page()
                        val sorah = Surah()
                        ayah.ayaNo = c.getInt(c.getColumnIndexOrThrow(Ayah.COLUMN_AYAH_NO))
                        bookmark =
                            getBookmarkByAyahId(c.getInt(c.getColumnIndexOrThrow(Ayah.COLUMN_AYAH_NO)))
                        ayah.sowarPagesID =
                            c.getInt(c.getColumnIndexOrThrow(Ayah.COLUMN_SOWAR_PAGES_ID))
                        ayah.verse = c.getInt(c.getColumnIndexOrThrow(Ayah.COLUMN_VERSE))
                        ayah.originalText =
                            c.getString(c.getColumnIndexOrThrow(Ayah.COLUMN_ORIGINAL_TEXT))
                        ayah.text = c.getString(c.getColumnIndexOrThrow(Ayah.COLUMN_TEXT))
                        ayah.english_text =
                            c.getString(c.getColumnIndexOrThrow(Ayah.COLUMN_ENGLISH_TEXT))
                        ayah.quarterHezpId =
                            c.getInt(c.getColumnIndexOrThrow(Ayah.COLUMN_QUARTER_HEZP_ID))
                        ayah.sorahPageQuarterHezp =
                            c.getInt(c.getColumnIndexOrThrow(Ayah.COLUMN_SORAH_PAGE_QUARTER_HEZP_ID))
                        page.id = c.getInt(c.getColumnIndexOrThrow("page_id"))
                        sorah.iD = c.getInt(c.getColumnIndexOrThrow("sorah_no"))
                        ayah.page = page
                        // Throws when no surah is found for the ayah. Like a missing column, this
                        // ends the loop for all later rows.
                        sorah.arabicName = getSowarByAyahId(c.getInt(c.getColumnIndexOrThrow(Ayah.COLUMN_AYAH_NO)))[0]!!.arabicName
                        ayah.sorah = sorah
                        bookmark.ayaId = c.getInt(c.getColumnIndexOrThrow(Ayah.COLUMN_AYAH_NO))
                        bookmark.pageId = c.getInt(c.getColumnIndexOrThrow("page_id"))
                        bookmark.verse = c.getInt(c.getColumnIndexOrThrow(Ayah.COLUMN_VERSE))
                        bookmark.ayaText =
                            c.getString(c.getColumnIndexOrThrow(Ayah.COLUMN_ORIGINAL_TEXT))
                        bookmark.sourahName = sorah.arabicName
                        updateBookmarksUpgrade(bookmark)
                    }
                } while (c.moveToNext())
            }

        } catch (e: Exception) {

            e.printStackTrace()
        } finally {
            if (c != null)
                c.close()
        }
        return bookmarks
    }

    fun setSurahAyahFromPage(pageNo: Int): ArrayList<KhatmaObject> {
        val mRecentItem = ArrayList<KhatmaObject>()
        val cursor = this.runSelectQuery(
            2,
            " SELECT Start_Surah,Start_Ayah FROM Page where Id = '$pageNo'"
        )

        // A null cursor from runSelectQuery throws here, and it is not caught.
        if (cursor!!.moveToFirst()) { // check to make sure we have something
            do {
                val obj = KhatmaObject()
                // add the item in the mRecentItem list
                mRecentItem.add(obj)
            } while (cursor.moveToNext()) // move the cursor's pointer to next item
        }
        cursor.close()
        return mRecentItem
    }


    fun setSurahAyahFromQuarter(chapterId: Int, quarterId: Int): ArrayList<LastPageInfo> {
        val db = getCurrentSqLiteDatabase(3)
        val mRecentItem = ArrayList<LastPageInfo>()
        // row id of the quarter, counted over all chapters with 8 quarters each
        val quarterRowId: Int = if (quarterId in 1..8) {
            // Worked example: chapterId 3 and quarterId 2 give 3 * 8 - (8 - 2) = 18. Any quarterId
            // outside 1..8 gives 0.
            chapterId * 8 - (8 - quarterId)
        } else {
            0
        }

        if (db != null && doesTableExist(db, "QuranQuarter")) {

            val cursor = db.rawQuery(
                " SELECT Start_Surah,Start_Ayah FROM QuranQuarter where chapter_ID = '" + chapterId + "' and Id = '" + quarterRowId + "'",
                null
            )


            if (cursor.moveToFirst()) { // check to make sure we have something
                do {
                    val obj = LastPageInfo()
                    obj.startAyah = (cursor.getInt(cursor.getColumnIndexOrThrow("Start_Ayah")))
                    obj.startSurah =
                        (cursor.getInt(cursor.getColumnIndexOrThrow("Start_Surah")))
                    mRecentItem.add(obj) // add the item in the mRecentItem list
                } while (cursor.moveToNext()) // move the cursor's pointer to next item
            }
            cursor.close()
        }

        return mRecentItem
    }

    fun updateBookmarksUpgrade(bookmark: Bookmark) {

        val db = getCurrentSqLiteDatabase(2)

        // Keyed on _id, so a bookmark with an existing id overwrites that row.
        replace(
            db!!,
            "bookmarks",
            "_id",
            bookmark.id.toString() + "",
            bookmark.fields,
            bookmark.values
        )
    }

    fun updateKhatma(khtma: LastPageInfo): ArrayList<LastPageInfo> {

        // Any value other than 2 is normalized to 1, and the row ID is set to match.
        khtma.setID(if (khtma.selectedAyaId == 2L) 2 else 1)
        khtma.selectedAyaId = (if (khtma.selectedAyaId == 2L) 2 else 1).toLong()

        if (khtma.selectedAyaId == 2.toLong()) {
            // If no default khatma row with ID 2 exists yet, it is inserted instead of replaced,
            // and the method returns here.
            var x = getDefaultKhatmat().find { it.getID() == khtma.getID() }

            if (x == null) {
                this.insertKhatma(khtma)
                return getPageInfo()
            }
        }

        val db = getCurrentSqLiteDatabase(2)

        replace(
            db!!,
            LastPageInfo.TABLENAME,
            "ID",
            khtma.getID().toString() + "",
            LastPageInfo.ALLFields,
            khtma.allValues
        )

        // Database 2 is closed once the write is done, before the page info is read back.
        closeDataB(2)
        return getPageInfo()
    }

    fun updateKhatmaQuran(khtma: KhatmaObject): ArrayList<LastPageInfo> {
        val db = getCurrentSqLiteDatabase(2)
        replace(
            db!!,
            "KhatmatQuran",
            "id",
            khtma.id.toString() + "",
            khtma.fields,
            khtma.values
        )
        closeDataB(2)

        return getPageInfo()
    }
    
    /**
     * Update the updated = 1 for the readerId and ayahId
     */
    fun updateMissedAyahState(readerId: String?, ayaId: String?) {
        val db = getCurrentSqLiteDatabase(3)
        val values = ContentValues()
        values.put("updated", 1)
        if (db != null) {
            // Only rows matching both readerId and ayahId change. When none match, nothing is
            // written.
            db.update(
                "MissingAyat",
                values,
                "readerId = ? AND ayahId = ?",
                arrayOf(readerId, ayaId)
            )
        }
    }

    fun updateMissingAyat(ayat: List<MissingAyat>?) {
        // Existing rows are deleted before the new ones are written, so a null list leaves the
        // table empty.
        deleteAll(3, "MissingAyat")
        ayat?.forEach { ayah ->
            insertMissingAyah(ayah)
        }
        closeDataB(3)
    }

    fun updateShiftedAyat(ayat: List<ShiftedAyat>?) {
        // Same replace-all order as MissingAyat: a null list empties ShiftedAyat.
        deleteAll(3, "ShiftedAyat")
        ayat?.forEach { ayah ->
            insertShiftedAyah(ayah)
        }
        closeDataB(3)
    }

    init {
        // Loaded before the database helpers are created, so the native SQLCipher library is
        // present before any SQLCipher call.
        System.loadLibrary("sqlcipher")
        qurandbHelper = QuranDatabaseHelper(DatabaseAdapter.myContext)
        settingsdbHelper = AllSettingsHelper(DatabaseAdapter.myContext)
        duaaDatabaseHelper = DuaaDatabaseHelper(DatabaseAdapter.myContext)
        try {
            //size in bytes
            val path = DB_PATH_MIAN_PATH + "small_countries.mp4"
            val file = File(path)
            // File.length() returns 0 when the file does not exist, so a missing file is reported
            // as size 0.
            val fileSizeInBytes: Long = file.length()


            FirebaseCrashlytics.getInstance().setCustomKey("allCountriesDBSize", fileSizeInBytes)

        } catch (e: Exception) {
            Log.e(TAG, "DatabaseAdapter: " + e.message)
        }

    }

    fun selectAyat(dbNo: Int, pageId: Int): Cursor? {
        val Myquery =
            "SELECT Ayat.*,Page.*,Sura.* FROM Ayat INNER JOIN Page on Ayat.page_id = Page.Id " +
                    "INNER JOIN Sura on Ayat.sura_id = Sura.ID " +
                    "WHERE Ayat.page_id = $pageId " +
                    "ORDER BY Ayat._id ASC "
        val db = getCurrentSqLiteDatabase(dbNo)
        return if (db != null) db.rawQuery(Myquery, null) else null

    }

    private fun selectByInnerJoin(dbNo: Int, table: String, innerTable1: String, innerTable2: String,
                                  innerTable3: String, innerTable4: String, join1Column1: String,
                                  join1Column2: String,
                                  join2Column1: String, join2Column2: String, join3Column1: String,
                                  join3Column2: String,
                                  join4Column1: String, join4Column2: String,
                                  whereClause: Array<String>?): Cursor? {
        val db = getCurrentSqLiteDatabase(dbNo)
        // Each join links the previous table to the next one. The filter always uses
        // innerTable4.join4Column2, bound from whereClause.
        val q = "SELECT " + table + ".* FROM " + table + " INNER JOIN " + innerTable1 + " on " +
                table + "." + join1Column1 + " = " + innerTable1 + "." + join1Column2 +
                " INNER JOIN " + innerTable2 + " on " + innerTable1 + "." + join2Column1 + " = " +
                innerTable2 + "." + join2Column2 +
                " INNER JOIN " + innerTable3 + " on " + innerTable2 + "." + join3Column1 + " = " +
                innerTable3 + "." + join3Column2 + " INNER JOIN " + innerTable4 + " on " +
                innerTable3 + "." + join4Column1 + " = " + innerTable4 + "." + join4Column2 +
                " WHERE " + innerTable4 + "." + join4Column2 + "=?"
        return if (db != null) db.rawQuery(q, whereClause) else null
    }

    fun selectAyatWords2(dbNo: Int, table: String?, close: Boolean): Cursor? {


        // Reads every ayah with its page and surah columns, ordered by Ayat._id.
        val Myquery = "SELECT Ayat.*,Page.*,Sura.* FROM Ayat INNER JOIN Page on Ayat.page_id = " +
                "Page.Id INNER JOIN Sura on Ayat.sura_id = Sura.ID " +
                "ORDER BY Ayat._id ASC "
        val db = getCurrentSqLiteDatabase(dbNo)
        return if (db != null) db.rawQuery(Myquery, null) else null

    }


    fun select(dbNo: Int, table: String, close: Boolean): Cursor? {
        val db = getCurrentSqLiteDatabase(dbNo)
        // Returns every column and row of the table, with no filter or ordering.
        return if (db != null) db.query(
            table, null, null, null,
            null, null, null
        ) else null
    }
}
