package com.pellemex.database

import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteException
import com.pellemex.Entities.Bookmark
import com.pellemex.database.quran.Ayah
import com.pellemex.database.quran.Chapter
import com.pellemex.database.quran.ChapterIndex
import com.pellemex.database.quran.Hezp
import com.pellemex.database.quran.Page
import com.pellemex.database.quran.Quarter
import com.pellemex.database.quran.QuranQuarter
import com.pellemex.database.quran.Surah
import net.zetetic.database.sqlcipher.SQLiteDatabase

class DatabaseAdapter private constructor(context: Context?) {

    private val qurandbHelper: QuranDatabaseHelper = QuranDatabaseHelper(context)
    private val settingsdbHelper: AllSettingsHelper = AllSettingsHelper(context)
    private val duaaDatabaseHelper: DuaaDatabaseHelper = DuaaDatabaseHelper(context)

    companion object {
        @JvmStatic
        @Synchronized
        fun getInstance(c: Context?): DatabaseAdapter {
            if (databaseAdapter == null) {
                myContext = c
                databaseAdapter = DatabaseAdapter(c)
            }
            return databaseAdapter!!
        }

        private const val ALL_COUNTRIES_DB_NAME = "small_countries.mp4"

        private const val CREATE_TABLE_BOOKMARKS =
            "CREATE TABLE IF NOT EXISTS bookmarks(_id  INTEGER PRIMARY KEY AUTOINCREMENT,ayahId  INTEGER ,   ayaText  TEXT, pageId  INTEGER , verse  INTEGER , souraName   TEXT);"

        // TABLE_KHATMA is declared further down, but as a const it is inlined at compile time, so
        // the order of declaration here does not matter.
        private const val CREATE_TABLE_KHATMAT =
            ("CREATE TABLE IF NOT EXISTS " + TABLE_KHATMA + "(_id  INTEGER PRIMARY KEY AUTOINCREMENT,"
                    + "ayahId  INTEGER," + "  firtstAyahString  TEXT);")

        private const val TABLE_BOOKMARKS = "bookmarks"
        private const val TABLE_KHATMA = "khatma"

        private const val X_0 = 0
        private const val X_1 = 1
        private const val X_2 = 2
        private const val X_3 = 3
        private const val X_4 = 4

        // هذة الارقام الخاصة بكل قاعدة بيانات وما هو الثوابت المتعلقة بها
        const val ALL_SETTINGS_DB = 2
        private const val ALL_SETTINGS_DB_NAME = "AllSettings"
        // These numbers are the keys that getCurrentSqLiteDatabase switches on. A new database
        // needs a distinct number and a matching branch there.
        const val QURAN_DB = 3
        private const val QURAN_DB_NAME = "quran.mp4"
        private const val QURAN_KEY_DB_VER = "QURAN_db_ver"
        const val DUAA_DB = 4
        private const val DUAA_DB_NAME = "duaa.mp4"

        const val VERSION = 309


        private var DB_PATH_MIAN_PATH: String = "/data/data/com.example.quran/databases/"

        private var TAG: String = "databaseAdapter"
        private var myContext: Context? = null

        private var databaseAdapter: DatabaseAdapter? = null

        private var password: String = "DATABASE_PASSWORD_PLACEHOLDER"

        private const val X_5 = 5
        private const val X_6 = 6
        private const val X_7 = 7


        private const val QURAN_VERSION: Int = 156
        private const val CREATE_TABLE_KHATMAT_QURAN = "CREATE TABLE IF NOT EXISTS " +
                "KhatmatQuran" + "(id  INTEGER PRIMARY KEY AUTOINCREMENT," + "name  TEXT," +
                " description  TEXT," + " StartDate  Long," + " PauseDate  Long," +
                " EndDate  Long," + " khatmaType  TEXT," + " rateValue  INTEGER," +
                " khatma_mode  INTEGER," + " isStoped  INTEGER," + " isWerdFinish  INTEGER," +
                " alarmTime  TEXT," + " alarmCode  INTEGER," + " currentAyahId  INTEGER," +
                " startWerdAyahId  INTEGER," + " startWerdPageIdDaily  INTEGER," +
                " endWerdAyahId  INTEGER," + " isAdvanced  INTEGER," + " startChapter  INTEGER," +
                " werdUnitId  INTEGER," + " isLate  INTEGER," + " progress  INTEGER," +
                " startPageId  INTEGER," + " currentAyahNumber  INTEGER," + " endPageId  INTEGER," +
                " currentAyahText  TEXT," + " isAlarmEnabled  INTEGER," + " startWerdSurahName  TEXT," +
                " currentDate  Long," + " endWerdSurahName  TEXT," + " startInitialSurahName  TEXT," +
                " startInitialPageNumber  INTEGER );"

    }

    private fun fillList(c: Cursor): ArrayList<LastPageInfo> {
        val list = ArrayList<LastPageInfo>()

        // A SQLiteException partway through is swallowed and the rows read before it are still
        // returned, so callers cannot tell a partial list from a complete one.
        try {

            if (c.moveToFirst()) {

                do {

                    val lastPageInfo = LastPageInfo()

                    lastPageInfo.currentSurah = c.getInt(c.getColumnIndexOrThrow("C_Surah"))
                    lastPageInfo.currentAyah = c.getInt(c.getColumnIndexOrThrow("C_Ayah"))
                    lastPageInfo.currentPage = c.getInt(c.getColumnIndexOrThrow("currentPage"))
                    // getColumnIndexOrThrow throws when the column is missing, so this test only
                    // passes; the selected_aya_id column must therefore exist in every cursor
                    // handed in.
                    if (c.getColumnIndexOrThrow("selected_aya_id") > -1) {
                        lastPageInfo.selectedAyaId =
                            c.getLong(c.getColumnIndexOrThrow("selected_aya_id"))
                    }

                    list.add(lastPageInfo)

                } while (c.moveToNext())
            }
            // After a normal pass this closes both the cursor and the settings database, so a
            // caller must not reuse either once the list is back.
            c.close()
            closeDataB(ALL_SETTINGS_DB)
        } catch (sql: SQLiteException) {
        }


        return list
    }

    /**
     * The settings database opens through the plain helper, while the Quran and duaa databases
     * open encrypted; any other number yields null, and the query helpers then return null instead
     * of a cursor.
     */
    private fun getCurrentSqLiteDatabase(dbNo: Int): SQLiteDatabase? {

        when (dbNo) {

            ALL_SETTINGS_DB -> {
                return settingsdbHelper.writableDatabase

            }
            QURAN_DB -> return qurandbHelper.encryptedWritableDatabase


            DUAA_DB -> return duaaDatabaseHelper.encryptedWritableDatabase
            else -> return null
        }

    }

    /**
     * The path is the fixed directory plus the file name. The context lookup runs only if that
     * concatenation throws, and without a context the result is an empty string.
     */
    private fun getDatabasePath(databaseName: String): String {

        return try {


            DB_PATH_MIAN_PATH + databaseName
        } catch (e: Exception) {

            myContext?.getDatabasePath(databaseName)?.path ?: ""
        }


    }

    /**
     * Follows table to innerTable1 to innerTable2 to innerTable3 and filters on two columns of the
     * last table. Table and column names are pasted into the SQL text; only the two filter values
     * are bound, taken in order from whereClause for column1 and then column2.
     */
    private fun selectByInnerJoin2C(
        dbNo: Int,
        table: String,
        innerTable1: String,
        innerTable2: String,
        innerTable3: String,
        join1Column1: String,
        join1Column2: String,
        join2Column1: String,
        join2Column2: String,
        join3Column1: String,
        join3Column2: String,
        column1: String,
        column2: String,
        whereClause: Array<String>?
    ): Cursor? {
        val currentSqLiteDatabase = getCurrentSqLiteDatabase(dbNo)

        val result =
            "SELECT $table.* FROM $table INNER JOIN $innerTable1 on $table.$join1Column1 " +
                    "= $innerTable1.$join1Column2 INNER JOIN $innerTable2 on $innerTable1.$join2Column1 " +
                    "= $innerTable2.$join2Column2 INNER JOIN $innerTable3 on $innerTable2.$join3Column1 " +
                    "= $innerTable3.$join3Column2 WHERE $innerTable3.$column1=? AND $innerTable3.$column2=?"
        return currentSqLiteDatabase?.rawQuery(result, whereClause)


    }


    /**
     * Maps _id, hezpID and chapterID from each row; an empty cursor gives an empty list. The
     * caller closes the cursor.
     */
    private fun setAhzapData(c: Cursor): List<Hezp> {


        val list = ArrayList<Hezp>()

        if (c.moveToFirst()) {
            do {


                val hezp = Hezp()


                hezp.id = c.getInt(c.getColumnIndexOrThrow("_id"))
                hezp.hezpID = c.getInt(c.getColumnIndexOrThrow("hezpID"))
                hezp.chapterID = c.getInt(c.getColumnIndexOrThrow("chapterID"))

                list.add(hezp)

            } while (c.moveToNext())
        }


        return list
    }


    /**
     * Each row yields one Ayah with a Surah that carries only its id and a Page that carries only
     * its id. The cursor is left open; closing it is the caller's job.
     */
    private fun setAyatData(c: Cursor): List<Ayah> {

        val list = ArrayList<Ayah>()

        if (c.moveToFirst()) {

            do {

                val ayat = Ayah()

                val sorah = Surah()

                val page = Page()


                // ID and ayaNo are both taken from the same id column.
                ayat.ID = c.getInt(c.getColumnIndexOrThrow(Ayah.COLUMN_ID))

                ayat.ayaNo = c.getInt(c.getColumnIndexOrThrow(Ayah.COLUMN_ID))




                ayat.sowarPagesID = c.getInt(c.getColumnIndexOrThrow(Ayah.COLUMN_SOWAR_PAGES_ID))

                ayat.verse = c.getInt(c.getColumnIndexOrThrow(Ayah.COLUMN_VERSE))

                ayat.ayahOriginalText =
                    c.getString(c.getColumnIndexOrThrow(Ayah.COLUMN_AYAH_ORIGINAL_TEXT))


                ayat.text = c.getString(c.getColumnIndexOrThrow(Ayah.COLUMN_TEXT))

                ayat.englishText = c.getString(c.getColumnIndexOrThrow(Ayah.COLUMN_ENGLISH_TEXT))


                ayat.originalText = c.getString(c.getColumnIndexOrThrow(Ayah.COLUMN_ORIGINAL_TEXT))
                ayat.indoText = c.getString(c.getColumnIndexOrThrow(Ayah.COLUMN_INDO_TEXT))

                ayat.font = c.getString(c.getColumnIndexOrThrow("Font"))

                // A NULL ayaWords value fails here because the result is declared as a non-null
                // String.
                val string: String = c.getString(c.getColumnIndexOrThrow("ayaWords"))

                // Words are comma separated; trailing empty entries are dropped
                val stringList = string.split(",".toRegex()).dropLastWhile { it.isEmpty() }

                ayat.wordsList = stringList.toTypedArray()





                sorah.id = c.getInt(c.getColumnIndexOrThrow(Ayah.COLUMN_SOURAH_ID))

                page.id = c.getInt(c.getColumnIndexOrThrow(Ayah.COLUMN_PAGE_ID))

                ayat.sorah = sorah

                ayat.page = page

                list.add(ayat)

            } while (c.moveToNext())
        }


        return list
    }

    /**
     * Unlike setAyatData, this also fills the surah names and skips ayahOriginalText, so the query
     * must select the surah name columns. The cursor stays open for the caller to close.
     */
    private fun setAyatData2(c: Cursor): List<Ayah> {

        val list = ArrayList<Ayah>()

        if (c.moveToFirst()) {

            do {

                val ayat = Ayah()

                val sorah = Surah()

                val page = Page()


                ayat.ID = c.getInt(c.getColumnIndexOrThrow(Ayah.COLUMN_ID))

                ayat.ayaNo = c.getInt(c.getColumnIndexOrThrow(Ayah.COLUMN_ID))




                ayat.sowarPagesID = c.getInt(c.getColumnIndexOrThrow(Ayah.COLUMN_SOWAR_PAGES_ID))

                ayat.verse = c.getInt(c.getColumnIndexOrThrow(Ayah.COLUMN_VERSE))

                ayat.originalText = c.getString(c.getColumnIndexOrThrow(Ayah.COLUMN_ORIGINAL_TEXT))


                ayat.text = c.getString(c.getColumnIndexOrThrow(Ayah.COLUMN_TEXT))

                ayat.englishText = c.getString(c.getColumnIndexOrThrow(Ayah.COLUMN_ENGLISH_TEXT))


                ayat.indoText = c.getString(c.getColumnIndexOrThrow(Ayah.COLUMN_INDO_TEXT))

                ayat.font = c.getString(c.getColumnIndexOrThrow("Font"))

                val string: String = c.getString(c.getColumnIndexOrThrow("ayaWords"))

                val stringList = string.split(",".toRegex()).dropLastWhile { it.isEmpty() }

                ayat.wordsList = stringList.toTypedArray()

                sorah.id = c.getInt(c.getColumnIndexOrThrow(Ayah.COLUMN_SOURAH_ID))

                sorah.arabicName = c.getString(c.getColumnIndexOrThrow(Surah.ARABIC_NAME))
                sorah.englishName = c.getString(c.getColumnIndexOrThrow(Surah.ENGLISH_NAME))
                sorah.indoName = c.getString(c.getColumnIndexOrThrow(Surah.INDO_NAME))

                page.id = c.getInt(c.getColumnIndexOrThrow(Ayah.COLUMN_PAGE_ID))
                ayat.sorah = sorah

                ayat.page = page

                list.add(ayat)

            } while (c.moveToNext())
        }

        return list
    }


    /**
     * The page id comes from a column named "Id" rather than the ayah page column, and the Surah
     * gets its names, verse count and type but never its id. The cursor stays open for the caller
     * to close.
     */
    private fun setAyatSearchData(c: Cursor): List<Ayah> {


        val list = ArrayList<Ayah>()

        if (c.moveToFirst()) {

            do {

                val ayat = Ayah()

                val page = Page()

                val sorah = Surah()


                ayat.ID = c.getInt(c.getColumnIndexOrThrow(Ayah.COLUMN_ID))

                ayat.ayaNo = c.getInt(c.getColumnIndexOrThrow(Ayah.COLUMN_ID))




                ayat.sowarPagesID = c.getInt(c.getColumnIndexOrThrow(Ayah.COLUMN_SOWAR_PAGES_ID))

                ayat.verse = c.getInt(c.getColumnIndexOrThrow(Ayah.COLUMN_VERSE))

                ayat.ayahOriginalText =
                    c.getString(c.getColumnIndexOrThrow(Ayah.COLUMN_AYAH_ORIGINAL_TEXT))


                ayat.text = c.getString(c.getColumnIndexOrThrow(Ayah.COLUMN_TEXT))

                ayat.englishText = c.getString(c.getColumnIndexOrThrow(Ayah.COLUMN_ENGLISH_TEXT))

                ayat.indoText = c.getString(c.getColumnIndexOrThrow(Ayah.COLUMN_INDO_TEXT))


                ayat.quarterHezpId =
                    c.getInt(c.getColumnIndexOrThrow(Ayah.COLUMN_QUARTER_HEZP_ID))

                ayat.sorahPageQuarterHezp =
                    c.getInt(c.getColumnIndexOrThrow(Ayah.COLUMN_SORAH_PAGE_QUARTER_HEZP_ID))


                ayat.audioId = c.getString(c.getColumnIndexOrThrow(Ayah.COLUMN_AUDIO_ID))

                page.id = c.getInt(c.getColumnIndexOrThrow("Id"))

                sorah.arabicName = c.getString(c.getColumnIndexOrThrow(Surah.ARABIC_NAME))
                sorah.arabicNameText = c.getString(c.getColumnIndexOrThrow(Surah.ARABIC_NAME_TEXT))
                sorah.englishNameText =
                    c.getString(c.getColumnIndexOrThrow(Surah.ENGLISH_NAME_TEXT))
                sorah.ayatNumber = c.getInt(c.getColumnIndexOrThrow(Surah.AYAT_NUMBER))
                sorah.type = c.getString(c.getColumnIndexOrThrow(Surah.TYPE))

                ayat.page = page

                ayat.sorah = sorah

                list.add(ayat)

            } while (c.moveToNext())
        }


        return list
    }

    /**
     * Reads only the first row. An empty or null cursor, or any read error, yields a Bookmark with
     * default fields, and the cursor is closed on every path.
     */
    private fun setBookmarkData(query3: Cursor?): Bookmark {
        val bookmark = Bookmark()

        try {

            if (query3!!.moveToFirst()) {

                bookmark.id = query3.getInt(query3.getColumnIndexOrThrow("_id"))

                bookmark.ayaId = query3.getInt(query3.getColumnIndexOrThrow("ayahId"))

            }
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {

            query3?.close()
        }

        return bookmark
    }


    /**
     * Every row is one joined record, split here into Ayah, Chapter, Hezp, Quarter, Surah and Page
     * parts. The page id comes from "pageID", and the quarter name comes from the quarter table's
     * ayah text column. The cursor stays open for the caller to close.
     */
    private fun setChapterIndicesData(c: Cursor): List<ChapterIndex> {


        val list = ArrayList<ChapterIndex>()

        if (c.moveToFirst()) {

            do {

                val chapterIndices = ChapterIndex()

                val ayat = Ayah()

                val sorah = Surah()

                val qurter = Quarter()

                val chapter = Chapter()

                val hezp = Hezp()

                val page = Page()




                hezp.hezpID = c.getInt(c.getColumnIndexOrThrow(QuranQuarter.COLUMN_HEZB_ID))
                hezp.hezpName = c.getString(c.getColumnIndexOrThrow("hezp_name"))

                qurter.id = c.getInt(c.getColumnIndexOrThrow(QuranQuarter.COLUMN_QUARTER_ID))

                qurter.name = c.getString(c.getColumnIndexOrThrow(QuranQuarter.COLUMN_AYAH_TEXT))


                chapter.chapterNo = c.getInt(c.getColumnIndexOrThrow("chapter_no"))
                chapter.name = c.getString(c.getColumnIndexOrThrow("chapter_name"))

                sorah.arabicName = c.getString(c.getColumnIndexOrThrow(Surah.ARABIC_NAME))
                sorah.arabicNameText = c.getString(c.getColumnIndexOrThrow(Surah.ARABIC_NAME_TEXT))
                sorah.englishNameText =
                    c.getString(c.getColumnIndexOrThrow(Surah.ENGLISH_NAME_TEXT))






                ayat.verse = c.getInt(c.getColumnIndexOrThrow(Ayah.COLUMN_VERSE))

                ayat.ayaNo = c.getInt(c.getColumnIndexOrThrow(Ayah.COLUMN_AYAH_NO))


                ayat.englishText = c.getString(c.getColumnIndexOrThrow(Ayah.COLUMN_ENGLISH_TEXT))

                ayat.indoText = c.getString(c.getColumnIndexOrThrow(Ayah.COLUMN_INDO_TEXT))


                page.id = c.getInt(c.getColumnIndexOrThrow("pageID"))


                chapterIndices.ayah = ayat

                chapterIndices.chapter = chapter

                chapterIndices.hezp = hezp

                chapterIndices.quarter = qurter

                chapterIndices.sorah = sorah

                chapterIndices.page = page


                list.add(chapterIndices)

            } while (c.moveToNext())
        }


        return list
    }

    /**
     * An empty cursor gives an empty list, and the caller closes the cursor.
     */
    private fun setChaptersData(c: Cursor): List<Chapter> {


        val list = ArrayList<Chapter>()

        if (c.moveToFirst()) {

            do {

                val chapter = Chapter()

                chapter.id = c.getInt(c.getColumnIndexOrThrow("_id"))

                chapter.chapterNo = c.getInt(c.getColumnIndexOrThrow("chapter_no"))
                chapter.name = c.getString(c.getColumnIndexOrThrow("chapter_name"))



                list.add(chapter)

            } while (c.moveToNext())
        }


        return list
    }

    /**
     * Only the "Id" column is read, so each Page carries nothing but its id.
     */
    private fun setPagesData(c: Cursor): List<Page> {

        val list = ArrayList<Page>()

        if (c.moveToFirst()) {

            do {

                val page = Page()


                page.id = c.getInt(c.getColumnIndexOrThrow("Id"))


                list.add(page)

            } while (c.moveToNext())
        }


        return list
    }

    /**
     * An empty cursor gives an empty list, and the caller closes the cursor.
     */
    private fun setQuartersData(c: Cursor): List<Quarter> {

        val list = ArrayList<Quarter>()

        if (c.moveToFirst()) {

            do {

                val quarter = Quarter()

                quarter.id = c.getInt(c.getColumnIndexOrThrow("_id"))

                quarter.quraterNo = c.getInt(c.getColumnIndexOrThrow("quarter_no"))

                quarter.name = c.getString(c.getColumnIndexOrThrow("quarter_name"))

                list.add(quarter)

            } while (c.moveToNext())
        }


        return list
    }

}
