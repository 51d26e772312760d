package com.pellemex.database

import android.content.ContentValues
import android.database.Cursor
import android.util.Log
import androidx.compose.runtime.internal.StabilityInferred
import com.pellemex.database.quran.Ayah
import com.pellemex.database.quran.Page
import com.pellemex.database.quran.Surah
import net.zetetic.database.sqlcipher.SQLiteDatabase

// Query and insert helpers for the SQLCipher databases, plus readers that turn cursor rows into Ayah lists.
@StabilityInferred(parameters = 0)
class DatabaseAdapter {
    /**
     * fields and values are paired by index, so values needs at least fields.size entries. A
     * shorter array throws inside the try and yields -1, the same value db.insert returns on
     * failure.
     */
    fun insert(db: SQLiteDatabase, table: String?, fields: Array<String?>, values: Array<String?>): Long {
        var value: Long
        try {
            val contentValues = ContentValues()
            // With an empty fields array, no values are put.
            for (i in fields.indices) {
                contentValues.put(fields[i], values[i])
            }
            value = db.insert(table, null, contentValues)
        } catch (e: Exception) {
            e.printStackTrace()
            value = -1
        }
        return value // Returning the row ID of the inserted row
    }

    /**
     * This returns every row and column. The caller must close the cursor.
     */
    fun select(db: SQLiteDatabase, table: String, close: Boolean): Cursor {
        val cursor: Cursor = db.query(table, null, null, null, null, null, null)
        return cursor
    }

    fun select(db: SQLiteDatabase, table: String): Cursor? {
        // How you want the results sorted in the resulting Cursor
        val sortOrder: String? = null
        val cursor = db.query(
            table, null,  // The array of columns to return (pass null to get all)
            null,  // The columns for the WHERE clause
            null,  // The values for the WHERE clause
            null,  // don't group the rows
            null,  // don't filter by row groups
            sortOrder // The sort order
        )
        return cursor
    }

    /**
     * The field name is placed into the WHERE text, and only id is bound as a "?" argument. The
     * result is null when database dbNo is unavailable.
     */
    fun select(
        dbNo: Int,
        table: String,
        close: Boolean,
        id: String?,
        field: String?
    ): Cursor? {
        var wh: String
        val db: SQLiteDatabase? = getCurrentSqLiteDatabase(dbNo)
        return if (db != null) {
            wh = "$field=?"
            val cursor = db.query(
                table, null, wh, arrayOf(id), null, null, null
            )
            cursor
        } else null
    }

    fun insert(
        dbNo: Int, table: String?, fields: Array<String?>, values: Array<String?>,
        whereCause: String
    ): Cursor? {
        return try {
            val db: SQLiteDatabase? = getCurrentSqLiteDatabase(dbNo)
            val contentValues = ContentValues()
            for (i in fields.indices) {
                contentValues.put(fields[i], values[i])
            }
            // This builds " Select X from T order by X DESC limit 1". For X = "id", the cursor
            // holds the single highest id in the table once the insert has run.
            var Query = " Select $whereCause"
            Query = "$Query from $table"
            Query = "$Query order by $whereCause"
            Query = "$Query DESC"
            Query = "$Query limit 1"
            // The insert runs before the query, so the returned row can reflect it. The caller
            // owns and must close the cursor. The result is null if the database is unavailable or
            // anything throws.
            if (db != null) {
                db.insert(table, null, contentValues)
                db.rawQuery(Query, null)
            } else null
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * A null orderBy leaves the row order unspecified.
     */
    fun select(dbNo: Int, table: String, close: Boolean, orderBy: String?): Cursor? {
        val db: SQLiteDatabase? = getCurrentSqLiteDatabase(dbNo)
        return if (db != null) {
            val cursor = db.query(
                table, null, null, null, null, null, orderBy
            )
            cursor
        } else null
    }

    /**
     * This is the id/field lookup with an added sort. A null orderBy leaves the order unspecified.
     */
    fun select(
        dbNo: Int,
        table: String,
        close: Boolean,
        id: String?,
        field: String?,
        orderBy: String?
    ): Cursor? {
        val db: SQLiteDatabase? = getCurrentSqLiteDatabase(dbNo)
        var wh: String
        return if (db != null) {
            wh = "$field=?"
            val cursor = db.query(
                table, null, wh, arrayOf(id), null, null, orderBy
            )
            cursor
        } else null
    }

    /**
     * This returns every row and column of the table, or null when database dbNo is unavailable.
     */
    fun select(dbNo: Int, table: String): Cursor? {
        val db: SQLiteDatabase? = getCurrentSqLiteDatabase(dbNo)
        return if (db != null) {
            val cursor = db.query(table, null, null, null, null, null, null)
            cursor
        } else null
    }

    /**
     * The query is wrapped as "%query%", so this is a substring match; "rah" matches any value
     * containing "rah". Both columns are tested with the same text. Any % or _ in the query acts
     * as a wildcard.
     */
    fun select(
        dbNo: Int,
        table: String,
        column: String?,
        column2: String?,
        quiry: String?
    ): Cursor? {
        val db: SQLiteDatabase? = getCurrentSqLiteDatabase(dbNo)
       return if (db != null) {
            // When column2 is null, only the first column is searched.
            if(column2 == null) {
                db.rawQuery(
                    "SELECT $table.* FROM $table WHERE $column LIKE ?",
                    arrayOf("%$quiry%")
                )
            }
            else{
                db.rawQuery(
                    "SELECT $table.* FROM $table WHERE $column LIKE ? or $column2 LIKE ?",
                    arrayOf("%$quiry%","%$quiry%")
                )
            }

        } else null
    }

    /**
     * Unlike the overload above, the second column is matched against quiry2. The database is
     * dereferenced with !!, so an unavailable database throws instead of returning null.
     */
    fun select(
        dbNo: Int,
        table: String,
        column: String?,
        column2: String?,
        quiry: String?,
        quiry2: String?
    ): Cursor? {
        val db: SQLiteDatabase? = getCurrentSqLiteDatabase(dbNo)
        if (column2 == null) {
            val cursor = db!!.rawQuery(
                "SELECT $table.* FROM $table WHERE $column LIKE ?",
                arrayOf("%$quiry%")
            )
            Log.v("database", "select from: $table")
            return cursor
        }
        val cursor = db!!.rawQuery(
            "SELECT $table.* FROM $table WHERE $column LIKE ? or $column2 LIKE ?",
            arrayOf("%$quiry%", "%$quiry2%")
        )
        Log.v("database", "select from: $table")
        return cursor
    }

    // Same as the id/field select, always on database 2
    fun select(table: String, close: Boolean, id: String?, field: String?): Cursor? {
        val db: SQLiteDatabase? = getCurrentSqLiteDatabase(2)
        return if (db != null) {
            db.query(table, null, "$field=?", arrayOf(id), null, null, null)
        } else null
    }

    /**
     * This builds one Ayah per row from database 3. Each Ayah gets its own Page and Surah, filled
     * from the same joined row.
     */
    fun getAllNewAyatWords(): ArrayList<Ayah> {
        val list: ArrayList<Ayah> = ArrayList<Ayah>()
        val cursor: Cursor? = selectAyatWords2(3, Ayah.TABLE_NAME, false)
        if (cursor == null) {
            return list
        }

        // looping through all rows and adding to list
        val ayaIdCol: Int = cursor.getColumnIndexOrThrow(Ayah.COLUMN_ID)
        val ayaNoCol: Int = cursor.getColumnIndexOrThrow(Ayah.COLUMN_AYAH_NO)
        val ayaTextCol: Int = cursor.getColumnIndexOrThrow(Ayah.COLUMN_AYAH_ORIGINAL_TEXT)
        val verseCol: Int = cursor.getColumnIndexOrThrow(Ayah.COLUMN_VERSE)
        // The literal names "Font", "ayaWords" and "Id" must appear in the query's result.
        // Otherwise getColumnIndexOrThrow throws before any row is read.
        val ayaFontCol: Int = cursor.getColumnIndexOrThrow("Font")
        val originalTextCol: Int = cursor.getColumnIndexOrThrow(Ayah.COLUMN_ORIGINAL_TEXT)
        val ayaWordsCol: Int = cursor.getColumnIndexOrThrow("ayaWords")
        val ayaEnTextCol: Int = cursor.getColumnIndexOrThrow(Ayah.COLUMN_ENGLISH_TEXT)
        val ayaInTextCol: Int = cursor.getColumnIndexOrThrow(Ayah.COLUMN_INDO_TEXT)
        val sorahIdCol: Int = cursor.getColumnIndexOrThrow(Ayah.COLUMN_SOURAH_ID)
        // The page id comes from the "Id" column, which is read separately from Ayah.COLUMN_ID.
        val pageIdCol: Int = cursor.getColumnIndexOrThrow("Id")
        val exactSorahIdCol: Int = cursor.getColumnIndexOrThrow(Surah.COLUMN_ID)
        val sorahArabicNameCol: Int = cursor.getColumnIndexOrThrow(Surah.ARABIC_NAME)
        val sorahEnglishNameCol: Int = cursor.getColumnIndexOrThrow(Surah.ENGLISH_NAME)
        val sorahIndoNameCol: Int = cursor.getColumnIndexOrThrow(Surah.INDO_NAME)
        val audioIdCol: Int = cursor.getColumnIndexOrThrow(Ayah.COLUMN_AUDIO_ID)
        val ayatNumberIdCol: Int = cursor.getColumnIndexOrThrow(Surah.AYAT_NUMBER)

        // An empty result skips the loop and returns an empty list. The cursor is still closed
        // below.
        if (cursor.moveToFirst()==true) {
            do {
                val ayah: Ayah = Ayah()
                val page: Page = Page()
                val sorah: Surah = Surah()
                ayah.ID = cursor.getInt(ayaIdCol)
                ayah.ayaNo = cursor.getInt(ayaNoCol)
                // Stored ayah text marks line breaks with '$'; for example "a$b" becomes "a\nb". A
                // NULL column stays null.
                ayah.ayahOriginalText = cursor.getString(ayaTextCol)?.replace('$', '\n')
                ayah.verse = cursor.getInt(verseCol)
                ayah.font = cursor.getString(ayaFontCol)
                ayah.originalText = cursor.getString(originalTextCol)

                // A NULL word list becomes "" so the split still runs. "w1,w2," gives [w1, w2],
                // and "" gives an empty array. Only trailing empty entries are dropped, so "a,,b"
                // keeps its middle "".
                var ayaWords: String = cursor.getString(ayaWordsCol)?: ""
                val words = ayaWords.split(',')
                    .dropLastWhile { it.isEmpty() }
                ayah.setWordsList(words.toTypedArray())

                ayah.englishText = cursor.getString(ayaEnTextCol)
                ayah.setIndoText(cursor.getString(ayaInTextCol))
                ayah.sorahID = cursor.getInt(sorahIdCol)
                ayah.audioId = cursor.getString(audioIdCol)

                page.id = cursor.getInt(pageIdCol)

                sorah.ID = cursor.getInt(exactSorahIdCol)
                sorah.arabicName = cursor.getString(sorahArabicNameCol)
                sorah.englishName = cursor.getString(sorahEnglishNameCol)
                sorah.indoName = cursor.getString(sorahIndoNameCol)
                sorah.ayatNumber = cursor.getInt(ayatNumberIdCol)

                ayah.page = page
                ayah.sorah = sorah

                // Adding ayah to list
                list.add(ayah)
            } while ((cursor.moveToNext()))
        }
        // The cursor is closed here because the returned list holds no reference to it. closeDataB
        // has an empty body, so database 3 stays open.
        cursor.close()
        closeDataB(3)
        return list
    }

    /**
     * This returns the ayat for pageId from database 3, or an empty list when no cursor is
     * returned.
     */
    fun getAllAyat(pageId: Int): ArrayList<Ayah> {
        val list: ArrayList<Ayah> = ArrayList<Ayah>()
        val cursor: Cursor? = selectAyat(3, pageId)
        if (cursor == null) {
            return list
        }

        // looping through all rows and adding to list
        val ayaIdCol: Int = cursor.getColumnIndexOrThrow(Ayah.COLUMN_ID)
        val ayaNoCol: Int = cursor.getColumnIndexOrThrow(Ayah.COLUMN_AYAH_NO)
        val ayaTextCol: Int = cursor.getColumnIndexOrThrow(Ayah.COLUMN_AYAH_ORIGINAL_TEXT)
        val originalTextCol: Int = cursor.getColumnIndexOrThrow(Ayah.COLUMN_ORIGINAL_TEXT)
        val verseCol: Int = cursor.getColumnIndexOrThrow(Ayah.COLUMN_VERSE)
        val ayaFontCol: Int = cursor.getColumnIndexOrThrow("Font")
        val audioIdCol: Int = cursor.getColumnIndexOrThrow(Ayah.COLUMN_AUDIO_ID)
        val ayaWordsCol: Int = cursor.getColumnIndexOrThrow("ayaWords")
        val ayaEnTextCol: Int = cursor.getColumnIndexOrThrow(Ayah.COLUMN_ENGLISH_TEXT)
        val ayaInTextCol: Int = cursor.getColumnIndexOrThrow(Ayah.COLUMN_INDO_TEXT)
        val sorahIdCol: Int = cursor.getColumnIndexOrThrow(Ayah.COLUMN_SOURAH_ID)
        val pageIdCol: Int = cursor.getColumnIndexOrThrow("Id")
        val exactSorahIdCol: Int = cursor.getColumnIndexOrThrow(Surah.COLUMN_ID)
        val sorahArabicNameCol: Int = cursor.getColumnIndexOrThrow(Surah.ARABIC_NAME)
        val sorahEnglishNameCol: Int = cursor.getColumnIndexOrThrow(Surah.ENGLISH_NAME)
        val sorahIndoNameCol: Int = cursor.getColumnIndexOrThrow(Surah.INDO_NAME)
        val ayatNumberIdCol: Int = cursor.getColumnIndexOrThrow(Surah.AYAT_NUMBER)

        if (cursor.moveToFirst()==true) {
            do {
                val ayah: Ayah = Ayah()
                val page: Page = Page()
                val sorah: Surah = Surah()
                ayah.ID = cursor.getInt(ayaIdCol)
                ayah.ayaNo = cursor.getInt(ayaNoCol)
                ayah.ayahOriginalText = cursor.getString(ayaTextCol)?.replace('$', '\n')
                ayah.originalText = cursor.getString(originalTextCol)
                ayah.verse = cursor.getInt(verseCol)
                ayah.font = cursor.getString(ayaFontCol)
                ayah.audioId = cursor.getString(audioIdCol)

                var ayaWords: String = cursor.getString(ayaWordsCol)?: ""
                val words = ayaWords.split(',')
                .dropLastWhile { it.isEmpty() }
                ayah.setWordsList(words.toTypedArray())

                ayah.englishText = cursor.getString(ayaEnTextCol)
                ayah.setIndoText(cursor.getString(ayaInTextCol))
                ayah.sorahID = cursor.getInt(sorahIdCol)

                page.id = cursor.getInt(pageIdCol)

                sorah.ID = cursor.getInt(exactSorahIdCol)
                sorah.ayatNumber = cursor.getInt(ayatNumberIdCol)
                sorah.arabicName = cursor.getString(sorahArabicNameCol)
                sorah.englishName = cursor.getString(sorahEnglishNameCol)
                sorah.indoName = cursor.getString(sorahIndoNameCol)

                ayah.page = page
                ayah.sorah = sorah

                // Adding ayah to list
                list.add(ayah)
            } while ((cursor.moveToNext()))
        }
        cursor.close()
        closeDataB(3)
        return list
    }

    /**
     * This is the per-page version of getAllNewAyatWords. The surah's ayat count is read earlier
     * in the row, but the fields filled are the same.
     */
    fun getAllNewAyatWords(pageId: Int): ArrayList<Ayah> {
        val list: ArrayList<Ayah> = ArrayList<Ayah>()
        val cursor: Cursor? = selectAyatWords2(3, pageId)
        if (cursor == null) {
            return list
        }

        // looping through all rows and adding to list
        val ayaIdCol: Int = cursor.getColumnIndexOrThrow(Ayah.COLUMN_ID)
        val ayaNoCol: Int = cursor.getColumnIndexOrThrow(Ayah.COLUMN_AYAH_NO)
        val ayaTextCol: Int = cursor.getColumnIndexOrThrow(Ayah.COLUMN_AYAH_ORIGINAL_TEXT)
        val verseCol: Int = cursor.getColumnIndexOrThrow(Ayah.COLUMN_VERSE)
        val ayaFontCol: Int = cursor.getColumnIndexOrThrow("Font")
        val audioIdCol: Int = cursor.getColumnIndexOrThrow(Ayah.COLUMN_AUDIO_ID)
        val ayatNumberIdCol: Int = cursor.getColumnIndexOrThrow(Surah.AYAT_NUMBER)
        val ayaWordsCol: Int = cursor.getColumnIndexOrThrow("ayaWords")
        val ayaEnTextCol: Int = cursor.getColumnIndexOrThrow(Ayah.COLUMN_ENGLISH_TEXT)
        val ayaInTextCol: Int = cursor.getColumnIndexOrThrow(Ayah.COLUMN_INDO_TEXT)
        val sorahIdCol: Int = cursor.getColumnIndexOrThrow(Ayah.COLUMN_SOURAH_ID)
        val pageIdCol: Int = cursor.getColumnIndexOrThrow("Id")
        val exactSorahIdCol: Int = cursor.getColumnIndexOrThrow(Surah.COLUMN_ID)
        val sorahArabicNameCol: Int = cursor.getColumnIndexOrThrow(Surah.ARABIC_NAME)
        val sorahEnglishNameCol: Int = cursor.getColumnIndexOrThrow(Surah.ENGLISH_NAME)
        val sorahIndoNameCol: Int = cursor.getColumnIndexOrThrow(Surah.INDO_NAME)

        if (cursor.moveToFirst()==true) {
            do {
                val ayah: Ayah = Ayah()
                val page: Page = Page()
                val sorah: Surah = Surah()
                ayah.ID = cursor.getInt(ayaIdCol)
                ayah.ayaNo = cursor.getInt(ayaNoCol)
                ayah.ayahOriginalText = cursor.getString(ayaTextCol)?.replace('$', '\n')
                ayah.verse = cursor.getInt(verseCol)
                ayah.font = cursor.getString(ayaFontCol)
                ayah.audioId = cursor.getString(audioIdCol)
                sorah.ayatNumber = cursor.getInt(ayatNumberIdCol)
                // originalText here is read from the same column as ayahOriginalText, so it keeps
                // the raw '$' markers, unlike the other two readers, which use the separate
                // original-text column.
                ayah.originalText = cursor.getString(ayaTextCol)
                var ayaWords: String = cursor.getString(ayaWordsCol)?: ""
                val words = ayaWords.split(',')
                    .dropLastWhile { it.isEmpty() }
                ayah.setWordsList(words.toTypedArray())

                ayah.englishText = cursor.getString(ayaEnTextCol)
                ayah.setIndoText(cursor.getString(ayaInTextCol))
                ayah.sorahID = cursor.getInt(sorahIdCol)

                page.id = cursor.getInt(pageIdCol)

                sorah.ID = cursor.getInt(exactSorahIdCol)
                sorah.arabicName = cursor.getString(sorahArabicNameCol)
                sorah.englishName = cursor.getString(sorahEnglishNameCol)
                sorah.indoName = cursor.getString(sorahIndoNameCol)

                ayah.page = page
                ayah.sorah = sorah

                // Adding ayah to list
                list.add(ayah)
            } while ((cursor.moveToNext()))
        }
        cursor.close()
        closeDataB(3)
        return list
    }

    fun closeDataB(dbNo: Int) {}
}
