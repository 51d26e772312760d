package com.pellemex.database

import android.content.ContentValues
import android.database.Cursor
import android.util.Log
import com.pellemex.Entities.AppConfiguration
import com.pellemex.Entities.Bookmark
import com.pellemex.database.quran.Ayah
import com.pellemex.database.quran.QuranQuarter
import com.pellemex.database.quran.Surah
import net.zetetic.database.sqlcipher.SQLiteDatabase

class DatabaseAdapter {

    companion object {
        private var TAG = DatabaseAdapter::class.java.simpleName
    }

    /**
     * Returns an empty Surah when no row has this ID. The ID is sent as a quoted literal, and the
     * column's type affinity decides how it compares. This does not close database 3, unlike
     * getSurah.
     */
    fun getStartPageBySurahId(surahId: Int): Surah {
        var theObject = Surah()
        val db = getCurrentSqLiteDatabase(3)
        var sql = ""
        sql = " SELECT * FROM Sura where ID = " +
                "'${surahId}' Limit 1 "
        // The caller must not close the database before this cursor is read.
        val c = db!!.rawQuery(sql, null)
        // With Limit 1 the loop runs at most once, so theObject is either the matched row or the
        // empty default.
        if (c.moveToFirst()) {
            do {
                val surah = Surah()
                surah.id = c.getInt(c.getColumnIndexOrThrow(Surah.COLUMN_ID))
                surah.arabicName = c.getString(c.getColumnIndexOrThrow(Surah.ARABIC_NAME))
                surah.arabicNameText = c.getString(c.getColumnIndexOrThrow(Surah.ARABIC_NAME_TEXT))
                surah.englishName = c.getString(c.getColumnIndexOrThrow(Surah.ENGLISH_NAME))
                surah.englishNameText =
                    c.getString(c.getColumnIndexOrThrow(Surah.ENGLISH_NAME_TEXT))
                surah.ayatNumber = c.getInt(c.getColumnIndexOrThrow(Surah.AYAT_NUMBER))
                surah.type = c.getString(c.getColumnIndexOrThrow(Surah.TYPE))
                surah.startPage = c.getInt(c.getColumnIndexOrThrow(Surah.START_PAGE))
                surah.endPage = c.getInt(c.getColumnIndexOrThrow(Surah.END_PAGE))
                surah.indoName = c.getString(c.getColumnIndexOrThrow(Surah.INDO_NAME))
                theObject = surah
            } while (c.moveToNext())
        }
        c.close()
        return theObject
    }

    fun getStartQuarterByPageId(id: Int): QuranQuarter {
        // Page numbers are capped at 604, so a larger id reads the last quarter. There is no lower
        // bound.
        var pageID = id
        if(id > 604)
            pageID = 604
        var theObject = QuranQuarter()
        val db = getCurrentSqLiteDatabase(3)
        var sql = ""
        // Picks the quarter that starts on the nearest page at or before pageID. For example, if
        // quarters start on pages 1, 5 and 7, page 6 resolves to the quarter on page 5. A page
        // before the first quarter's page matches nothing and returns an empty QuranQuarter.
        sql = " SELECT * FROM QuranQuarter where page_id = (Select max(page_id) FROM QuranQuarter where page_id <= " +
                "'${pageID}') Limit 1 "
        val c = db!!.rawQuery(sql, null)
        if (c.moveToFirst()) {
            do {
                // End page, end ayah and end surah are not read here. They keep their defaults,
                // unlike in getStartQuarterByQuarterId.
                val surah = QuranQuarter()
                surah.id = c.getInt(c.getColumnIndexOrThrow(QuranQuarter.COLUMN_ID))
                surah.quarterID = c.getInt(c.getColumnIndexOrThrow(QuranQuarter.COLUMN_QUARTER_ID))
                surah.hezbID = c.getInt(c.getColumnIndexOrThrow(QuranQuarter.COLUMN_HEZB_ID))
                surah.chapteID = c.getInt(c.getColumnIndexOrThrow(QuranQuarter.COLUMN_CHAPTER_ID))
                surah.startPage = c.getInt(c.getColumnIndexOrThrow(QuranQuarter.COLUMN_START_PAGE))
                surah.startAyahId =
                    c.getInt(c.getColumnIndexOrThrow(QuranQuarter.COLUMN_START_AYAH_ID))
                surah.type = c.getInt(c.getColumnIndexOrThrow(QuranQuarter.COLUMN_TYPE))
                surah.startAyah = c.getInt(c.getColumnIndexOrThrow(QuranQuarter.COLUMN_START_AYAH))
                surah.startSurah =
                    c.getInt(c.getColumnIndexOrThrow(QuranQuarter.COLUMN_START_SURAH))
                surah.ayaText = c.getString(c.getColumnIndexOrThrow(QuranQuarter.COLUMN_AYAH_TEXT))
                surah.mark = c.getString(c.getColumnIndexOrThrow(QuranQuarter.COLUMN_MARK))
                surah.hexStr = c.getString(c.getColumnIndexOrThrow(QuranQuarter.COLUMN_HEX_STR))

                theObject = surah
            } while (c.moveToNext())
        }
        c.close()
        return theObject
    }


    fun getStartQuarterByQuarterId(id: Int): QuranQuarter {
        var quarterID = id
        // The Id is capped at 240. An id of 0 or less is not clamped and returns an empty
        // QuranQuarter.
        if(quarterID > 240)//To prevent goin to a non existing quarter
            quarterID = 240
        var theObject = QuranQuarter()
        val db = getCurrentSqLiteDatabase(3)
        var sql = ""
        sql = " SELECT * FROM QuranQuarter where Id = " +
                "'${quarterID}' Limit 1 "
        val c = db!!.rawQuery(sql, null)
        if (c.moveToFirst()) {
            do {
                val surah = QuranQuarter()
                surah.id = c.getInt(c.getColumnIndexOrThrow(QuranQuarter.COLUMN_ID))
                surah.quarterID = c.getInt(c.getColumnIndexOrThrow(QuranQuarter.COLUMN_QUARTER_ID))
                surah.hezbID = c.getInt(c.getColumnIndexOrThrow(QuranQuarter.COLUMN_HEZB_ID))
                surah.chapteID = c.getInt(c.getColumnIndexOrThrow(QuranQuarter.COLUMN_CHAPTER_ID))
                surah.startPage = c.getInt(c.getColumnIndexOrThrow(QuranQuarter.COLUMN_START_PAGE))
                surah.startAyahId = c.getInt(c.getColumnIndexOrThrow(QuranQuarter.COLUMN_START_AYAH_ID))
                surah.type = c.getInt(c.getColumnIndexOrThrow(QuranQuarter.COLUMN_TYPE))
                surah.startAyah = c.getInt(c.getColumnIndexOrThrow(QuranQuarter.COLUMN_START_AYAH))
                surah.startSurah = c.getInt(c.getColumnIndexOrThrow(QuranQuarter.COLUMN_START_SURAH))
                surah.endAyah = c.getInt(c.getColumnIndexOrThrow(QuranQuarter.COLUMN_END_AYAH))
                surah.endPage = c.getInt(c.getColumnIndexOrThrow(QuranQuarter.COLUMN_END_PAGE))
                surah.endSurah = c.getInt(c.getColumnIndexOrThrow(QuranQuarter.COLUMN_END_SURAH))
                surah.ayaText = c.getString(c.getColumnIndexOrThrow(QuranQuarter.COLUMN_AYAH_TEXT))
                surah.mark = c.getString(c.getColumnIndexOrThrow(QuranQuarter.COLUMN_MARK))
                surah.hexStr = c.getString(c.getColumnIndexOrThrow(QuranQuarter.COLUMN_HEX_STR))
                theObject = surah
            } while (c.moveToNext())
        }
        c.close()
        return theObject
    }

    fun getSuraIdFromStartPage(startPage: Int): Surah {
        var theObject = Surah()
        val db = getCurrentSqLiteDatabase(3)
        var sql = ""
        // BETWEEN includes both ends, so a page shared by two suras matches both rows. With no
        // ORDER BY, theObject ends up as whichever matching row the cursor returns last.
        sql = " SELECT * FROM Sura where '$startPage'" +
                "between StartPage and EndPage"
        val c = db!!.rawQuery(sql, null)
        if (c.moveToFirst()) {
            do {
                val surah = Surah()
                surah.id = c.getInt(c.getColumnIndexOrThrow(Surah.COLUMN_ID))
                surah.arabicName = c.getString(c.getColumnIndexOrThrow(Surah.ARABIC_NAME))
                surah.arabicNameText = c.getString(c.getColumnIndexOrThrow(Surah.ARABIC_NAME_TEXT))
                surah.englishName = c.getString(c.getColumnIndexOrThrow(Surah.ENGLISH_NAME))
                surah.englishNameText =
                    c.getString(c.getColumnIndexOrThrow(Surah.ENGLISH_NAME_TEXT))
                surah.ayatNumber = c.getInt(c.getColumnIndexOrThrow(Surah.AYAT_NUMBER))
                surah.type = c.getString(c.getColumnIndexOrThrow(Surah.TYPE))
                surah.startPage = c.getInt(c.getColumnIndexOrThrow(Surah.START_PAGE))
                surah.indoName = c.getString(c.getColumnIndexOrThrow(Surah.INDO_NAME))
                theObject = surah
            } while (c.moveToNext())
        }
        c.close()
        return theObject
    }

    fun getSurah(surahNumber: Int): Surah {
        var theObject = Surah()
        val tableName = Surah.TABLENAME
        // A null cursor returns the empty Surah without calling closeDataB.
        val c = selectSurah(3, tableName, surahNumber) ?: return theObject
        if (c.moveToFirst()) {
            do {

                val surah = Surah()
                surah.englishName = c.getString(c.getColumnIndexOrThrow(Surah.ENGLISH_NAME))
                surah.englishNameText =
                    c.getString(c.getColumnIndexOrThrow(Surah.ENGLISH_NAME_TEXT))
                surah.arabicName = c.getString(c.getColumnIndexOrThrow(Surah.ARABIC_NAME))
                surah.arabicNameText = c.getString(c.getColumnIndexOrThrow(Surah.ARABIC_NAME_TEXT))
                surah.endPage = c.getInt(c.getColumnIndexOrThrow(Surah.END_PAGE))
                surah.startPage = c.getInt(c.getColumnIndexOrThrow(Surah.START_PAGE))
                surah.id = c.getInt(c.getColumnIndexOrThrow(Surah.COLUMN_ID))
                surah.indoName = c.getString(c.getColumnIndexOrThrow(Surah.INDO_NAME))
                surah.ayatNumber = c.getInt(c.getColumnIndexOrThrow(Surah.AYAT_NUMBER))
                theObject = surah

            } while (c.moveToNext())
        }
        c.close()
        closeDataB(3)
        return theObject
    }

    fun getSurahLength(surahId: Int): Int {
        // Stays 0 when the cursor is null or the surah has no row.
        var theObject = 0
        val c = selectSurahLength(3, Surah.TABLENAME, surahId) ?: return theObject
        if (c.moveToFirst()) {
            do {
                theObject = c.getInt(c.getColumnIndexOrThrow(Surah.AYAT_NUMBER))

            } while (c.moveToNext())
        }
        c.close()
        closeDataB(3)
        return theObject
    }

    fun getSurahStartAyah(surahId: Int): Ayah? {
        val c =
            select(3, Ayah.TABLE_NAME, false, "$surahId", Ayah.COLUMN_SOURAH_ID) ?: return null
        // The ayat are read into memory first, because the database and cursor are closed on the
        // next lines.
        val ayat = setAyatData(c)

        closeDataB(3)
        c.close()
        // Returns the first row the cursor produced, or null when nothing matched.
        if(ayat.isNotEmpty())
            return ayat[0]
        else
            return null
    }


    /* Query Helper methods*/

    fun insert(
        dbNo: Int,
        table: String?,
        fields: Array<String>,
        values: Array<String>
    ): Long {
        try {
            val db = getCurrentSqLiteDatabase(dbNo)
            val initialValues = ContentValues()
            // Fields and values are paired by index. If values is shorter than fields, the
            // out-of-range error is caught and the method returns -1.
            var i = 0
            val length = fields.size
            while (i < length) {
                initialValues.put(fields[i], values[i])
                i++
            }
            if (db != null) {
                // db.insert returns the new row id, or -1 on failure.
                return db.insert(table, null, initialValues)
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        return -1
    }


    fun insertAppConfigurations(appConfigList: ArrayList<AppConfiguration>) {
        val tableName = "AppConfigurations"
        val size = appConfigList.size
        for (i in 0 until size) {
            val fields = AppConfiguration.getFields()
            val values = appConfigList[i].values
            insert(2,tableName, fields, values,"")
        }
    }


    fun insertKhatma(khtma: LastPageInfo): Long {
        val db = getCurrentSqLiteDatabase(2)
        val insertedID: Long = insert(
            db!!,
            LastPageInfo.TABLENAME,
            LastPageInfo.ALLFields,
            khtma.allValues
        )
        closeDataB(2)
        return insertedID
    }


    /**
     * Synchronized so that the insert and the follow-up select run as one step for this adapter
     * instance.
     */
    @Synchronized
    fun insertOrUpdate(
        table: String?,
        fields: Array<String>,
        values: Array<String>,
        whereCause: String
    ): Long {
        var c: Cursor? = null
        var index = -1L
        try {
            val db = getCurrentSqLiteDatabase(2)
            if (db == null) return -1
            val initialValues = ContentValues()
            var i = 0
            val length = fields.size
            while (i < length) {
                initialValues.put(fields[i], values[i])
                i++
            }
            // CONFLICT_REPLACE deletes any row that clashes on a unique or primary key, then
            // inserts the new one.
            db.insertWithOnConflict(
                table,
                null,
                initialValues,
                SQLiteDatabase.CONFLICT_REPLACE
            )
            // whereCause is pasted in as a column name. The returned value is that column's
            // largest value, not necessarily the row just written. For example, if ids 3 and 7
            // exist and row 3 is replaced, the result is 7.
            c = db.rawQuery(
                " Select $whereCause from " +
                        table + " order by " + whereCause + " DESC limit 1", null
            )
            if (c.moveToFirst()) index = c.getLong(0)
        } catch (e: Exception) {
            Log.e(TAG, e.toString())
        }
        c?.close()
        // Stays -1 when the database is null, any step throws, or the table is empty.
        return index
    }

    fun removeAllBookmarks() {
        deleteAll(2, "bookmarks")
    }



    fun removeBookMark(bookmark: Bookmark) {
        delete(2,"bookmarks", "ayahId", arrayOf("${bookmark.ayaId}"))
    }

    fun removeKhatma() {
        deleteAll(2, "khatma")
    }

    fun removeKhatmaObject(id: Int) {
        delete(2, "KhatmatQuran", "id", arrayOf("$id"))
    }

    fun removeKhatmatSavedPage() {
        // Deletes only the row whose ID is 2.
        delete(2, LastPageInfo.TABLENAME, "ID", arrayOf("2"))
    }

    fun replace(
        db: SQLiteDatabase, table: String?, clause: String?, columnClause: String?,
        fields: Array<String>, values: Array<String>
    ): Long {
        val initialValues = ContentValues()
        for (i in fields.indices) {
            initialValues.put(fields[i], values[i])
        }
        // Updates rows where the clause column equals columnClause. It returns the number of rows
        // changed, so the result is 0 when nothing matches. It never inserts.
        return db.update(
            table, initialValues, "$clause=?", arrayOf(
                columnClause
            )
        ).toLong()
    }

    /**
     * Exceptions are swallowed and produce null. The caller owns the returned cursor and must
     * close it.
     */
    fun runSelectQuery(dbNo: Int, query: String?): Cursor? {
        var c: Cursor? = null
        try {
            val db = getCurrentSqLiteDatabase(dbNo)
            if (db != null) {
                c = db.rawQuery(query, null)
            }
        } catch (e: java.lang.Exception) {
        }
        return c
    }

    fun searchAyatByText(
        dbNo: Int, table: String, innerJoinTables: Array<String>,
        innerJoinColumns: Array<String>, tableClause: String?, columnClause: String?, query: String?
    ): Cursor? {
        // innerJoinTables needs at least 3 entries and innerJoinColumns at least 6. The select
        // list names ayat, Page and Sura directly, so those tables must be among the joins.
        var selectQuery =
            "SELECT ayat.*,Page.Id,Sura.ArabicName,Sura.ArabicNameText,Sura.EnglishNameText,Sura.AyatNumber,Sura.Type FROM " + table + " INNER JOIN " + innerJoinTables[0] + " on " + table + "." + innerJoinColumns[0] + " = " + innerJoinTables[0] + "." + innerJoinColumns[1] + " INNER JOIN " + innerJoinTables[1] + " on " + innerJoinTables[0] + "." + innerJoinColumns[2] + " = " + innerJoinTables[1] + "." + innerJoinColumns[3] + " INNER JOIN " + innerJoinTables[2] + " on " + innerJoinTables[0] + "." + innerJoinColumns[4] + " = " + innerJoinTables[2] + "." + innerJoinColumns[5]
        selectQuery += " WHERE " + tableClause + "." + columnClause + " LIKE ?"
        val db = getCurrentSqLiteDatabase(dbNo)
        // The query is wrapped as a substring pattern without escaping, so any % or _ inside it
        // also acts as a wildcard.
        return db?.rawQuery(selectQuery, arrayOf("%$query%"))
    }


    fun select(
        dbNo: Int,
        table: String,
        close: Boolean,
        likeStr: String?,
        columnName: String?,
        dum: Int
    ): Cursor? {
        // Returns the values of columnName that contain likeStr
        return getCurrentSqLiteDatabase(dbNo)?.query(
            false, table, arrayOf(
                columnName
            ), "$columnName LIKE ?", arrayOf("%$likeStr%"), null, null, null, null
        )
    }


    fun selectAppConfigurations(dbNo: Int): Cursor? {
        return getCurrentSqLiteDatabase(dbNo)
            ?.rawQuery(
                "select "
                        + "* " + " from " + "AppConfigurations",
                null
            )
    }

    /**
     * The inner joins drop any ayah that has no matching Page or Sura row. Ordering by Ayat._id
     * returns the ayat in table order.
     */
    fun selectAyat(dbNo: Int, table: String?, close: Boolean): Cursor? {
        return getCurrentSqLiteDatabase(dbNo)?.rawQuery(
            "SELECT Ayat.*,Page.*,Sura.* FROM Ayat " +
                    "INNER JOIN Page on Ayat.page_id = Page.Id " +
                    "INNER JOIN Sura on Ayat.sura_id = Sura.ID "
                    + "ORDER BY Ayat._id ASC ", null
        )
    }

    fun selectAyatWords2(dbNo: Int, pageId: Int): Cursor? {
        // pageId is an Int, so concatenating it adds only a number to the SQL.
        val query =
            "SELECT Ayat.*,Page.*,Sura.* FROM Ayat INNER JOIN Page on Ayat.page_id = Page.Id INNER JOIN Sura on Ayat.sura_id = Sura.ID " + "WHERE Ayat.page_id = " + pageId + " ORDER BY Ayat._id ASC "
        val db = getCurrentSqLiteDatabase(dbNo)
        return db?.rawQuery(query, null)
    }


}
