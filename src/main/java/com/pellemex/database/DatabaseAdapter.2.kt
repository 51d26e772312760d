package com.pellemex.database

import android.database.Cursor
import com.pellemex.Entities.Bookmark
import com.pellemex.Entities.KhatmaDb
import com.pellemex.Entities.KhatmaObject
import com.pellemex.database.quran.Ayah
import com.pellemex.database.quran.Chapter
import com.pellemex.database.quran.ChapterIndex
import com.pellemex.database.quran.Hezp
import com.pellemex.database.quran.Page
import com.pellemex.database.quran.Surah
import com.pellemex.mvvm.data.model.MissingAyat
import com.pellemex.mvvm.data.model.ShiftedAyat
import net.zetetic.database.sqlcipher.SQLiteDatabase

class DatabaseAdapter {
    private fun setSowarData(c: Cursor): List<Surah> {
        val data: MutableList<Surah> = ArrayList<Surah>()
        // An empty cursor gives an empty list. The cursor is not closed here, so the caller closes
        // it.
        if (c.moveToFirst()) {
            do {
                val surah = Surah()
                surah.id = c.getInt(c.getColumnIndexOrThrow(Surah.COLUMN_ID))
                surah.arabicName = c.getString(c.getColumnIndexOrThrow(Surah.ARABIC_NAME))
                surah.arabicNameText = c.getString(c.getColumnIndexOrThrow(Surah.ARABIC_NAME_TEXT))
                surah.englishName = c.getString(c.getColumnIndexOrThrow(Surah.ENGLISH_NAME))
                surah.englishNameText = c.getString(c.getColumnIndexOrThrow(Surah.ENGLISH_NAME_TEXT))
                surah.ayatNumber = c.getInt(c.getColumnIndexOrThrow(Surah.AYAT_NUMBER))
                surah.type = c.getString(c.getColumnIndexOrThrow(Surah.TYPE))
                surah.startPage = c.getInt(c.getColumnIndexOrThrow(Surah.START_PAGE))
                surah.indoName = c.getString(c.getColumnIndexOrThrow(Surah.INDO_NAME))
                data.add(surah)
            } while (c.moveToNext())
        }
        return data
    }

    private fun tableExists(db: android.database.sqlite.SQLiteDatabase?, tableName: String?): Boolean {
        // A null name, a null database or a closed database all count as "no table", with no query
        // run.
        if (tableName == null || db == null || !db.isOpen()) return false

        // SELECT 1 yields the value 1 for a matching row, so any row read here makes the result
        // true.
        val cursor: Cursor = db.rawQuery("SELECT 1 FROM sqlite_master WHERE type = ? AND name = ?", arrayOf<String?>("table", tableName))

        if (!cursor.moveToFirst()) {
            cursor.close()
            return false
        }

        val count = cursor.getInt(0)
        cursor.close()
        return count > 0
    }

    private fun updateMissingAyatLambda(adapter: DatabaseAdapter, ayat: MissingAyat) {
            // MissingAyat rows go to database 3, the Quran content database, not to database 2
            // with the bookmarks.
            adapter.insert(3, "MissingAyat", MissingAyat.Companion.FIELDS, ayat.getValues());
    }

    fun addAyahToBookMarks(bookmark: Bookmark) {
        this.insert(2, "bookmarks", bookmark.fields, bookmark.getValues(), "_id")
    }

    fun addKhatmaDb(khatma: KhatmaDb) {
        this.insertOrUpdate(
            "khatma",
            arrayOf("_id", "ayahId", "firtstAyahString"),
            arrayOf<String>(
                "0",
                khatma.getAyaId().toString() + "",
                khatma.getFirtstAyahString()
            ),
            "_id"
        )
    }

    fun addKhatmaObject(khatma: KhatmaObject) {
        this.insert(2, "KhatmatQuran", khatma.fields, khatma.getValues())
    }

    fun delete(dbNo: Int, table: String?, where: String?, whereArgs: Array<String?>?) {
        val db = getCurrentSqLiteDatabase(dbNo)
        if (db != null) {
            // where is a column name, and "=?" is appended to it. whereArgs must therefore hold
            // exactly one value.
            db.delete(table, "$where=?", whereArgs)
        }
    }

    fun deleteAll(dbNo: Int, table: String?) {
        val db = getCurrentSqLiteDatabase(dbNo)
        if (db != null) {
            // A null where clause deletes every row in the table.
            db.delete(table, null, null)
        }
    }

    fun deleteAppConfigurations() {
        // AppConfigurations is emptied in database 2, the same database as bookmarks and
        // KhatmatQuran.
        this.deleteAll(2, "AppConfigurations")
    }

    fun doesTableExist(db: SQLiteDatabase, tableName: String?): Boolean {
        // The name is bound as an argument; a null name is looked up as the text "null"
        val cursor: Cursor? =
            db.rawQuery(
                "select DISTINCT tbl_name from sqlite_master where tbl_name = ?",
                arrayOf<String>(tableName.toString())
            )
        if (cursor != null) {
            // DISTINCT collapses the table row and any index or trigger rows that share its
            // tbl_name, so one match is enough.
            if (cursor.getCount() > 0) {
                cursor.close()
                return true
            }
            cursor.close()
        }
        return false
    }

    fun getAhzapByChapterId(chapterId: Int): List<Hezp> {
        val c = select(3, "ahzap", false, "" + chapterId, "chapterID")
        if (c == null) return ArrayList<Hezp>()
        val ahzap = setAhzapData(c)
        // The cursor is closed before database 3 is closed, so it is not left open on a closed
        // database.
        c.close()
        this.closeDataB(3)
        return ahzap
    }

    val allAyat: ArrayList<Ayah?>
        get() {
            val ayahsList = ArrayList<Ayah?>()
            val c: Cursor? = selectAyat(3, Ayah.TABLE_NAME, false)
            if (c == null) return ayahsList

            // Column positions are looked up once, before the loop. A missing column throws here
            // even when the query returns no rows.
            val idIdx = c.getColumnIndexOrThrow(Ayah.COLUMN_ID)
            val numIdx = c.getColumnIndexOrThrow(Ayah.COLUMN_AYAH_NO)
            val textIdx = c.getColumnIndexOrThrow(Ayah.COLUMN_AYAH_ORIGINAL_TEXT)
            val verseIdx = c.getColumnIndexOrThrow(Ayah.COLUMN_VERSE)
            val fontIdx = c.getColumnIndexOrThrow("Font")
            val wordsIdx = c.getColumnIndexOrThrow("ayaWords")
            val engIdx = c.getColumnIndexOrThrow(Ayah.COLUMN_ENGLISH_TEXT)
            val sorahIdIdx = c.getColumnIndexOrThrow(Ayah.COLUMN_SOURAH_ID)
            val audioIdIdx = c.getColumnIndexOrThrow(Ayah.COLUMN_AUDIO_ID)
            val pageIdIdx = c.getColumnIndexOrThrow("Id")
            val surahIdIdx = c.getColumnIndexOrThrow(Surah.COLUMN_ID)
            val ayaNumberIdx = c.getColumnIndexOrThrow(Surah.AYAT_NUMBER)
            val arabicNameIdx = c.getColumnIndexOrThrow(Surah.ARABIC_NAME)
            val englishNameIdx = c.getColumnIndexOrThrow(Surah.ENGLISH_NAME)
            val indoNameIdx = c.getColumnIndexOrThrow(Surah.INDO_NAME)
            val indoTextIdx = c.getColumnIndexOrThrow(Ayah.COLUMN_INDO_TEXT)

            if (c.moveToFirst()) {
                do {
                    val ayah = Ayah()
                    val page = Page()
                    val surah = Surah()

                    ayah.id = c.getInt(idIdx)
                    ayah.ayaNo = c.getInt(numIdx)
                    // A '$' in the stored text marks a line break, so "a$b" becomes two lines.
                    ayah.ayahOriginalText = c.getString(textIdx)?.replace('$', '\n')
                    ayah.verse = c.getInt(verseIdx)
                    ayah.font = c.getString(fontIdx)
                    val wordsString = c.getString(wordsIdx) ?: ""
                    // Only trailing empty pieces are dropped, so "a,b," gives [a, b] and "a,,b"
                    // keeps the empty middle entry. A null or empty column gives an empty array.
                    ayah.wordsList = wordsString.split(',').dropLastWhile { it.isEmpty() }.toTypedArray()
                    ayah.englishText = c.getString(engIdx)
                    ayah.sorahID = c.getInt(sorahIdIdx)
                    ayah.audioId = c.getString(audioIdIdx)
                    ayah.indoText = c.getString(indoTextIdx)

                    // The page id comes from the joined "Id" column, not from the ayah's own _id
                    // column.
                    page.id = c.getInt(pageIdIdx)

                    surah.id = c.getInt(surahIdIdx)
                    surah.ayatNumber = c.getInt(ayaNumberIdx)
                    surah.arabicName = c.getString(arabicNameIdx)
                    surah.englishName = c.getString(englishNameIdx)
                    surah.indoName = c.getString(indoNameIdx)

                    ayah.page = page
                    ayah.sorah = surah

                    ayahsList.add(ayah)
                } while (c.moveToNext())
            }

            c.close()
            closeDataB(3)
            return ayahsList
        }

    fun getAllBookMarksOrderedByPellemexPosition(): List<Bookmark?> {
        val allIdsBookmarked = getAyatIdFromBookmarks()
        val ayahsBookmarked: MutableList<Bookmark?> = ArrayList<Bookmark?>()
        val allBookmarks = getAllBookmarksFromDatabaseOrderByPellemex()
        // With no bookmark rows the result is empty, even if bookmarked ids exist.
        if (!allBookmarks.isEmpty()) {
            // Each bookmarked id is matched to its full row through indexOf on a Bookmark that
            // carries only ayaId.
            for (i in allIdsBookmarked.indices) {
                val b = Bookmark()
                b.ayaId = allIdsBookmarked[i]
                val id = allBookmarks.indexOf(b)
                val bookmark = allBookmarks[id]
                if (bookmark != null) {
                    ayahsBookmarked.add(bookmark)
                }
            }
        }
        // Sorting by ayaId puts the result in pellemex order, whatever order the ids came back in.
        return ArrayList<Bookmark?>(ayahsBookmarked.sortedBy { it?.ayaId })
    }

    fun getAllBookmarks(): List<Bookmark> {
        val allIdsBookmarked = getAyatIdFromBookmarks()
        val ayahsBookmarked: MutableList<Bookmark> = ArrayList<Bookmark>()
        val allBookmarks = getAllBookmarksFromDatabase()
        if (!allBookmarks.isEmpty()) {
            for (i in allIdsBookmarked.indices) {
                val b = Bookmark()
                b.ayaId = allIdsBookmarked[i]
                val id = allBookmarks.indexOf(b)
                val bookmark = allBookmarks[id]
                if (bookmark != null) {
                    ayahsBookmarked.add(bookmark)
                }
            }
        }
        return ayahsBookmarked
    }

    fun getAllBookmarksFromDatabase(): List<Bookmark> {
        val db = getCurrentSqLiteDatabase(2)
        val bookmarks: MutableList<Bookmark> = ArrayList<Bookmark>()
        if (db != null) {
            val c =
                db.rawQuery(
                    " SELECT * from bookmarks",
                    arrayOfNulls<String>(0)
                )
            if (c.moveToFirst()) {
                do {
                    val b = Bookmark()
                    b.id = c.getInt(c.getColumnIndexOrThrow("_id"))
                    b.pageId = c.getInt(c.getColumnIndexOrThrow("pageId"))
                    b.verse = c.getInt(c.getColumnIndexOrThrow("verse"))
                    b.ayaText =
                        c.getString(c.getColumnIndexOrThrow("ayaText"))
                    b.ayaId = c.getInt(c.getColumnIndexOrThrow("ayahId"))
                    b.sourahName =
                        c.getString(c.getColumnIndexOrThrow("souraName"))
                    bookmarks.add(b)
                } while (c.moveToNext())
                c.close()
            }
        }
        return bookmarks
    }

    fun getAllBookmarksFromDatabaseOrderByPellemex(): List<Bookmark>{
        val db = getCurrentSqLiteDatabase(2)
        val bookmarks: MutableList<Bookmark> = ArrayList<Bookmark>()
        if (db != null) {
            val c =
                db.rawQuery(
                    " SELECT * from bookmarks order by ayahId asc",
                    arrayOfNulls<String>(0)
                )
            if (c.moveToFirst()) {
                do {
                    val b = Bookmark()
                    b.id = c.getInt(c.getColumnIndexOrThrow("_id"))
                    b.pageId = c.getInt(c.getColumnIndexOrThrow("pageId"))
                    b.verse = c.getInt(c.getColumnIndexOrThrow("verse"))
                    b.ayaText =
                        c.getString(c.getColumnIndexOrThrow("ayaText"))
                    b.ayaId = c.getInt(c.getColumnIndexOrThrow("ayahId"))
                    b.sourahName =
                        c.getString(c.getColumnIndexOrThrow("souraName"))
                    bookmarks.add(b)
                } while (c.moveToNext())
                c.close()
            }
        }
        return bookmarks
    }

    fun getAllBookmarksWithAyahDetailsOrderdByPellemexPosition(): Cursor? {
        val ids = getAyatIdFromBookmarks()

        var cursor: Cursor? = null
        var joinedString = ""
        // With no bookmarked ids the IN list stays empty and the query matches no rows.
        if (!ids.isEmpty()) {
            joinedString = ids.joinToString(separator = ",")
        }

        val db = getCurrentSqLiteDatabase(3)
        val query =
            " SELECT Ayat.*,page_id,sowar_pagesID as sorah_no,aya_no FROM Ayat \n" +
                    "WHERE Ayat._id IN (" + joinedString + ")"

        // Run the query
        if (db != null) {
            cursor = db.rawQuery(query, arrayOfNulls<String>(0))
        }

        // Read the rows through the bookmark helper, then hand back the cursor itself
        this.setBookmarksDataForUpgrade(cursor)

        // The cursor is returned open, so the caller must close it.
        return cursor
    }

    fun getAllChapterIndeces(): List<ChapterIndex> {
        val c = getChapterIndeces(3)
        if (c == null) return ArrayList<ChapterIndex>()
        val indeces = setChapterIndicesData(c)
        c.close()
        this.closeDataB(3)
        return indeces
    }

    fun getAllChapters(): List<Chapter> {
        val data: MutableList<Chapter> = ArrayList<Chapter>()
        val c = runSelectQuery(3, "SELECT * FROM Chapters")
        if (c != null) {
            if (c.moveToFirst()) {
                do {
                    val chapter = Chapter()
                    chapter.id = c.getInt(c.getColumnIndexOrThrow("_id"))
                    chapter.chapterNo = c.getInt(c.getColumnIndexOrThrow("chapter_no"))
                    chapter.name =
                        c.getString(c.getColumnIndexOrThrow("chapter_name"))
                    data.add(chapter)
                } while (c.moveToNext())
            }
            c.close()
        }
        // Database 3 is closed even when the query returned null.
        this.closeDataB(3)
        return data
    }

    private fun updateShiftedAyatLambda(adapter: DatabaseAdapter, ayat: ShiftedAyat) {
        // ShiftedAyat rows are written to database 3, like MissingAyat.
        adapter.insert(3, "ShiftedAyat", ShiftedAyat.Companion.FIELDS, ayat.getValues());
    }
}
