/*
 * Gives the app one shared access point to three SQLCipher databases, each picked by a number: a
 * settings store whose tables AllSettingsHelper creates from SQL, a content database copied from
 * the bundled quran.mp4 asset, and a duaa database copied from its own asset. getInstance builds
 * the single adapter from an application context, and its init block builds the three helpers,
 * which copy their assets while they are being constructed. A read turns the database number into
 * an open handle with getCurrentSqLiteDatabase and builds SQL in a select or join helper. A
 * set…Data mapper or an inline loop then turns the rows into model objects. Writes pair parallel
 * field and value arrays into ContentValues in insert, replace and insertOrUpdate. Bookmark and
 * khatma code spans both stores, taking ayah details from the content database and writing the
 * results into the settings database.
 */
package com.pellemex.database

import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.database.SQLException
import android.database.sqlite.SQLiteException
import android.provider.BaseColumns
import android.util.Log
import androidx.compose.runtime.internal.StabilityInferred
import androidx.preference.PreferenceManager
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.pellemex.Entities.AppConfiguration
import com.pellemex.Entities.Bookmark
import com.pellemex.Entities.KhatmaDb
import com.pellemex.Entities.KhatmaObject
import com.pellemex.R
import com.pellemex.constants.Constants
import com.pellemex.database.quran.Ayah
import com.pellemex.database.quran.Chapter
import com.pellemex.database.quran.ChapterIndex
import com.pellemex.database.quran.Hezp
import com.pellemex.database.quran.Page
import com.pellemex.database.quran.Quarter
import com.pellemex.database.quran.QuranQuarter
import com.pellemex.database.quran.Surah
import com.pellemex.mvvm.data.model.Duaa
import com.pellemex.mvvm.data.model.DuaaType
import com.pellemex.mvvm.data.model.MeaningItem
import com.pellemex.mvvm.data.model.MissingAyat
import com.pellemex.mvvm.data.model.QuranVoiceCategory
import com.pellemex.mvvm.data.model.Reader
import com.pellemex.mvvm.data.model.ShiftedAyat
import com.pellemex.mvvm.khatma.KhatmaUtil
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.Calendar
import kotlin.jvm.JvmStatic
import net.zetetic.database.sqlcipher.SQLiteDatabase
import net.zetetic.database.sqlcipher.SQLiteOpenHelper

/**
 * Reads come from numbered databases. Ayat and chapters are read from 3, bookmarks and khatmat
 * from 2, and duaa from 4. Some readers close their database after use and others leave it open.
 * Most queries on database 3 map cursor rows into model objects, close their cursor and then call
 * closeDataB(QURAN_DB) before returning.
 * Query and insert helpers for the SQLCipher databases, plus readers that turn cursor rows into Ayah lists.
 */
@StabilityInferred(parameters = 0)
@Suppress("SpellCheckingInspection", "MemberVisibilityCanBePrivate")
class DatabaseAdapter private constructor(context: Context?) {

    companion object {
        /**
         * Returns the single adapter. A non-null context creates it on the first call and
         * refreshes the stored application context on every call. A null context only returns the
         * existing instance, so the first call must pass a context, or the !! throws
         * NullPointerException. The method is synchronized on the companion object, so two threads
         * making the first call at the same time cannot build two adapters.
         */
        @JvmStatic
        @Synchronized
        fun getInstance(c: Context?): DatabaseAdapter {
            return if (c != null) {
                if (databaseAdapter == null) {
                    // myContext must be set before the constructor runs, because the init block
                    // builds all three helpers from DatabaseAdapter.myContext and they copy assets
                    // through it.
                    myContext = c.applicationContext
                    databaseAdapter = DatabaseAdapter(c.applicationContext)
                }
                // Runs on every non-null call, so the adapter keeps working with the latest
                // application context even when it was created earlier.
                myContext = c.applicationContext
                databaseAdapter!!
            } else {
                databaseAdapter!!
            }
        }

        /**
         * The init block measures a file with this same name under DB_PATH_MIAN_PATH to report its
         * size to Crashlytics.
         */
        private const val ALL_COUNTRIES_DB_NAME = "small_countries.mp4"

        private const val TABLE_BOOKMARKS = "bookmarks"
        private const val TABLE_KHATMA = "khatma"

        /**
         * Schema for the bookmarks table. AllSettingsHelper.createTables runs the same statement
         * inline, and IF NOT EXISTS makes running it again harmless.
         */
        private const val CREATE_TABLE_BOOKMARKS =
            "CREATE TABLE IF NOT EXISTS bookmarks(_id  INTEGER PRIMARY KEY AUTOINCREMENT,ayahId  INTEGER ,   ayaText  TEXT, pageId  INTEGER , verse  INTEGER , souraName   TEXT);"

        /**
         * Single-row store written by addKhatmaDb, which always uses _id 0, and read back by the
         * khatmaDb getter.
         */
        private const val CREATE_TABLE_KHATMAT =
            ("CREATE TABLE IF NOT EXISTS " + TABLE_KHATMA + "(_id  INTEGER PRIMARY KEY AUTOINCREMENT,"
                    + "ayahId  INTEGER," + "  firtstAyahString  TEXT);")

        private const val X_0 = 0
        private const val X_1 = 1
        private const val X_2 = 2
        private const val X_3 = 3
        private const val X_4 = 4

        // هذة الارقام الخاصة بكل قاعدة بيانات وما هو الثوابت المتعلقة بها
        const val ALL_SETTINGS_DB = 2
        /**
         * Matches the file name AllSettingsHelper passes to its SQLiteOpenHelper superclass.
         */
        private const val ALL_SETTINGS_DB_NAME = "AllSettings"
        /**
         * getCurrentSqLiteDatabase switches on these numbers. Any other value makes it return
         * null, and most readers then hand back an empty list or null.
         */
        const val QURAN_DB = 3
        private const val QURAN_DB_NAME = "quran.mp4"
        /**
         * The same preference key appears as a literal in QuranDatabaseHelper.createDataBase,
         * which reads it to decide whether to recopy the asset and writes it after a copy
         * succeeds.
         */
        private const val QURAN_KEY_DB_VER = "QURAN_db_ver"
        const val DUAA_DB = 4
        private const val DUAA_DB_NAME = "duaa.mp4"

        /**
         * Schema version of the settings database. Raising it makes AllSettingsHelper.onUpgrade
         * run once against files that still carry a lower stored version.
         */
        const val VERSION = 309


        /**
         * lateinit base directory joined with file names. Until it is assigned, reading it throws
         * UninitializedPropertyAccessException, which getDatabasePath and the init block both
         * catch.
         */
        private lateinit var DB_PATH_MIAN_PATH: String

        private var TAG: String = "databaseAdapter"
        /**
         * Application context shared by the outer class and its inner helpers. Asset copying
         * returns early, and the encrypted getters fall back to the cached handle, when it is
         * null.
         */
        private var myContext: Context? = null

        /**
         * The singleton. It is assigned in getInstance, and AllSettingsHelper.onCreate reassigns
         * it to what getInstance returns.
         */
        private var databaseAdapter: DatabaseAdapter? = null

        /**
         * Passphrase passed to SQLiteDatabase.openOrCreateDatabase by the
         * encryptedWritableDatabase getters of the quran and duaa helpers.
         */
        private var password: String = "DATABASE_PASSWORD_PLACEHOLDER"

        private const val X_5 = 5
        private const val X_6 = 6
        private const val X_7 = 7


        /**
         * Version of the bundled content database. When it differs from the stored QURAN_db_ver
         * preference, createDataBase deletes the copied file so that the asset is copied again.
         * For example, a stored value of 155 against 156 triggers a recopy, after which 156 is
         * stored.
         */
        private const val QURAN_VERSION: Int = 156
        /**
         * Same schema as the KhatmatQuran statement that createTables and onUpgrade run inline.
         * allCurrentKhatmat, allFinshedKhatmat and getKhatmaById read these columns by name.
         */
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

    /**
     * Maps LastPageInfo rows into a list, reading only the current surah, ayah, page and the
     * selected_aya_id column. The cursor is closed only on the normal path. Only SQLiteException
     * is caught; in that case the rows mapped so far are returned and the cursor stays open. An
     * empty cursor gives an empty list.
     */
    private fun fillList(c: Cursor): ArrayList<LastPageInfo> {
        val list = ArrayList<LastPageInfo>()

        try {

            if (c.moveToFirst()) {

                do {

                    val lastPageInfo = LastPageInfo()

                    lastPageInfo.currentSurah = c.getInt(c.getColumnIndexOrThrow("C_Surah"))
                    lastPageInfo.currentAyah = c.getInt(c.getColumnIndexOrThrow("C_Ayah"))
                    lastPageInfo.currentPage = c.getInt(c.getColumnIndexOrThrow("currentPage"))
                    // getColumnIndexOrThrow throws IllegalArgumentException when the column is
                    // missing, so a table without selected_aya_id fails here instead of skipping
                    // the field.
                    if (c.getColumnIndexOrThrow("selected_aya_id") > -1) {
                        lastPageInfo.selectedAyaId =
                            c.getLong(c.getColumnIndexOrThrow("selected_aya_id"))
                    }

                    list.add(lastPageInfo)

                } while (c.moveToNext())
            }
            c.close()
            closeDataB(ALL_SETTINGS_DB)
        } catch (sql: SQLiteException) {
        }


        return list
    }

    /**
     * Resolves a database number to a handle. The settings database comes from the helper's
     * writableDatabase. The quran and duaa databases come from each helper's
     * encryptedWritableDatabase getter, which reuses a cached open handle. Unknown numbers return
     * null, so callers either check for null or use !!.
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
     * Joins the base directory and the file name. If the lateinit base has not been assigned, the
     * read throws and the catch falls back to the context's own database path. With no context
     * either it returns "", and File("").exists() is false, so checkDataBase reports the file as
     * absent.
     */
    private fun getDatabasePath(databaseName: String): String {

        return try {


            DB_PATH_MIAN_PATH + databaseName
        } catch (e: Exception) {

            myContext?.getDatabasePath(databaseName)?.path ?: ""
        }


    }

    /**
     * Builds a three-join SELECT of table.* filtered on two columns of innerTable3. Table and
     * column names are spliced into the SQL text, and only the two filter values are bound, so
     * whereClause must hold exactly two values in column1 then column2 order. Example from
     * getPageByQuarterIdHezpId: Page.Id = sowar_pages.pageID, sowar_pages._id =
     * sowar_pages_quarters_ahzap.sorah_PageID, quarter_HezpID = QuranQuarter's id column, filtered
     * on QuranQuarter's quarter and hezb columns.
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
     * Maps ahzap rows to Hezp objects with their row id, hezb number and chapter id. It neither
     * closes the cursor nor touches the database, so the caller owns both. An empty cursor yields
     * an empty list.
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
     * Maps plain Ayat rows, as returned by "select * from ayat". Surah and Page carry only their
     * ids, so callers that need surah names use setAyatDataWithSurahNames with a joined query. The
     * ayaWords column must be non-null, because it is read into a non-null String.
     */
    private fun setAyatData(c: Cursor): List<Ayah> {

        val list = ArrayList<Ayah>()

        if (c.moveToFirst()) {

            do {

                val ayat = Ayah()

                val sorah = Surah()

                val page = Page()


                ayat.iD = c.getInt(c.getColumnIndexOrThrow(Ayah.COLUMN_ID))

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

                // For example, "w1,w2,," splits into ["w1","w2","",""] and dropLastWhile leaves
                // ["w1","w2"]. Empty entries in the middle are kept.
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
     * Like setAyatData, but also fills the surah's Arabic, English and Indonesian names, so the
     * cursor must contain the Sura columns. getAyatByPageID supplies them by joining Ayat with
     * Page and Sura. It does not read the ayah's original-script display column.
     */
    private fun setAyatDataWithSurahNames(c: Cursor): List<Ayah> {

        val list = ArrayList<Ayah>()

        if (c.moveToFirst()) {

            do {

                val ayat = Ayah()

                val sorah = Surah()

                val page = Page()


                ayat.iD = c.getInt(c.getColumnIndexOrThrow(Ayah.COLUMN_ID))

                ayat.ayaNo = c.getInt(c.getColumnIndexOrThrow(Ayah.COLUMN_ID))




                ayat.sowarPagesID = c.getInt(c.getColumnIndexOrThrow(Ayah.COLUMN_SOWAR_PAGES_ID))

                ayat.verse = c.getInt(c.getColumnIndexOrThrow(Ayah.COLUMN_VERSE))

                ayat.originalText = c.getString(c.getColumnIndexOrThrow(Ayah.COLUMN_ORIGINAL_TEXT))


                ayat.text = c.getString(c.getColumnIndexOrThrow(Ayah.COLUMN_TEXT))

                ayat.englishText = c.getString(c.getColumnIndexOrThrow(Ayah.COLUMN_ENGLISH_TEXT))


                ayat.indoText = c.getString(c.getColumnIndexOrThrow(Ayah.COLUMN_INDO_TEXT))

                ayat.font = c.getString(c.getColumnIndexOrThrow("Font"))

                val string: String = c.getString(c.getColumnIndexOrThrow("ayaWords"))

                // An empty ayaWords string splits into [""], which dropLastWhile reduces to an
                // empty array.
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
     * Maps rows from searchAyatByText, which selects ayat.* plus Page.Id and a fixed set of Sura
     * columns. The page id is read from the joined "Id" column, and the surah gets names, ayah
     * count and type but no id. Any column outside that SELECT list would throw here.
     */
    private fun setAyatSearchData(c: Cursor): List<Ayah> {


        val list = ArrayList<Ayah>()

        if (c.moveToFirst()) {

            do {

                val ayat = Ayah()

                val page = Page()

                val sorah = Surah()


                ayat.iD = c.getInt(c.getColumnIndexOrThrow(Ayah.COLUMN_ID))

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
     * Reads only the first row's _id and ayahId into a new Bookmark, and closes the cursor in
     * finally. A null cursor makes the !! throw inside the try. That exception is caught and
     * printed, so the caller gets a default Bookmark. No matching row also yields a default
     * Bookmark.
     */
    private fun setBookmarkData(cursor: Cursor?): Bookmark {
        val bookmark = Bookmark()

        try {

            if (cursor!!.moveToFirst()) {

                bookmark.id = cursor.getInt(cursor.getColumnIndexOrThrow("_id"))

                bookmark.ayaId = cursor.getInt(cursor.getColumnIndexOrThrow("ayahId"))

            }
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {

            cursor?.close()
        }

        return bookmark
    }


    /**
     * Builds one ChapterIndex per row of the getChapterIndeces query and depends on its aliases
     * hezp_name, chapter_no, chapter_name, pageID and ayahID. One Page instance is attached both
     * to the ayah and to the index, so changing one changes the other. The quarter's display name
     * comes from the QuranQuarter ayah-text column.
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
                // the chosen quarter's ayah opens the mushaf on its page
                ayat.iD = c.getInt(c.getColumnIndexOrThrow("ayahID"))
                ayat.page = page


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
     * Maps chapters rows using _id, chapter_no and chapter_name. Used by both chapter lookups that
     * work through joins.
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
     * Reads only the Page "Id" column. Cursors from the join helpers select Page.*, so the column
     * is always present for them.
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
     * Maps quarters rows with _id, quarter_no and quarter_name. The caller closes the cursor.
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

    /**
     * The three helpers are assigned in the init block, in the order quran, settings, duaa.
     * getCurrentSqLiteDatabase chooses among them.
     */
    private val qurandbHelper: QuranDatabaseHelper

    private val settingsdbHelper: AllSettingsHelper

    private val duaaDatabaseHelper: DuaaDatabaseHelper

    /**
     * Two-join SELECT of table.* whose WHERE binds the single value against
     * innerTable2.join2Column2, the same column used by the second join. Example from
     * getPagesBySorahIDInnerJoin: Page.Id = sowar_pages.pageID and sowar_pages.sorahID = Sura's id
     * column, then Sura's id = the given surah. It returns null when the database number is
     * unknown.
     */
    fun selectByInnerJoin(dbNo: Int, table: String, innerTable1: String?, innerTable2: String?,
                          join1Column1: String?, join1Column2: String?, join2Column1: String?,
                          join2Column2: String?,
                          whereClause: String?): Cursor? {
        val db = getCurrentSqLiteDatabase(dbNo)
        val q = "SELECT " + table + ".* FROM " + table + " INNER JOIN " + innerTable1 + " on " +
                table + "." + join1Column1 + " = " + innerTable1 + "." + join1Column2 +
                " INNER JOIN " + innerTable2 + " on " + innerTable1 + "." + join2Column1 + " = " +
                innerTable2 + "." + join2Column2 + " WHERE " + innerTable2 + "." + join2Column2 +
                "=?"
        return if (db != null) db.rawQuery(q, arrayOf(whereClause)) else null
    }

    /**
     * Four chained inner joins over five tables. innerJoinTables needs four entries and
     * innerJoinColumns eight: join k uses columns 2k and 2k+1 and links table k-1 to table k.
     * Shorter arrays throw ArrayIndexOutOfBoundsException. The filter binds one value against
     * tableClause.columnClause, which may be any of the joined tables.
     */
    fun selectByInnerJoin5J(dbNo: Int, table: String, innerJoinTables: Array<String?>,
                            innerJoinColumns: Array<String?>, tableClause: String?,
                            columnClause: String?,
                            whereClause: String?): Cursor? {
        val db = getCurrentSqLiteDatabase(dbNo)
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

    /**
     * Same shape as the two-join selectByInnerJoin, but the WHERE column on innerTable2 is passed
     * separately instead of reusing the join column. Example from getSowarByAyahId: Sura.ID =
     * sowar_pages.sorahID and sowar_pages._id = Ayat's sowar-pages column, filtered on Ayat's id
     * column.
     */
    fun selectByInnerJoinWithC(dbNo: Int, table: String, innerTable1: String?, innerTable2: String?,
                               join1Column1: String?, join1Column2: String?, join2Column1: String?,
                               join2Column2: String?, column: String?, whereClause: String?): Cursor? {
        val db = getCurrentSqLiteDatabase(dbNo)
        val q = "SELECT " + table + ".* FROM " + table + " INNER JOIN " + innerTable1 + " on " +
                table + "." + join1Column1 + " = " + innerTable1 + "." + join1Column2 +
                " INNER JOIN " + innerTable2 + " on " + innerTable1 + "." + join2Column1 + " = " +
                innerTable2 + "." + join2Column2 + " WHERE " + innerTable2 + "." + column +
                "=?"
        return if (db != null) db.rawQuery(q, arrayOf(whereClause)) else null
    }

    /**
     * Returns every row of tableName, or null for an unknown database number. getDefaultKhatmat
     * uses it on the LastPageInfo table.
     */
    fun selectDefaultPageData(dbNo: Int, tableName: String): Cursor? {
        val query = "select * from $tableName"
        val db = getCurrentSqLiteDatabase(dbNo)
        return if (db != null) db.rawQuery(query, null) else null
    }

    /**
     * Takes an already open handle instead of a number, so it never returns null. getPageInfo
     * passes the result to fillList, which closes it.
     */
    fun selectKhatmaData(db: SQLiteDatabase, tableName: String): Cursor {

        return db.rawQuery("select * from $tableName", null)
    }

    /**
     * Finds the page that contains a given surah and ayah. SQL evaluates AND before OR, so the
     * WHERE is four alternatives: the page starts and ends in the surah and the ayah lies between
     * start and end; the page starts in the surah and ends later and the ayah is at or after the
     * start; it ends in the surah and started earlier and the ayah is at or before the end; or the
     * surah lies strictly between the start and end surahs. LIMIT 1 keeps the first match. It
     * returns null when the database or table is missing.
     */
    fun selectPageData(dbNo: Int, surahNumber: Int, tableName: String, ayahNumber: Int): Cursor? {
        val db = getCurrentSqLiteDatabase(dbNo)
        if (db != null && doesTableExist(db, tableName)) {
            return db.rawQuery(
                "select * from " + tableName + " where ( (" +
                        surahNumber + "= Start_surah and " + surahNumber + " = end_surah) and (" + ayahNumber +
                        " between start_ayah and end_ayah) " +
                        "OR (" + surahNumber + "  = Start_surah and " + surahNumber + " != end_surah) and" +
                        " (" + ayahNumber + " >= start_ayah ) OR (" + surahNumber + " = end_surah and " +
                        surahNumber + " != Start_surah) and (" + ayahNumber + " <= end_ayah ) " +
                        "OR (" + surahNumber + " > start_surah and " + surahNumber +
                        " < end_surah) ) LIMIT 1", null
            )
        }
        return null
    }

    /**
     * Joins each reader to its VoiceCategory and orders by category id. A reader whose catId has
     * no category row is dropped by the inner join. The readers getter maps the result.
     */
    fun selectReaders(dbNo: Int): Cursor? {
        val db = getCurrentSqLiteDatabase(dbNo)
        return if (db != null) db.rawQuery(
            "SELECT Readers.*, VoiceCategory.arName, VoiceCategory.enName, VoiceCategory.inName " +
                    "FROM Readers " +
                    "INNER JOIN VoiceCategory ON Readers.catId = VoiceCategory.id " +
                    "ORDER BY Readers.catId ASC", null
        ) else null
    }

    /**
     * The surah number is interpolated into the SQL as an Int. getSurah maps the row.
     */
    fun selectSurah(dbNo: Int, tableName: String, surahNumber: Int): Cursor? {
        val query = "select * from $tableName where ID = $surahNumber"
        val db = getCurrentSqLiteDatabase(dbNo)
        return if (db != null) db.rawQuery(query, null) else null
    }

    /**
     * Selects only the ayah-count column for one surah. getSurahLength reads it.
     */
    fun selectSurahLength(dbNo: Int, tableName: String?, surahId: Int): Cursor? {
        val query =
            "select " + Surah.AYAT_NUMBER + " from $tableName where ID = $surahId"
        val db = getCurrentSqLiteDatabase(dbNo)
        return if (db != null) db.rawQuery(query, null) else null
    }

    /**
     * For each ayah row of the bookmark detail query, finds the settings bookmark whose ayahId
     * equals the row's aya_no. It copies the ayah's page, verse, text and surah name onto that
     * bookmark, writes it back with updateBookmarksUpgrade and collects it. The cursor must carry
     * the page_id and sorah_no aliases. Any exception, such as getSowarByAyahId returning no
     * surah, stops the loop: the bookmarks collected so far are returned and the cursor is closed
     * in finally.
     */
    fun setBookmarksDataForUpgrade(c: Cursor?): List<Bookmark> {

        val bookmarks: MutableList<Bookmark> = ArrayList()

        var bookmark: Bookmark
        try {
            if (c!!.moveToFirst()) {
                do {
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
                        sorah.id = c.getInt(c.getColumnIndexOrThrow("sorah_no"))
                        ayah.page = page
                        sorah.arabicName = getSowarByAyahId(c.getInt(c.getColumnIndexOrThrow(Ayah.COLUMN_AYAH_NO)))[0]!!.arabicName
                        ayah.sorah = sorah
                        bookmark.ayaId = c.getInt(c.getColumnIndexOrThrow(Ayah.COLUMN_AYAH_NO))
                        bookmark.pageId = c.getInt(c.getColumnIndexOrThrow("page_id"))
                        bookmark.verse = c.getInt(c.getColumnIndexOrThrow(Ayah.COLUMN_VERSE))
                        bookmark.ayaText =
                            c.getString(c.getColumnIndexOrThrow(Ayah.COLUMN_ORIGINAL_TEXT))
                        bookmark.sourahName = sorah.arabicName
                        // This is an UPDATE keyed on the bookmark's _id, so a bookmark with no
                        // stored row is not written back, although it is still added to the
                        // returned list.
                        updateBookmarksUpgrade(bookmark)
                        bookmarks.add(bookmark)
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

    /**
     * Queries the page's start surah and ayah and returns one KhatmaObject for each matching Page
     * row. A null cursor, returned when the database is unavailable or the query fails, makes the
     * !! throw.
     */
    fun setSurahAyahFromPage(pageNo: Int): ArrayList<KhatmaObject> {
        val mRecentItem = ArrayList<KhatmaObject>()
        val cursor = this.runSelectQuery(
            QURAN_DB,
            " SELECT Start_Surah,Start_Ayah FROM Page where Id = '$pageNo'"
        )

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
        val db = getCurrentSqLiteDatabase(QURAN_DB)
        val mRecentItem = ArrayList<LastPageInfo>()
        // row id of the quarter, counted over all chapters with 8 quarters each
        val quarterRowId: Int = if (quarterId in 1..8) {
            chapterId * 8 - (8 - quarterId)
        } else {
            0
        }

        // Without the QuranQuarter table it returns an empty list instead of failing. The query
        // also requires chapter_ID to match, so a computed row id that belongs to another chapter
        // yields nothing.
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

    /**
     * Writes all of the bookmark's fields to the row whose _id equals bookmark.id. The database is
     * taken with !!, so an unavailable settings database throws.
     */
    fun updateBookmarksUpgrade(bookmark: Bookmark) {

        val db = getCurrentSqLiteDatabase(ALL_SETTINGS_DB)

        replace(
            db!!,
            "bookmarks",
            "_id",
            bookmark.id.toString() + "",
            bookmark.fields,
            bookmark.values
        )
    }

    /**
     * Normalises the record to one of two slots: selectedAyaId 2 keeps ID 2, and any other value,
     * e.g. 7, becomes ID 1 with selectedAyaId 1. Slot 2 is created by insert the first time, when
     * getDefaultKhatmat has no row with that ID. Every other call updates the row with that ID.
     * Either way the caller gets a fresh getPageInfo list.
     */
    fun updateKhatma(khtma: LastPageInfo): ArrayList<LastPageInfo> {

        khtma.setID(if (khtma.selectedAyaId == 2L) 2 else 1)
        khtma.selectedAyaId = (if (khtma.selectedAyaId == 2L) 2 else 1).toLong()

        if (khtma.selectedAyaId == 2.toLong()) {
            var defaultKhatma = getDefaultKhatmat().find { it.getID() == khtma.getID() }

            if (defaultKhatma == null) {
                this.insertKhatma(khtma)
                return getPageInfo()
            }
        }

        val db = getCurrentSqLiteDatabase(ALL_SETTINGS_DB)

        // replace only updates, so for slot 1 the row must already exist; with no row with ID 1
        // nothing is written.
        replace(
            db!!,
            LastPageInfo.TABLENAME,
            "ID",
            khtma.getID().toString() + "",
            LastPageInfo.ALLFields,
            khtma.allValues
        )

        closeDataB(ALL_SETTINGS_DB)
        return getPageInfo()
    }

    /**
     * Updates the KhatmatQuran row with the object's id. The return value is the LastPageInfo list
     * from getPageInfo, not the khatma list.
     */
    fun updateKhatmaQuran(khtma: KhatmaObject): ArrayList<LastPageInfo> {
        val db = getCurrentSqLiteDatabase(ALL_SETTINGS_DB)
        replace(
            db!!,
            "KhatmatQuran",
            "id",
            khtma.id.toString() + "",
            khtma.fields,
            khtma.values
        )
        closeDataB(ALL_SETTINGS_DB)

        return getPageInfo()
    }
    
    /**
     * Update the updated = 1 for the readerId and ayahId
     */
    fun updateMissedAyahState(readerId: String?, ayaId: String?) {
        // With no quran database, nothing is updated and no error is raised.
        val db = getCurrentSqLiteDatabase(QURAN_DB)
        val values = ContentValues()
        values.put("updated", 1)
        if (db != null) {
            db.update(
                "MissingAyat",
                values,
                "readerId = ? AND ayahId = ?",
                arrayOf(readerId, ayaId)
            )
        }
    }

    /**
     * Replaces the whole MissingAyat table: every row is deleted, then each item is inserted one
     * at a time with no transaction. A null list leaves the table empty. An insert that fails
     * returns -1 inside insert and is skipped silently, so the table can end up with fewer rows
     * than the list.
     */
    fun updateMissingAyat(ayat: List<MissingAyat>?) {
        deleteAll(QURAN_DB, "MissingAyat")
        ayat?.forEach { ayah ->
            updateMissingAyatLambda(this, ayah)
        }
        closeDataB(QURAN_DB)
    }

    /**
     * Same replace-all pattern as updateMissingAyat, for ShiftedAyat: a null list empties the
     * table and failed inserts are skipped.
     */
    fun updateShiftedAyat(ayat: List<ShiftedAyat>?) {
        deleteAll(QURAN_DB, "ShiftedAyat")
        ayat?.forEach { ayah ->
            updateShiftedAyatLambda(this, ayah)
        }
        closeDataB(QURAN_DB)
    }

    /**
     * Loads the native sqlcipher library before any helper opens a database. The helpers are then
     * built from the stored application context. QuranDatabaseHelper copies its asset only when
     * the file is missing or its version is stale; DuaaDatabaseHelper copies its asset every time.
     */
    init {
        System.loadLibrary("sqlcipher")
        qurandbHelper = QuranDatabaseHelper(DatabaseAdapter.myContext)
        settingsdbHelper = AllSettingsHelper(DatabaseAdapter.myContext)
        duaaDatabaseHelper = DuaaDatabaseHelper(DatabaseAdapter.myContext)
        try {
            //size in bytes
            val path = DB_PATH_MIAN_PATH + "small_countries.mp4"
            // File.length() returns 0 for a missing file, so Crashlytics receives 0 instead of an
            // error. An unassigned base path throws earlier and is only logged.
            val file = File(path)
            val fileSizeInBytes: Long = file.length()


            FirebaseCrashlytics.getInstance().setCustomKey("allCountriesDBSize", fileSizeInBytes)

        } catch (e: Exception) {
            Log.e(TAG, "DatabaseAdapter: " + e.message)
        }

    }

    /**
     * Returns the ayat of one page joined with their page and sura rows, in _id order. pageId is
     * interpolated as an Int. getAllAyat reads this cursor.
     */
    fun selectAyat(dbNo: Int, pageId: Int): Cursor? {
        val query =
            "SELECT Ayat.*,Page.*,Sura.* FROM Ayat INNER JOIN Page on Ayat.page_id = Page.Id " +
                    "INNER JOIN Sura on Ayat.sura_id = Sura.ID " +
                    "WHERE Ayat.page_id = $pageId " +
                    "ORDER BY Ayat._id ASC "
        val db = getCurrentSqLiteDatabase(dbNo)
        return if (db != null) db.rawQuery(query, null) else null

    }

    /**
     * Four-join variant: table → innerTable1 → innerTable2 → innerTable3 → innerTable4, filtered
     * on innerTable4.join4Column2, the last join column. whereClause must hold one value.
     * getPagesByHezpId uses it to walk Page → sowar_pages → sowar_pages_quarters_ahzap →
     * QuranQuarter → ahzap with ahzap._id = hezpId.
     */
    private fun selectByInnerJoin(dbNo: Int, table: String, innerTable1: String, innerTable2: String,
                                  innerTable3: String, innerTable4: String, join1Column1: String,
                                  join1Column2: String,
                                  join2Column1: String, join2Column2: String, join3Column1: String,
                                  join3Column2: String,
                                  join4Column1: String, join4Column2: String,
                                  whereClause: Array<String>?): Cursor? {
        val db = getCurrentSqLiteDatabase(dbNo)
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

    /**
     * Reads every ayah with its page and sura, ordered by Ayat._id, whatever table is passed.
     * getAllNewAyatWords() reads the cursor through column indexes resolved once.
     */
    fun selectAyatWords(dbNo: Int, table: String?, close: Boolean): Cursor? {


        val query = "SELECT Ayat.*,Page.*,Sura.* FROM Ayat INNER JOIN Page on Ayat.page_id = " +
                "Page.Id INNER JOIN Sura on Ayat.sura_id = Sura.ID " +
                "ORDER BY Ayat._id ASC "
        val db = getCurrentSqLiteDatabase(dbNo)
        return if (db != null) db.rawQuery(query, null) else null

    }


    /**
     * Returns all rows and columns of the table through SQLiteDatabase.query, or null for an
     * unknown database number.
     */
    fun select(dbNo: Int, table: String, close: Boolean): Cursor? {
        val db = getCurrentSqLiteDatabase(dbNo)
        return if (db != null) db.query(
            table, null, null, null,
            null, null, null
        ) else null
    }

    /**
     * Open helper for the settings database. SQLiteOpenHelper calls onCreate for a new file and
     * onUpgrade when the stored version is below VERSION.
     */
    inner class AllSettingsHelper(context: Context?) : SQLiteOpenHelper(context, "AllSettings", null, VERSION) {

        /**
         * Every statement uses IF NOT EXISTS, so running it on an upgraded file only adds the
         * tables that are missing. The last-page table gets UNIQUE on webId, so a second row with
         * the same non-null webId is rejected.
         */
        fun createTables(db: SQLiteDatabase) {
            db.execSQL("CREATE TABLE IF NOT EXISTS AppConfigurations(id INTEGER PRIMARY KEY  AUTOINCREMENT  NOT NULL , expirationPeriodInseconds  INTEGER, feature TEXT, value TEXT );")
            db.execSQL("CREATE TABLE IF NOT EXISTS " + LastPageInfo.TABLENAME + "(ID\tINTEGER PRIMARY KEY  AUTOINCREMENT NOT NULL UNIQUE,khatma_Name TEXT ,Start_Surah TEXT ,Start_Ayah TEXT ,C_Surah TEXT ,C_Ayah TEXT ,Start_Date TEXT ,Count TEXT ,Type TEXT ,isRunning INTEGER NOT NULL DEFAULT '1',Times TEXT,isFinished TEXT,isCreateByUser TEXT,khatma_point INTEGER,khatma_mode INTEGER,selected_start_index INTEGER,quantity_selected INTEGER,selected_quantity_index INTEGER,khatma_point_index INTEGER,end_date TEXT,webId INTEGER UNIQUE,khatma_type INTEGER,currentPage INTEGER,startPage INTEGER,isAccepted INTEGER,isMoshafApp INTEGER,accountId INTEGER,needAcceptance INTEGER,kh_description TEXT,khatma_pause_date TEXT,khatma_pause_days INTEGER,progress_updated INTEGER,requestCount INTEGER,totalEvents INTEGER,eventsIds TEXT,membersIds TEXT,last_comment_id INTEGER,time_stamp INTEGER,last_seen_comment INTEGER,totalComments INTEGER,guid TEXT,notifications_on INTEGER,werd_read_date INTEGER,selected_aya_id INTEGER);")
            db.execSQL("CREATE TABLE IF NOT EXISTS KhatmatQuran(id  INTEGER PRIMARY KEY AUTOINCREMENT,name  TEXT, description  TEXT, StartDate  Long, PauseDate  Long, EndDate  Long, khatmaType  TEXT, rateValue  INTEGER, khatma_mode  INTEGER, isStoped  INTEGER, isWerdFinish  INTEGER, alarmTime  TEXT, alarmCode  INTEGER, currentAyahId  INTEGER, startWerdAyahId  INTEGER, startWerdPageIdDaily  INTEGER, endWerdAyahId  INTEGER, isAdvanced  INTEGER, startChapter  INTEGER, werdUnitId  INTEGER, isLate  INTEGER, progress  INTEGER, startPageId  INTEGER, currentAyahNumber  INTEGER, endPageId  INTEGER, currentAyahText  TEXT, isAlarmEnabled  INTEGER, startWerdSurahName  TEXT, currentDate  Long, endWerdSurahName  TEXT, startInitialSurahName  TEXT, startInitialPageNumber  INTEGER );")
            db.execSQL("CREATE TABLE IF NOT EXISTS bookmarks(_id  INTEGER PRIMARY KEY AUTOINCREMENT,ayahId  INTEGER ,   ayaText  TEXT, pageId  INTEGER , verse  INTEGER , souraName   TEXT);")
            db.execSQL("CREATE TABLE IF NOT EXISTS khatma(_id  INTEGER PRIMARY KEY AUTOINCREMENT,ayahId  INTEGER,  firtstAyahString  TEXT" + ");")
        }

        /**
         * Re-reads the singleton through getInstance. Because getInstance is synchronized on the
         * companion and this runs on the calling thread, the same thread may re-enter it.
         */
        override fun onCreate(db: SQLiteDatabase) {
            createTables(db)
            databaseAdapter = if (myContext != null) {
                getInstance(myContext)
            } else {
                null
            }
        }

        override fun onOpen(db: SQLiteDatabase) {
            super.onOpen(db)
            if (!db.isReadOnly) {//it has to be writable
                // Enable foreign key constraints
                db.execSQL("PRAGMA foreign_keys=ON;")
            }
        }

        /**
         * Two upgrade paths. If bookmarks exists, only KhatmatQuran is created and the four newer
         * bookmark columns are added. The ALTERs run in order, so if an earlier column already
         * exists, its SQLException skips the ones after it. If bookmarks is missing, every table
         * is created and the old and new versions are recorded as Crashlytics keys. A downgrade,
         * or a call with equal versions, changes nothing.
         */
        override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
            if (newVersion > oldVersion) {
                if (doesTableExist(db, "bookmarks")) {
                    try {
                        db.execSQL("CREATE TABLE IF NOT EXISTS KhatmatQuran(id  INTEGER PRIMARY KEY AUTOINCREMENT,name  TEXT, description  TEXT, StartDate  Long, PauseDate  Long, EndDate  Long, khatmaType  TEXT, rateValue  INTEGER, khatma_mode  INTEGER, isStoped  INTEGER, isWerdFinish  INTEGER, alarmTime  TEXT, alarmCode  INTEGER, currentAyahId  INTEGER, startWerdAyahId  INTEGER, startWerdPageIdDaily  INTEGER, endWerdAyahId  INTEGER, isAdvanced  INTEGER, startChapter  INTEGER, werdUnitId  INTEGER, isLate  INTEGER, progress  INTEGER, startPageId  INTEGER, currentAyahNumber  INTEGER, endPageId  INTEGER, currentAyahText  TEXT, isAlarmEnabled  INTEGER, startWerdSurahName  TEXT, currentDate  Long, endWerdSurahName  TEXT, startInitialSurahName  TEXT, startInitialPageNumber  INTEGER );")

                        //add the need columns
                        db.execSQL("ALTER TABLE bookmarks ADD COLUMN verse INTEGER DEFAULT 0  ")
                        db.execSQL("ALTER TABLE bookmarks ADD COLUMN pageId INTEGER DEFAULT 0 ")
                        db.execSQL("ALTER TABLE bookmarks ADD COLUMN ayaText TEXT")
                        db.execSQL("ALTER TABLE bookmarks ADD COLUMN souraName TEXT")
                    } catch (e: SQLException) {
                        Log.i("ADD COLUMN ", "already exists")
                    }
                } else {
                    try {
                        createTables(db)
                        FirebaseCrashlytics.getInstance().setCustomKey("SettingsOldVersion", oldVersion)
                        FirebaseCrashlytics.getInstance().setCustomKey("SettingsNewVersion", newVersion)
                    } catch (e: Exception) {
                        Log.e(TAG, "AllSettingsHelper openDataBase: " + e.message)
                    }
                }
            }
        }

    }

    /**
     * Open helper for the content database. The schema callbacks do nothing because the content
     * comes from the asset copied in createDataBase. Database handles are opened through
     * encryptedWritableDatabase instead of the inherited getters.
     */
    inner class QuranDatabaseHelper : SQLiteOpenHelper {

        private var sqLiteDatabase: SQLiteDatabase? = null

        /**
         * Copying runs in the constructor, so the file is in place before the adapter's init block
         * finishes. A copy that fails with IOException is only printed.
         */
        constructor(context: Context?) : super(context, "quran.mp4", null, 1) {
            try {
                createDataBase()
            } catch (e: IOException) {
                e.printStackTrace()
            }


        }

        /**
         * Existence test on the path from the outer getDatabasePath, not from
         * Context.getDatabasePath, so the answer depends on which base directory is in effect.
         */
        fun checkDataBase(): Boolean {
            val myPath = getDatabasePath("quran.mp4")
            val dbFile = File(myPath)
            return dbFile.exists()
        }

        /**
         * Streams the bundled asset into the database file in 2048-byte chunks. read returns -1 at
         * the end of the stream, so the loop stops there. With no context it returns without
         * copying.
         */
        @Throws(IOException::class)
        fun copyDataBase() {
            if (myContext == null) {
                return
            }
            myContext!!.assets.open("quran.mp4").use { myInput ->
                // Path to the just created empty db
                val outFileName = getDatabasePath("quran.mp4")

                // Open the empty db as the output stream
                val dbFile = File(outFileName)

                FileOutputStream(dbFile).use { myOutput ->


                    // transfer bytes from the inputfile to the outputfile
                    val buffer = ByteArray(2048)
                    var length: Int

                    // also assigns the bytes read to length before the comparison, so write uses
                    // the real chunk size. The last chunk is usually shorter than the buffer.
                    while (myInput.read(buffer).also { length = it } > 0) {
                        myOutput.write(buffer, 0, length)
                    }

                    // use closes both streams, also when a read or write throws
                    myOutput.flush()
                }
            }
        }

        /**
         * Decides whether the content file must be replaced. For example, on first install no file
         * exists, so it is copied and 156 is stored. Later launches find 156 equal to
         * QURAN_VERSION and keep the file. A missing or unreadable preference counts as version 1,
         * which never matches, so the file is deleted and copied again.
         */
        @Throws(IOException::class)
        fun createDataBase() {
            // An existing copy from another bundled version is deleted so it gets copied again
            if (checkDataBase()) {
                var localDbVersion = 1
                try {
                    val sp = PreferenceManager.getDefaultSharedPreferences(myContext!!)
                    localDbVersion = sp.getInt("QURAN_db_ver", 1)
                } catch (e: Exception) {
                    Log.e(TAG, "QuranDatabaseHelper createDataBase: " + e.message)
                }
                FirebaseCrashlytics.getInstance().setCustomKey("QuranOldVersion", localDbVersion)
                FirebaseCrashlytics.getInstance().setCustomKey("QuranNewVersion", QURAN_VERSION)

                if (QURAN_VERSION != localDbVersion) {

                    myContext?.deleteDatabase("quran.mp4")
                }
            }

            // Checked again because the version test above may have just deleted the file.
            val dbExist = checkDataBase()

            if (dbExist) {
                // do nothing - database already exist
            } else {
                // By calling this method and empty database will be created into the default system path
                // of your application so we are going to be able to overwrite that database with our database.
                val db = this.encryptedWritableDatabase
                db.close()

                try {
                    copyDataBase()
                    /// Get shared preference + Save DB version + Commit
                    val sp = PreferenceManager.getDefaultSharedPreferences(myContext!!)
                    val ed = sp.edit()
                    ed.putInt("QURAN_db_ver", QURAN_VERSION)
                    ed.commit()
                } catch (e: IOException) {
                    Log.e(TAG, "QuranDatabaseHelper createDataBase: " + e.message)
                }
                try {
                    copyDataBase()
                } catch (e: IOException) {
                    Log.e(TAG, "QuranDatabaseHelper createDataBase: " + e.message)
                }
                close()
            }

        }


        /**
         * Returns the cached handle while it is still open. Otherwise it opens the file at the
         * context's database path with the shared password and caches it. With no context it
         * returns the cached handle even if closed, and throws NullPointerException if none was
         * ever opened.
         */
        val encryptedWritableDatabase: SQLiteDatabase
            get() {
                return if (sqLiteDatabase != null && sqLiteDatabase!!.isOpen) {
                    sqLiteDatabase!!
                } else {
                    val file = myContext?.getDatabasePath("quran.mp4") ?: return sqLiteDatabase!!
                    sqLiteDatabase = SQLiteDatabase.openOrCreateDatabase(file, password, null, null)
                    sqLiteDatabase!!
                }
            }

        @Synchronized
        override fun close() {
            super.close()
        }

        override fun onCreate(db: SQLiteDatabase?) {
        }

        override fun onUpgrade(db: SQLiteDatabase?, oldVersion: Int, newVersion: Int) {
        }
    }

    /**
     * Open helper for the duaa database. As with the content helper, the schema callbacks are
     * empty, and handles come from encryptedWritableDatabase.
     */
    inner class DuaaDatabaseHelper : SQLiteOpenHelper {

        private var sqLiteDatabase: SQLiteDatabase? = null

        /**
         * The asset is copied over the file each time the helper is built. Because the adapter is
         * a singleton, that is once per adapter instance.
         */
        constructor(context: Context?) : super(context, "duaa.mp4", null, 1) {
            try {
                openDataBase()
            } catch (e: Exception) {
                e.printStackTrace()
            }


        }

        @Synchronized
        override fun close() {
            super.close()
        }

        override fun onCreate(db: SQLiteDatabase?) {
        }

        override fun onUpgrade(db: SQLiteDatabase?, oldVersion: Int, newVersion: Int) {
        }

        /**
         * Overwrites the duaa file from the asset with no existence or version check. An
         * IOException is logged and the existing file is kept as it is. Without a context it
         * returns before touching the file.
         */
        fun openDataBase() {
            if (myContext == null) {
                return
            }
            try {
                myContext!!.assets.open("duaa.mp4").use { duaaInput ->

                    val duaaFile = File(getDatabasePath("duaa.mp4"))
                    FileOutputStream(duaaFile).use { duaaOutput ->

                        val buffer = ByteArray(2048)

                        var length: Int

                        while (duaaInput.read(buffer).also { length = it } > 0) {
                            duaaOutput.write(buffer, 0, length)
                        }
                        duaaOutput.flush()
                    }
                }


            } catch (e: IOException) {
                Log.e(TAG, "DuaaDatabaseHelper openDataBase: " + e.message)
            }


        }

        /**
         * Same caching rules as the content helper: the cached handle is reused while open,
         * otherwise the file is reopened with the password, and a missing context falls back to
         * the cached handle.
         */
        val encryptedWritableDatabase: SQLiteDatabase
            get() {

                return if (sqLiteDatabase != null && sqLiteDatabase!!.isOpen) {
                    sqLiteDatabase!!
                } else {
                    val file = myContext?.getDatabasePath("duaa.mp4") ?: return sqLiteDatabase!!
                    sqLiteDatabase = SQLiteDatabase.openOrCreateDatabase(file, password, null, null)
                    sqLiteDatabase!!
                }
            }
    }

    /**
     * Maps every Sura column, including start page and Indonesian name, so cursors must carry the
     * full Sura row. The join helpers select table.*, which satisfies this. A cursor without these
     * columns throws IllegalArgumentException.
     */
    private fun setSowarData(c: Cursor): List<Surah> {
        val data: MutableList<Surah> = ArrayList<Surah>()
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

    /**
     * Takes the framework SQLiteDatabase type, not the SQLCipher one. It returns false for a null
     * name or a null or closed database. Otherwise the bound query selects the constant 1 for a
     * matching table row, so count is 1 when the table exists.
     */
    private fun tableExists(db: android.database.sqlite.SQLiteDatabase?, tableName: String?): Boolean {
        if (tableName == null || db == null || !db.isOpen()) return false

        val cursor: Cursor = db.rawQuery("SELECT 1 FROM sqlite_master WHERE type = ? AND name = ?", arrayOf<String?>("table", tableName))

        if (!cursor.moveToFirst()) {
            cursor.close()
            return false
        }

        val count = cursor.getInt(0)
        cursor.close()
        return count > 0
    }

    /**
     * Inserts one MissingAyat through the field-array insert. A failure is logged there and
     * returns -1, which is not checked here.
     */
    private fun updateMissingAyatLambda(adapter: DatabaseAdapter, ayat: MissingAyat) {
            adapter.insert(QURAN_DB, "MissingAyat", MissingAyat.Companion.FIELDS, ayat.values);
    }

    /**
     * Uses the cursor-returning insert with "_id" as the key column and closes the cursor it gets
     * back, which holds the largest _id.
     */
    fun addAyahToBookMarks(bookmark: Bookmark) {
        this.insert(ALL_SETTINGS_DB, "bookmarks", bookmark.fields, bookmark.getValues(), "_id")?.close()
    }

    /**
     * Writes with _id fixed at "0" through insertOrUpdate, whose CONFLICT_REPLACE replaces the
     * existing row with that key. Calling it twice therefore leaves one row, the second khatma,
     * which the khatmaDb getter reads.
     */
    fun addKhatmaDb(khatma: KhatmaDb) {
        this.insertOrUpdate(
            "khatma",
            arrayOf("_id", "ayahId", "firtstAyahString"),
            arrayOf<String>(
                "0",
                khatma.ayaId.toString() + "",
                khatma.firtstAyahString
            ),
            "_id"
        )
    }

    /**
     * Inserts a new KhatmatQuran row. The new row id returned by insert is discarded.
     */
    fun addKhatmaObject(khatma: KhatmaObject) {
        this.insert(ALL_SETTINGS_DB, "KhatmatQuran", khatma.fields, khatma.getValues())
    }

    /**
     * Deletes rows whose where column equals the bound value. removeBookMark, for example, yields
     * "ayahId=?" with the bookmark's ayaId. whereArgs must supply exactly one value for the single
     * placeholder.
     */
    fun delete(dbNo: Int, table: String?, where: String?, whereArgs: Array<String?>?) {
        val db = getCurrentSqLiteDatabase(dbNo)
        if (db != null) {
            db.delete(table, "$where=?", whereArgs)
        }
    }

    /**
     * A null WHERE clause deletes every row in the table. An unknown database number does nothing.
     */
    fun deleteAll(dbNo: Int, table: String?) {
        val db = getCurrentSqLiteDatabase(dbNo)
        if (db != null) {
            db.delete(table, null, null)
        }
    }

    fun deleteAppConfigurations() {
        this.deleteAll(ALL_SETTINGS_DB, "AppConfigurations")
    }

    fun doesTableExist(db: SQLiteDatabase, tableName: String?): Boolean {
        // The name is bound as an argument; a null name is looked up as the text "null"
        val cursor: Cursor? =
            db.rawQuery(
                "select DISTINCT tbl_name from sqlite_master where tbl_name = ?",
                arrayOf<String>(tableName.toString())
            )
        // sqlite_master has one row per table and also rows for its indexes and triggers, all
        // carrying the table's name in tbl_name. DISTINCT folds them together, and any row at all
        // means the table exists.
        if (cursor != null) {
            if (cursor.getCount() > 0) {
                cursor.close()
                return true
            }
            cursor.close()
        }
        return false
    }

    /**
     * select with field "chapterID" binds the chapter id as a string. An INTEGER-affinity column
     * still matches it, because SQLite converts the bound text before comparing.
     */
    fun getAhzapByChapterId(chapterId: Int): List<Hezp> {
        val c = select(QURAN_DB, "ahzap", false, "" + chapterId, "chapterID")
        if (c == null) return ArrayList<Hezp>()
        val ahzap = setAhzapData(c)
        c.close()
        this.closeDataB(QURAN_DB)
        return ahzap
    }

    /**
     * Resolves every column index once before the loop instead of once per row. The names come
     * from Ayat.*, Page.* and Sura.*, so "Id" is the page id from the join. A '$' in the stored
     * display text becomes a line break, e.g. "a$b" becomes "a" and "b" on two lines.
     */
    val allAyat: ArrayList<Ayah?>
        get() {
            val ayahsList = ArrayList<Ayah?>()
            val c: Cursor? = selectAyat(QURAN_DB, Ayah.TABLE_NAME, false)
            if (c == null) return ayahsList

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

                    ayah.iD = c.getInt(idIdx)
                    ayah.ayaNo = c.getInt(numIdx)
                    ayah.ayahOriginalText = c.getString(textIdx)?.replace('$', '\n')
                    ayah.verse = c.getInt(verseIdx)
                    ayah.font = c.getString(fontIdx)
                    // A null ayaWords becomes "", so the ayah gets an empty words array instead of
                    // failing.
                    val wordsString = c.getString(wordsIdx) ?: ""
                    ayah.wordsList = wordsString.split(',').dropLastWhile { it.isEmpty() }.toTypedArray()
                    ayah.englishText = c.getString(engIdx)
                    ayah.sorahID = c.getInt(sorahIdIdx)
                    ayah.audioId = c.getString(audioIdIdx)
                    ayah.indoText = c.getString(indoTextIdx)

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
            closeDataB(QURAN_DB)
            return ayahsList
        }

    /**
     * For each ayahId stored in the bookmarks table, indexOf finds the first bookmark that
     * Bookmark's equals treats as the same as a probe holding only that ayaId. If two rows share
     * an ayahId, the same first bookmark is added twice. When the table is empty, no ids are
     * looked up and the result is empty.
     */
    fun getAllBookMarksOrderedByPellemexPosition(): List<Bookmark?> {
        val allIdsBookmarked = getAyatIdFromBookmarks()
        val ayahsBookmarked: MutableList<Bookmark?> = ArrayList<Bookmark?>()
        val allBookmarks = getAllBookmarksFromDatabaseOrderByPellemex()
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
        // Sorting by ayaId puts the result in pellemex order, whatever order the ids came back in.
        return ArrayList<Bookmark?>(ayahsBookmarked.sortedBy { it?.ayaId })
    }

    /**
     * Same matching as the ordered variant, except that getAllBookmarksFromDatabase has no ORDER
     * BY and the result keeps the order in which getAyatIdFromBookmarks read the ids.
     */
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

    /**
     * Reads every bookmark column into Bookmark objects, with no ORDER BY. arrayOfNulls(0) passes
     * an empty argument list, matching a query with no placeholders.
     */
    fun getAllBookmarksFromDatabase(): List<Bookmark> {
        val db = getCurrentSqLiteDatabase(ALL_SETTINGS_DB)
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
            }
            c.close()
        }
        return bookmarks
    }

    /**
     * Same mapping as getAllBookmarksFromDatabase, sorted by ayahId ascending in SQL.
     */
    fun getAllBookmarksFromDatabaseOrderByPellemex(): List<Bookmark>{
        val db = getCurrentSqLiteDatabase(ALL_SETTINGS_DB)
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
            }
            c.close()
        }
        return bookmarks
    }

    /**
     * Joins the bookmarked ayah ids into an IN list, e.g. ids 5 and 12 give "IN (5,12)". With no
     * bookmarks the list is "IN ()", which SQLite accepts and which selects no rows. The cursor
     * then goes through setBookmarksDataForUpgrade, which also rewrites each bookmark's stored
     * details.
     */
    val allBookmarksWithAyahDetailsOrderdByPellemexPosition: Cursor? get() {
        val ids = getAyatIdFromBookmarks()

        var cursor: Cursor? = null
        var joinedString = ""
        if (!ids.isEmpty()) {
            joinedString = ids.joinToString(separator = ",")
        }

        val db = getCurrentSqLiteDatabase(QURAN_DB)
        // The aliases page_id, sorah_no and aya_no are the names setBookmarksDataForUpgrade reads,
        // so renaming them here breaks that mapping.
        val query =
            " SELECT Ayat.*,page_id,sowar_pagesID as sorah_no,aya_no FROM Ayat \n" +
                    "WHERE Ayat._id IN (" + joinedString + ")"

        // Run the query
        if (db != null) {
            cursor = db.rawQuery(query, arrayOfNulls<String>(0))
        }

        // Read the rows through the bookmark helper, then hand back the cursor itself
        this.setBookmarksDataForUpgrade(cursor)

        // The helper closes the cursor in its finally block, so the cursor is returned closed.
        return cursor
    }

    /**
     * Maps the one-row-per-quarter index cursor into ChapterIndex objects. An unavailable database
     * gives an empty list.
     */
    fun getAllChapterIndeces(): List<ChapterIndex> {
        val c = getChapterIndeces(QURAN_DB)
        if (c == null) return ArrayList<ChapterIndex>()
        val indeces = setChapterIndicesData(c)
        c.close()
        this.closeDataB(QURAN_DB)
        return indeces
    }

    /**
     * Reads every row of Chapters through runSelectQuery, which returns null instead of throwing
     * on a query error. A null cursor is skipped and an empty list comes back.
     */
    val allChapters: List<Chapter> get() {
        val data: MutableList<Chapter> = ArrayList<Chapter>()
        val c = runSelectQuery(QURAN_DB, "SELECT * FROM Chapters")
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
        this.closeDataB(QURAN_DB)
        return data
    }

    /**
     * Inserts one ShiftedAyat through the field-array insert. A failure returns -1 and is not
     * reported further.
     */
    private fun updateShiftedAyatLambda(adapter: DatabaseAdapter, ayat: ShiftedAyat) {
        adapter.insert(QURAN_DB, "ShiftedAyat", ShiftedAyat.Companion.FIELDS, ayat.getValues());
    }

    /**
     * Khatmat whose currentAyahId is not 604, newest start date first. allFinshedKhatmat selects
     * exactly the rows with 604, so each row lands in one of the two lists. endsInDays is negative
     * once the end date has passed: both branches pass the later time first to KhatmaUtil and
     * apply the sign here. Only SQLiteException is caught.
     */
    val allCurrentKhatmat: List<KhatmaObject>
        get() {
            val allKhatmaDataObject: MutableList<KhatmaObject> = ArrayList()
            try {
                val selectQuery = "SELECT * FROM KhatmatQuran where currentAyahId != 604 ORDER BY StartDate DESC"
                Log.d("selectQuery", selectQuery)
                val c: Cursor? = runSelectQuery(ALL_SETTINGS_DB, selectQuery)
                if (c != null) {
                    if (c.moveToFirst()) {
                        do {
                            val khatmaData = KhatmaObject()
                            khatmaData.id = c.getInt(c.getColumnIndexOrThrow("id"))
                            khatmaData.alarmTime = c.getString(c.getColumnIndexOrThrow("alarmTime"))
                            khatmaData.isStoped = c.getInt(c.getColumnIndexOrThrow("isStoped"))
                            khatmaData.name = c.getString(c.getColumnIndexOrThrow("name"))
                            khatmaData.endDate = c.getLong(c.getColumnIndexOrThrow("EndDate"))
                            khatmaData.startDate = c.getLong(c.getColumnIndexOrThrow("StartDate"))
                            khatmaData.description = c.getString(c.getColumnIndexOrThrow("description"))
                            khatmaData.isWerdFinish = c.getInt(c.getColumnIndexOrThrow("isWerdFinish"))
                            khatmaData.currentDate = c.getLong(c.getColumnIndexOrThrow("currentDate"))
                            khatmaData.pauseDate = c.getLong(c.getColumnIndexOrThrow("PauseDate"))
                            khatmaData.isAlarmEnabled = c.getInt(c.getColumnIndexOrThrow("isAlarmEnabled"))
                            khatmaData.startChapter = c.getInt(c.getColumnIndexOrThrow("startChapter"))
                            khatmaData.startInitialPageNumber = c.getInt(c.getColumnIndexOrThrow("startInitialPageNumber"))
                            khatmaData.startInitalSurahName = c.getString(c.getColumnIndexOrThrow("startInitialSurahName"))
                            khatmaData.rateValue = c.getInt(c.getColumnIndexOrThrow("rateValue"))
                            khatmaData.startWerdAyaId = c.getInt(c.getColumnIndexOrThrow("startWerdAyahId"))
                            khatmaData.endWerdAyaId = c.getInt(c.getColumnIndexOrThrow("endWerdAyahId"))
                            khatmaData.currentAyaId = c.getInt(c.getColumnIndexOrThrow("currentAyahId"))
                            khatmaData.currentAyaNumber = c.getInt(c.getColumnIndexOrThrow("currentAyahNumber"))
                            khatmaData.khatmaMode = c.getInt(c.getColumnIndexOrThrow("khatma_mode"))
                            khatmaData.startWerdSurahName = c.getString(c.getColumnIndexOrThrow("startWerdSurahName"))
                            khatmaData.endWerdSurahName = c.getString(c.getColumnIndexOrThrow("endWerdSurahName"))
                            khatmaData.currentAyaText = c.getString(c.getColumnIndexOrThrow("currentAyahText"))
                            khatmaData.startPageNumber = c.getInt(c.getColumnIndexOrThrow("startPageId"))
                            khatmaData.endPageNumber = c.getInt(c.getColumnIndexOrThrow("endPageId"))
                            khatmaData.currentPageNumber = c.getInt(c.getColumnIndexOrThrow("currentAyahId"))
                            val todayCal = Calendar.getInstance()
                            if (khatmaData.endDate < (todayCal.getTimeInMillis())) {
                                val days = KhatmaUtil.getDaysDiffenceInTwoDates(todayCal.getTimeInMillis(), khatmaData.endDate)
                                khatmaData.endsInDays = -days
                            } else {
                                khatmaData.endsInDays = KhatmaUtil.getDaysDiffenceInTwoDates(khatmaData.endDate, todayCal.getTimeInMillis())
                            }

                            khatmaData.currentDate = c.getLong(c.getColumnIndexOrThrow("currentDate"))
                            khatmaData.startWerdPageNumberDaily = c.getInt(c.getColumnIndexOrThrow("startWerdPageIdDaily"))
                            khatmaData.khatmaType = c.getString(c.getColumnIndexOrThrow("khatmaType"))
                            khatmaData.werdUnitId = (c.getInt(c.getColumnIndexOrThrow("werdUnitId")))
                            khatmaData.isWerdFinish = (c.getInt(c.getColumnIndexOrThrow("isWerdFinish")))

                            allKhatmaDataObject.add(khatmaData)
                        } while (c.moveToNext())
                    }
                    c.close()
                }
                closeDataB(ALL_SETTINGS_DB)
                return allKhatmaDataObject
            } catch (e: SQLiteException) {
                Log.e(TAG, "getAllCurrentKhatmat: " + e.message)
                return allKhatmaDataObject
            }
        }

    /**
     * Rows with currentAyahId equal to 604, highest id first. The mapping and the endsInDays sign
     * rule are the same as in allCurrentKhatmat.
     */
    val allFinshedKhatmat: List<KhatmaObject>
        get() {
            val allKhatmaDataObject: MutableList<KhatmaObject> = ArrayList()
            try {
                val selectQuery = "SELECT * FROM KhatmatQuran where currentAyahId = 604 ORDER BY id DESC"
                Log.d("selectQuery", selectQuery)

                val c: Cursor? = runSelectQuery(ALL_SETTINGS_DB, selectQuery)
                if (c != null) {
                    if (c.moveToFirst()) {
                        do {
                            val khatmaDataObject = KhatmaObject()
                            khatmaDataObject.id = c.getInt(c.getColumnIndexOrThrow("id"))
                            khatmaDataObject.alarmTime = c.getString(c.getColumnIndexOrThrow("alarmTime"))
                            khatmaDataObject.isStoped = c.getInt(c.getColumnIndexOrThrow("isStoped"))
                            khatmaDataObject.name = c.getString(c.getColumnIndexOrThrow("name"))
                            khatmaDataObject.endDate = c.getLong(c.getColumnIndexOrThrow("EndDate"))
                            khatmaDataObject.startDate = c.getLong(c.getColumnIndexOrThrow("StartDate"))
                            khatmaDataObject.description = c.getString(c.getColumnIndexOrThrow("description"))
                            khatmaDataObject.isWerdFinish = c.getInt(c.getColumnIndexOrThrow("isWerdFinish"))
                            khatmaDataObject.startInitalSurahName = c.getString(c.getColumnIndexOrThrow("startInitialSurahName"))
                            khatmaDataObject.currentDate = c.getLong(c.getColumnIndexOrThrow("currentDate"))
                            khatmaDataObject.pauseDate = c.getLong(c.getColumnIndexOrThrow("PauseDate"))
                            khatmaDataObject.isAlarmEnabled = c.getInt(c.getColumnIndexOrThrow("isAlarmEnabled"))
                            khatmaDataObject.startChapter = c.getInt(c.getColumnIndexOrThrow("startChapter"))
                            khatmaDataObject.rateValue = c.getInt(c.getColumnIndexOrThrow("rateValue"))
                            khatmaDataObject.startWerdAyaId = c.getInt(c.getColumnIndexOrThrow("startWerdAyahId"))
                            khatmaDataObject.endWerdAyaId = c.getInt(c.getColumnIndexOrThrow("endWerdAyahId"))
                            khatmaDataObject.currentAyaId = c.getInt(c.getColumnIndexOrThrow("currentAyahId"))
                            khatmaDataObject.currentAyaNumber = c.getInt(c.getColumnIndexOrThrow("currentAyahNumber"))
                            khatmaDataObject.khatmaMode = c.getInt(c.getColumnIndexOrThrow("khatma_mode"))
                            khatmaDataObject.startWerdSurahName = c.getString(c.getColumnIndexOrThrow("startWerdSurahName"))
                            khatmaDataObject.endWerdSurahName = c.getString(c.getColumnIndexOrThrow("endWerdSurahName"))
                            khatmaDataObject.startInitialPageNumber = c.getInt(c.getColumnIndexOrThrow("startInitialPageNumber"))
                            khatmaDataObject.currentAyaText = c.getString(c.getColumnIndexOrThrow("currentAyahText"))
                            khatmaDataObject.startPageNumber = c.getInt(c.getColumnIndexOrThrow("startPageId"))
                            khatmaDataObject.endPageNumber = c.getInt(c.getColumnIndexOrThrow("endPageId"))
                            khatmaDataObject.currentPageNumber = c.getInt(c.getColumnIndexOrThrow("currentAyahId"))
                            val todayCal = Calendar.getInstance()

                            if (khatmaDataObject.endDate < (todayCal.getTimeInMillis())) {
                                val days = KhatmaUtil.getDaysDiffenceInTwoDates(todayCal.getTimeInMillis(), khatmaDataObject.endDate)
                                khatmaDataObject.endsInDays = -days
                            } else {
                                khatmaDataObject.endsInDays = KhatmaUtil.getDaysDiffenceInTwoDates(khatmaDataObject.endDate, todayCal.getTimeInMillis())
                            }

                            khatmaDataObject.currentDate = c.getLong(c.getColumnIndexOrThrow("currentDate"))
                            khatmaDataObject.startWerdPageNumberDaily = c.getInt(c.getColumnIndexOrThrow("startWerdPageIdDaily"))
                            khatmaDataObject.khatmaType = c.getString(c.getColumnIndexOrThrow("khatmaType"))
                            khatmaDataObject.werdUnitId = (c.getInt(c.getColumnIndexOrThrow("werdUnitId")))
                            khatmaDataObject.isWerdFinish = (c.getInt(c.getColumnIndexOrThrow("isWerdFinish")))
                            allKhatmaDataObject.add(khatmaDataObject)
                        } while (c.moveToNext())
                    }
                    c.close()
                }
                closeDataB(ALL_SETTINGS_DB)
                return allKhatmaDataObject
            } catch (e: SQLiteException) {
                Log.e(TAG, "getAllFinshedKhatmat: " + e.message)
                return allKhatmaDataObject
            }
        }

    /**
     * Verses of one surah in an inclusive range, joined with that surah's Sura row. For example,
     * surah 2 with 1 and 5 returns verses 1 to 5, and from greater than to returns nothing. The
     * display text has '$' replaced with line breaks, and ayaWords must not be null.
     */
    fun getAllNewAyatWords(surahId: Int, fromAyahNum: Int, toAyahNum: Int): ArrayList<Ayah> {
        val selectQuery = "SELECT Ayat.*,Sura.* FROM Ayat INNER JOIN Sura on Ayat.sura_id = Sura.ID  WHERE " +
                Ayah.COLUMN_SOURAH_ID + " = " + surahId + " AND " +
                Ayah.COLUMN_VERSE + " BETWEEN " + fromAyahNum + " AND " + toAyahNum
        val db = getCurrentSqLiteDatabase(QURAN_DB)
        if (db == null) return ArrayList()

        val c = db.rawQuery(selectQuery, null)
        val lst: MutableList<Ayah> = ArrayList()

        if (c.moveToFirst()) {
            do {
                val ayah = Ayah()
                val surah = Surah()
                ayah.iD = c.getInt(c.getColumnIndexOrThrow(Ayah.COLUMN_ID))
                ayah.ayaNo = c.getInt(c.getColumnIndexOrThrow(Ayah.COLUMN_AYAH_NO))
                ayah.originalText = c.getString(c.getColumnIndexOrThrow(Ayah.COLUMN_ORIGINAL_TEXT))
                var text = c.getString(c.getColumnIndexOrThrow(Ayah.COLUMN_AYAH_ORIGINAL_TEXT))
                text = text.replace("\$", "\n")
                ayah.ayahOriginalText = text

                ayah.verse = c.getInt(c.getColumnIndexOrThrow(Ayah.COLUMN_VERSE))
                ayah.font = c.getString(c.getColumnIndexOrThrow("Font"))
                ayah.audioId = c.getString(c.getColumnIndexOrThrow(Ayah.COLUMN_AUDIO_ID))
                ayah.wordsList = c.getString(c.getColumnIndexOrThrow("ayaWords")).split(",".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                ayah.englishText = c.getString(c.getColumnIndexOrThrow(Ayah.COLUMN_ENGLISH_TEXT))
                ayah.indoText = c.getString(c.getColumnIndexOrThrow(Ayah.COLUMN_INDO_TEXT))

                ayah.sorahID = c.getInt(c.getColumnIndexOrThrow(Ayah.COLUMN_SOURAH_ID))

                surah.setID(c.getInt(c.getColumnIndexOrThrow(Surah.COLUMN_ID)))
                surah.arabicName = c.getString(c.getColumnIndexOrThrow(Surah.ARABIC_NAME))
                surah.englishName = c.getString(c.getColumnIndexOrThrow(Surah.ENGLISH_NAME))
                surah.ayatNumber = c.getInt(c.getColumnIndexOrThrow(Surah.AYAT_NUMBER))
                surah.indoName = c.getString(c.getColumnIndexOrThrow(Surah.INDO_NAME))

                ayah.sorah = surah
                lst.add(ayah)
            } while (c.moveToNext())
        }
        c.close()
        closeDataB(QURAN_DB)

        return java.util.ArrayList<Ayah>(lst)
    }

    /**
     * Maps the whole surah table. also runs the cursor and database cleanup after setSowarData has
     * finished reading.
     */
    val allSowar: List<com.pellemex.database.quran.Surah>
        get() {
            val cursor = select(QURAN_DB, com.pellemex.database.quran.Surah.TABLENAME)

            if (cursor == null) {
                return ArrayList()
            }
            return setSowarData(cursor).also {
                cursor.close()
                closeDataB(QURAN_DB)
            }
        }

    /**
     * The settings database is taken with !!, so it throws NullPointerException when that database
     * is unavailable instead of returning an empty list. Only id, feature and value are read back.
     */
    val appConfigurations: ArrayList<AppConfiguration>
        get() {
            val configurations: MutableList<AppConfiguration> = ArrayList()
            val c = selectAppConfigurations(ALL_SETTINGS_DB)!!
            if (c.moveToFirst()) {
                do {
                    val configuration = AppConfiguration()
                    configuration.id = c.getInt(c.getColumnIndexOrThrow("id"))
                    configuration.feature = c.getString(c.getColumnIndexOrThrow("feature"))
                    configuration.value = c.getString(c.getColumnIndexOrThrow("value"))
                    configurations.add(configuration)
                } while (c.moveToNext())
            }
            c.close()
            closeDataB(ALL_SETTINGS_DB)
            return java.util.ArrayList<AppConfiguration>(configurations)
        }

    /**
     * Looks up by the ayah id column and returns the first mapped row, or null when there is none
     * or the database is unavailable. Only the surah's id and the page id are filled, and '$' in
     * the display text becomes a line break.
     */
    fun getAyaByAyaId(ayahId: Int): com.pellemex.database.quran.Ayah? {
        val allAyawords: MutableList<com.pellemex.database.quran.Ayah?> = ArrayList()

        val c = select(QURAN_DB, com.pellemex.database.quran.Ayah.Companion.TABLE_NAME, false, ayahId.toString() + "", com.pellemex.database.quran.Ayah.Companion.COLUMN_ID)
        if (c != null) {
            if (c.moveToFirst()) {
                do {
                    val ayah = com.pellemex.database.quran.Ayah()
                    val surah = com.pellemex.database.quran.Surah()
                    ayah.iD = c.getInt(c.getColumnIndexOrThrow(com.pellemex.database.quran.Ayah.Companion.COLUMN_ID))
                    ayah.ayaNo = (c.getInt(c.getColumnIndexOrThrow(com.pellemex.database.quran.Ayah.Companion.COLUMN_AYAH_NO)))
                    var text = c.getString(c.getColumnIndexOrThrow(com.pellemex.database.quran.Ayah.Companion.COLUMN_AYAH_ORIGINAL_TEXT))
                    text = text.replace("\$", "\n")
                    ayah.ayahOriginalText = (text)


                    ayah.text = c.getString(c.getColumnIndexOrThrow(com.pellemex.database.quran.Ayah.Companion.COLUMN_TEXT))
                    ayah.verse = (c.getInt(c.getColumnIndexOrThrow(com.pellemex.database.quran.Ayah.Companion.COLUMN_VERSE)))
                    ayah.sowarPagesID = c.getInt(c.getColumnIndexOrThrow(com.pellemex.database.quran.Ayah.Companion.COLUMN_SOWAR_PAGES_ID))
                    surah.setID(c.getInt(c.getColumnIndexOrThrow(com.pellemex.database.quran.Ayah.Companion.COLUMN_SOURAH_ID)))

                    val page = com.pellemex.database.quran.Page()
                    page.id = c.getInt(c.getColumnIndexOrThrow(com.pellemex.database.quran.Ayah.Companion.COLUMN_PAGE_ID))
                    ayah.page = (page)

                    ayah.sorah = surah
                    allAyawords.add(ayah)
                } while (c.moveToNext())
            }

            c.close()
        }
        closeDataB(QURAN_DB)
        if (!allAyawords.isEmpty()) {
            return allAyawords.get(0)
        }
        return null
    }

    /**
     * Despite the parameter name, ayahId is compared with the verse column, i.e. the verse number
     * within its surah, together with the page. A page that holds verse 3 of two different surahs
     * matches both rows, and the first row returned is used.
     */
    fun getAyaByAyaNumberAndPage(ayahId: Int, pageId: Int): com.pellemex.database.quran.Ayah? {
        val allAyawords: MutableList<com.pellemex.database.quran.Ayah?> = ArrayList()

        val selectQuery = "SELECT * from " + com.pellemex.database.quran.Ayah.Companion.TABLE_NAME + " where " + com.pellemex.database.quran.Ayah.Companion.COLUMN_VERSE + " = " + ayahId + " and " + com.pellemex.database.quran.Ayah.Companion.COLUMN_PAGE_ID + "= " + pageId
        val db = getCurrentSqLiteDatabase(QURAN_DB)
        val c = db!!.rawQuery(selectQuery, null)

        if (c.moveToFirst()) {
            do {
                val ayah = com.pellemex.database.quran.Ayah()
                val surah = com.pellemex.database.quran.Surah()
                val pageModel = com.pellemex.database.quran.Page()

                ayah.iD = c.getInt(c.getColumnIndexOrThrow(com.pellemex.database.quran.Ayah.Companion.COLUMN_ID))
                ayah.ayaNo = (c.getInt(c.getColumnIndexOrThrow(com.pellemex.database.quran.Ayah.Companion.COLUMN_AYAH_NO)))


                var text = c.getString(c.getColumnIndexOrThrow(com.pellemex.database.quran.Ayah.Companion.COLUMN_AYAH_ORIGINAL_TEXT))
                text = text.replace("\$", "\n")
                ayah.ayahOriginalText = (text)

                ayah.text = c.getString(c.getColumnIndexOrThrow(com.pellemex.database.quran.Ayah.Companion.COLUMN_TEXT))
                ayah.verse = (c.getInt(c.getColumnIndexOrThrow(com.pellemex.database.quran.Ayah.Companion.COLUMN_VERSE)))
                ayah.sowarPagesID = c.getInt(c.getColumnIndexOrThrow(com.pellemex.database.quran.Ayah.Companion.COLUMN_SOWAR_PAGES_ID))
                surah.setID(c.getInt(c.getColumnIndexOrThrow(com.pellemex.database.quran.Ayah.Companion.COLUMN_SOURAH_ID)))

                ayah.sorah = surah

                pageModel.id = c.getInt(c.getColumnIndexOrThrow(com.pellemex.database.quran.Ayah.Companion.COLUMN_PAGE_ID))
                ayah.page = pageModel


                allAyawords.add(ayah)
            } while (c.moveToNext())
        }

        c.close()
        closeDataB(QURAN_DB)
        if (!allAyawords.isEmpty()) {
            return allAyawords.get(0)
        }
        return null
    }

    /////// SELECT STATMTENTS
    fun getAyaByQuarterHezpId(id: Int): Ayah? {
        val lst = ArrayList<Ayah>()
        val c = select(QURAN_DB, com.pellemex.database.quran.Ayah.TABLE_NAME, false, "" + id, Ayah.COLUMN_QUARTER_HEZP_ID)

        if (c != null && c.moveToFirst()) {
            do {
                val ayah = Ayah()
                val surah = Surah()
                val page = Page()

                surah.setID(c.getInt(c.getColumnIndexOrThrow(Ayah.COLUMN_SOURAH_ID)))
                ayah.iD = c.getInt(c.getColumnIndexOrThrow(Ayah.COLUMN_ID))
                ayah.ayaNo = c.getInt(c.getColumnIndexOrThrow(Ayah.COLUMN_AYAH_NO))
                var lamOriginal = c.getString(c.getColumnIndexOrThrow(Ayah.COLUMN_AYAH_ORIGINAL_TEXT))
                lamOriginal = lamOriginal.replace("$","\n")
                ayah.ayahOriginalText = lamOriginal
                ayah.text = c.getString(c.getColumnIndexOrThrow(Ayah.COLUMN_TEXT))
                ayah.verse = c.getInt(c.getColumnIndexOrThrow(Ayah.COLUMN_VERSE))
                ayah.sowarPagesID = c.getInt(c.getColumnIndexOrThrow(Ayah.COLUMN_SOWAR_PAGES_ID))
                surah.setID(c.getInt(c.getColumnIndexOrThrow(Ayah.COLUMN_SOURAH_ID)))
                page.setId(c.getInt(c.getColumnIndexOrThrow(Ayah.COLUMN_PAGE_ID)))
                ayah.page = page
                ayah.sorah = surah
                lst.add(ayah)
            } while (c.moveToNext())
        }
        c?.close()
        closeDataB(QURAN_DB)

        return lst.getOrNull(0)
    }

    /**
     * Same lookup as getAyaByQuarterHezpId, keyed on the surah id column. Usually this is the
     * surah's first stored ayah, as the cursor returns it.
     */
    fun getAyaBySuraId(id: Int): Ayah? {
        val lst = ArrayList<Ayah>()
        val c = select(QURAN_DB, com.pellemex.database.quran.Ayah.TABLE_NAME, false, "" + id, Ayah.COLUMN_SOURAH_ID)

        if (c != null && c.moveToFirst()) {
            do {
                val ayah = Ayah()
                val surah = Surah()
                val page = Page()

                surah.setID(c.getInt(c.getColumnIndexOrThrow(Ayah.COLUMN_SOURAH_ID)))
                ayah.iD = c.getInt(c.getColumnIndexOrThrow(Ayah.COLUMN_ID))
                ayah.ayaNo = c.getInt(c.getColumnIndexOrThrow(Ayah.COLUMN_AYAH_NO))
                var lamOriginal = c.getString(c.getColumnIndexOrThrow(Ayah.COLUMN_AYAH_ORIGINAL_TEXT))
                lamOriginal = lamOriginal.replace("$","\n")
                ayah.ayahOriginalText = lamOriginal
                ayah.text = c.getString(c.getColumnIndexOrThrow(Ayah.COLUMN_TEXT))
                ayah.verse = c.getInt(c.getColumnIndexOrThrow(Ayah.COLUMN_VERSE))
                ayah.sowarPagesID = c.getInt(c.getColumnIndexOrThrow(Ayah.COLUMN_SOWAR_PAGES_ID))
                surah.setID(c.getInt(c.getColumnIndexOrThrow(Ayah.COLUMN_SOURAH_ID)))
                page.setId(c.getInt(c.getColumnIndexOrThrow(Ayah.COLUMN_PAGE_ID)))
                ayah.page = page
                ayah.sorah = surah
                lst.add(ayah)
            } while (c.moveToNext())
        }
        c?.close()

        closeDataB(QURAN_DB)

        return lst.getOrNull(0)
    }

    /**
     * SQLite matches table names regardless of case, so "ayat" here reads the same table as Ayat
     * elsewhere. The list has one element for an existing id and is empty otherwise.
     */
    fun getAyahByAyahId(ayahId: Int): List<Ayah>{
        val db = getCurrentSqLiteDatabase(QURAN_DB)
        val query = "select * from ayat where ayat._id = $ayahId"
        var lst: List<Ayah> = ArrayList<Ayah>()

        if(db != null){
            val c= db.rawQuery(query,null)
            lst = this.setAyatData(c!!)
            c.close()
        }

        return lst
    }

    /**
     * BETWEEN is inclusive on both ends, so 10 and 12 return three ayat. A start id above the end
     * id returns an empty list.
     */
    fun getAyatFromTo(startAyahId: Int, endAyahId: Int): List<Ayah>{
        val db = getCurrentSqLiteDatabase(QURAN_DB)
        val query = "select * from ayat where ayat._id between $startAyahId and $endAyahId"
        var lst: List<Ayah> = ArrayList<Ayah>()

        if(db != null){
            val c= db.rawQuery(query,null)
            lst = this.setAyatData(c!!)
            c.close()
        }

        return lst
    }

    /**
     * Column 0 is the only selected column, _id, so no name lookup is needed. An unavailable
     * database gives an empty list.
     */
    fun getAyatiDSByPageID(pageID: Int): List<Int>{
        val db = getCurrentSqLiteDatabase(QURAN_DB)
        val query = "SELECT _id FROM Ayat WHERE Ayat.page_id =" + pageID
        val lst = ArrayList<Int>()

        var c : Cursor? = null

        if(db != null) c = db.rawQuery(query, null)
        if (c != null) {
            if (c.moveToFirst()) {
                do {
                    run {
                        val ayaIDStr =  c.getInt(0)
                        lst.add(ayaIDStr)
                    }
                } while (c.moveToNext())
            }
            c.close()
        }

        return lst
    }

    fun getAyatByPageID(pageID: Int): List<Ayah>{
        val db = getCurrentSqLiteDatabase(QURAN_DB)
        // Joining Page and Sura adds the surah name columns that setAyatDataWithSurahNames reads.
        val query = "SELECT Ayat.*,Page.*,Sura.* FROM Ayat INNER JOIN Page on Ayat.page_id = Page.Id INNER JOIN Sura on Ayat.sura_id = Sura.ID WHERE Ayat.page_id =" + pageID + " ORDER BY Ayat._id ASC"
        var lst: List<Ayah> = ArrayList<Ayah>()

        if(db != null){
            val c = db.rawQuery(query, null)
            // setAyatDataWithSurahNames maps the joined Ayat, Page and Sura columns, unlike setAyatData, which
            // receives only ayat columns.
            lst = this.setAyatDataWithSurahNames(c!!)
            c.close()
        }

        return lst
    }

    /**
     * Chooses the WHERE by how far apart the surahs are. Same surah: an inclusive verse range.
     * Adjacent surahs, e.g. 2:250 to 3:10: the rest of surah 2 from verse 250 plus surah 3 up to
     * verse 10. Wider gaps, e.g. 2:250 to 4:5: the rest of surah 2, all of surah 3, and surah 4 up
     * to verse 5. There is no ORDER BY.
     */
    fun getAyatInRange(fromSurahId: Int, toSurahId: Int, fromAyahNum: Int, toAyahNum: Int): List<Ayah> {
        val db = getCurrentSqLiteDatabase(QURAN_DB)

        val SQL_QUERY: String
        if (fromSurahId == toSurahId) {
            SQL_QUERY = "SELECT * FROM " + Ayah.TABLE_NAME + " WHERE " + Ayah.COLUMN_SOURAH_ID + " = " + fromSurahId + " AND " + Ayah.COLUMN_VERSE + " BETWEEN " + fromAyahNum + " AND " + toAyahNum
        } else if (toSurahId - fromSurahId == 1) {
            SQL_QUERY =
                "SELECT * FROM " + Ayah.TABLE_NAME + " WHERE " + Ayah.COLUMN_SOURAH_ID + " IN (" + fromSurahId + ", " + toSurahId + ") AND ((" + Ayah.COLUMN_SOURAH_ID + " = " + fromSurahId + " AND " + Ayah.COLUMN_VERSE + " >= " + fromAyahNum + ") OR (" + Ayah.COLUMN_SOURAH_ID + " = " + toSurahId + " AND " + Ayah.COLUMN_VERSE + " <= " + toAyahNum + "))"
        } else {
            SQL_QUERY =
                "SELECT * From " + Ayah.TABLE_NAME + " WHERE ( " + Ayah.COLUMN_SOURAH_ID + " = " + fromSurahId + " AND " + Ayah.COLUMN_VERSE + " >= " + fromAyahNum + " ) OR ( " + Ayah.COLUMN_SOURAH_ID + " > " + fromSurahId + " AND " + Ayah.COLUMN_SOURAH_ID + " < " + toSurahId + " )" + " OR ( " + Ayah.COLUMN_SOURAH_ID + " = " + toSurahId + " AND " + Ayah.COLUMN_VERSE + " <= " + toAyahNum + " ) "
        }

        val returnedList = ArrayList<Ayah>()
        if(db == null) return returnedList
        val c = db.rawQuery(SQL_QUERY, null)
        if (c.moveToFirst()) {
            do {
                run {
                    val id = c.getInt(c.getColumnIndexOrThrow(Ayah.COLUMN_ID))
                    val ayaNo = c.getInt(c.getColumnIndexOrThrow(Ayah.COLUMN_VERSE))
                    val osamaText = c.getString(c.getColumnIndexOrThrow(Ayah.COLUMN_AUDIO_ID))
                    val surahId = c.getInt(c.getColumnIndexOrThrow(Ayah.COLUMN_SOURAH_ID))

                    // The audio id is dereferenced with !!, so a row with a null audio id throws
                    // NullPointerException.
                    val aya = Ayah(id, ayaNo, surahId, osamaText!!, null)
                    aya.originalText = c.getString(c.getColumnIndexOrThrow(Ayah.COLUMN_ORIGINAL_TEXT))
                    val page = Page()
                    page.setId(c.getInt(c.getColumnIndexOrThrow(Ayah.COLUMN_PAGE_ID)))
                    aya.page = page

                    returnedList.add(aya)
                }
            } while (c.moveToNext())
        }
        c.close()

        closeDataB(QURAN_DB)

        return returnedList
    }

    /**
     * Reads ayahId from every bookmark row in table order. Table names are case-insensitive, so
     * "bookmarKS" reads the bookmarks table.
     */
    fun getAyatIdFromBookmarks(): List<Int>{
        val lst = ArrayList<Int>()

        var c : Cursor? = null

        val db = getCurrentSqLiteDatabase(ALL_SETTINGS_DB)
        if(db != null) c  = db.rawQuery("SELECT * from bookmarKS ", null)

        if (c != null && c.moveToFirst()) {
            do {
                run {
                    val result = c.getInt(c.getColumnIndexOrThrow("ayahId"))
                    lst.add(result)
                }
            } while (c.moveToNext())
        }
        c?.close()
        return lst
    }

    /**
     * Searches the English translation column with LIKE '%query%'. Matching ignores case only for
     * ASCII letters. A null query binds the text "%null%".
     */
    fun getAyatByTextEnglishWithSowarPages(quiry: String?): List<Ayah> {
        var c = searchAyatByText(
            QURAN_DB,
            Ayah.TABLE_NAME,
            arrayOf("sowar_pages", Page.TABLENAME, Surah.TABLENAME),
            arrayOf(Ayah.COLUMN_SOWAR_PAGES_ID, "_id", "pageID", "Id", "sorahID", Surah.COLUMN_ID),
            Ayah.TABLE_NAME,
            Ayah.COLUMN_ENGLISH_TEXT, quiry
        )

        if (c == null) return ArrayList()

        val lst = setAyatSearchData(c)
        c.close()

        closeDataB(QURAN_DB)

        return lst
    }

    /**
     * Same search as the English variant, on the Indonesian translation column.
     */
    fun getAyatByTextIndoWithSowarPages(quiry: String?): List<Ayah> {
        var c = searchAyatByText(
            QURAN_DB,
            Ayah.TABLE_NAME,
            arrayOf("sowar_pages", Page.TABLENAME, Surah.TABLENAME),
            arrayOf(Ayah.COLUMN_SOWAR_PAGES_ID, "_id", "pageID", "Id", "sorahID", Surah.COLUMN_ID),
            Ayah.TABLE_NAME,
            Ayah.COLUMN_INDO_TEXT, quiry
        )

        if (c == null) return ArrayList()

        val lst = setAyatSearchData(c)
        c.close()

        closeDataB(QURAN_DB)

        return lst
    }

    /**
     * Same search on the Arabic text column. LIKE compares non-ASCII characters exactly, so only
     * exact substrings of that column match.
     */
    fun getAyatByTextWithSowarPages(quiry: String?): List<Ayah> {
        var c = searchAyatByText(
            QURAN_DB,
            Ayah.TABLE_NAME,
            arrayOf("sowar_pages", Page.TABLENAME, Surah.TABLENAME),
            arrayOf(Ayah.COLUMN_SOWAR_PAGES_ID, "_id", "pageID", "Id", "sorahID", Surah.COLUMN_ID),
            Ayah.TABLE_NAME,
            Ayah.COLUMN_TEXT, quiry
        )

        if (c == null) return ArrayList()

        val lst = setAyatSearchData(c)
        c.close()

        closeDataB(QURAN_DB)

        return lst
    }

    /**
     * Looks up the bookmark row whose ayahId matches in the settings database. With no match it
     * returns a Bookmark with default fields.
     */
    fun getBookmarkByAyahId(ayahId: Int): Bookmark {
        val c = select("bookmarks", false, "" + ayahId, "ayahId")
        val b = setBookmarkData(c)
        c!!.close()
        return b
    }

    /**
     * Returns the first chapter whose _id matches, or null when none matches or the database is
     * unavailable.
     */
    fun getChaptersByChapterId(chId: Int): Chapter? {
        var c = select(QURAN_DB, "chapters", false, "" + chId, "_id")
        if (c!=null){
            var lst = setChaptersData(c)
            closeDataB(QURAN_DB)
            c.close()
            if(!lst.isEmpty()) return lst[0];
        }
        return null;
    }

    /**
     * The inner query joins each QuranQuarter to its hezb, chapter, quarter link row, ayat, surah
     * page and Sura, giving one row per ayah of every quarter. The outer filter keeps only rows
     * whose ayahID is the smallest ayah _id in its quarter_hezpid group. For example, a quarter
     * holding ayat 10, 11 and 12 keeps only the row for 10. The caller closes the cursor.
     */
    fun getChapterIndeces(dbNo : Int): Cursor?{
        val db = getCurrentSqLiteDatabase(dbNo)
        val query = "Select QuranQuarter.*,ayat.verse,ayat.aya_no,ayat._id as ayahID,ahzap.hezp_name,Sura.ArabicName,Sura.ArabicNameText,Sura.EnglishNameText,chapters.chapter_no,chapters.chapter_name,sowar_pages.pageID, ayat.english_text, ayat.indonesian_text from QuranQuarter INNER JOIN ahzap on QuranQuarter.Hezb_ID = ahzap._id INNER JOIN chapters on ahzap.chapterID = chapters._id INNER JOIN  sowar_pages_quarters_ahzap on sowar_pages_quarters_ahzap.quarter_hezpID = QuranQuarter.Id INNER JOIN ayat ON ayat.sorah_page_quarter_hezpID = sowar_pages_quarters_ahzap._id INNER JOIN sowar_pages ON sowar_pages_quarters_ahzap.sorah_pageID = sowar_pages._id INNER JOIN Sura ON sowar_pages.sorahID = Sura.ID  "
        val firstAyahPerQuarterQuery = "Select * from ($query) as chaper_indeces " +
                "where ayahID in (select tempTable.id from " +
                " ( select quarter_hezpid , min(_id) as 'id' from ayat group by quarter_hezpid order by _id) " +
                " as tempTable )"

        if(db != null){
            val c = db.rawQuery(firstAyahPerQuarterQuery, emptyArray())
            return c
        }else return null

    }

    /**
     * The subquery takes the QuranQuarter row with the highest Id among those with type below 6
     * and page_id at or before the page, and uses its Chapter_ID. A page before the first such row
     * gives an empty list.
     */
    fun getChaptersListByPageId(pageId: Int): List<Chapter> {
        val chaptersLst = ArrayList<Chapter>()

        val c = runSelectQuery(QURAN_DB, "SELECT * FROM Chapters" +
                " where _id = (Select Chapter_ID from QuranQuarter where page_id <= $pageId AND type < 6 order by Id desc limit 1)")
        if(c!=null) {
            if (c.moveToFirst()) {
                do {
                    val chapter = Chapter()
                    chapter.setID(c.getInt(c.getColumnIndexOrThrow("_id")))
                    chapter.setChapterNo(c.getInt(c.getColumnIndexOrThrow("chapter_no")))
                    chapter.setName(c.getString(c.getColumnIndexOrThrow("chapter_name")))
                    chaptersLst.add(chapter)
                } while (c.moveToNext())
            }
            c.close()
        }
        closeDataB(QURAN_DB)
        return chaptersLst
    }

    /**
     * Walks chapters._id = ahzap.chapterID, ahzap._id = QuranQuarter's hezb column, QuranQuarter's
     * id = sowar_pages_quarters_ahzap.quarter_HezpID, and sorah_PageID = sowar_pages._id, filtered
     * on sowar_pages.pageID. There is no DISTINCT, so a chapter appears once for each matching
     * join path.
     */
    fun getChaptersByPageId(pageId: Int): List<Chapter> {
        val c = selectByInnerJoin5J(
            QURAN_DB,
            "chapters",
            arrayOf("ahzap", QuranQuarter.TABLENAME, "sowar_pages_quarters_ahzap", "sowar_pages"),
            arrayOf("_id", "chapterID", "_id", QuranQuarter.COLUMN_HEZB_ID, QuranQuarter.COLUMN_ID, "quarter_HezpID", "sorah_PageID", "_id"),
            "sowar_pages", "pageID", "" + pageId)

        if (c == null) return ArrayList()

        val lst = setChaptersData(c)
        c.close()

        return lst
    }

    /**
     * Reads every row of the last-page table, including start fields that fillList skips. Only
     * SQLiteException is caught, so the !! on a null cursor, returned when the settings database
     * is unavailable, throws to the caller.
     */
    fun getDefaultKhatmat(): ArrayList<LastPageInfo> {
        val result = ArrayList<LastPageInfo>()
        try {
            val c = selectDefaultPageData(ALL_SETTINGS_DB, LastPageInfo.TABLENAME)
            c!!.let {
                if (c.moveToFirst()) {
                    do {
                        val obj = LastPageInfo()
                        obj.setID(c.getInt(c.getColumnIndexOrThrow("ID")))
                        obj.setStartSurah(c.getInt(c.getColumnIndexOrThrow("Start_Surah")))
                        obj.setStartAyah(c.getInt(c.getColumnIndexOrThrow("Start_Ayah")))
                        obj.setCurrentSurah(c.getInt(c.getColumnIndexOrThrow("C_Surah")))
                        obj.setCurrentAyah(c.getInt(c.getColumnIndexOrThrow("C_Ayah")))
                        obj.setCurrentPage(c.getInt(c.getColumnIndexOrThrow("currentPage")))
                        if(c.getColumnIndexOrThrow("selected_aya_id") > -1) obj.setSelectedAyaId(c.getLong((c.getColumnIndexOrThrow("selected_aya_id"))))
                        result.add(obj)
                    } while (c.moveToNext())
                }
            }
            c!!.close()


            closeDataB(ALL_SETTINGS_DB)
        } catch (e: SQLiteException) {
            Log.e(TAG, "getDefaultKhatmat: " + e.message)
        }

        return result
    }

    /**
     * Returns only Arabic rows of the given werd type. If the duaa database or table is missing,
     * the list is empty instead of an error.
     */
    fun getDuaaByType(werdId: Int): List<Duaa> {
        val lstDuaa = ArrayList<Duaa>()
        val prayersDataB = getCurrentSqLiteDatabase(DUAA_DB)
        if(prayersDataB != null) {
            val exists = doesTableExist(prayersDataB, Constants.DUAA_TABLENAME)


            if(exists) {
                val query = "SELECT * from " + Constants.DUAA_TABLENAME +" " +
                        "where lang = 'ar' and werdType= $werdId"
                val c = prayersDataB.rawQuery(query,null)
                if (c.moveToFirst()) {
                    do {
                        run {
                            val duaaObj = Duaa()
                            duaaObj.duaaText = c.getString(c.getColumnIndexOrThrow("doaaText"))
                            duaaObj.fadlText = c.getString(c.getColumnIndexOrThrow("fadlText"))
                            lstDuaa.add(duaaObj)
                        }
                    } while (c.moveToNext())
                }
                c.close()
            }
        }

        return lstDuaa
    }

    /**
     * Returns the largest id currently in KhatmatQuran. On an empty table MAX yields NULL, which
     * getInt reads as 0, and an unavailable database also gives 0.
     */
    val khatmaNextAvailableId: Int get() {
        var cr: Cursor? = null
        val db = getCurrentSqLiteDatabase(ALL_SETTINGS_DB)
        if (db != null) {
            cr = db.rawQuery("Select max(id) FROM KhatmatQuran", null)
        }
        val id = if (cr != null && cr.moveToFirst()) {
            cr.getInt(0)
        } else 0
        cr?.close()
        return id
    }


    /**
     * Stores the integer updated flag as a Boolean: any nonzero value is true. A missing database
     * or table gives an empty list.
     */
    fun getMissingAyat(): List<MissingAyat> {
        val missingAyatList = ArrayList<MissingAyat>()
        var c: Cursor? = null
        val db = getCurrentSqLiteDatabase(QURAN_DB)
        if(db != null && doesTableExist(db, "MissingAyat")){
            c = db.rawQuery("select *  from MissingAyat", null)
            if (c == null)
                return missingAyatList
            if (c.moveToFirst()) {
                do {

                    val missingAyat = MissingAyat()
                    missingAyat.id = c.getInt(c.getColumnIndexOrThrow("id"))
                    missingAyat.readerId = c.getString(c.getColumnIndexOrThrow("readerId"))
                    missingAyat.ayahId = c.getString(c.getColumnIndexOrThrow("ayahId"))
                    missingAyat.isUpdated = c.getInt(c.getColumnIndexOrThrow("updated")) != 0
                    missingAyatList.add(missingAyat)
                } while (c.moveToNext())
            }
            c.close()
        }
        closeDataB(QURAN_DB)
        return missingAyatList
    }


    /**
     * Matches on selectedAyaId, not on the row ID, and returns the first match from
     * getDefaultKhatmat, or null.
     */
    fun getLastPageInfoById(id: Long): LastPageInfo? {
        return getDefaultKhatmat().firstOrNull { it.selectedAyaId == id }
    }


    /**
     * Looks up a single last-page row by its ID. It returns null when no row matches, the database
     * is unavailable or a SQLiteException is caught.
     */
    fun getLastPgeInfo(id: Int): LastPageInfo? {
        var c: Cursor? = null
        val lastPageInfo = ArrayList<LastPageInfo>()
        try {
            val query =
                "select *  from " + LastPageInfo.TABLENAME + " WHERE ID = " + (id)

            val db = getCurrentSqLiteDatabase(ALL_SETTINGS_DB)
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
            closeDataB(ALL_SETTINGS_DB)

        } catch (ex: SQLiteException) {
            Log.e(TAG, "getLastPgeInfo: " + ex.message)
        }

        return if (lastPageInfo.isNotEmpty()) {
            lastPageInfo[0]
        } else null
    }




    /**
     * The language is bound as a parameter, and a null language binds the text "null". Each row
     * overwrites the same DuaaType, so with several matches the last row wins. No matching row
     * returns null.
     */
    fun getDuaaTypeById(id: Int, lang: String?): DuaaType? {
        var c: Cursor? = null
        var duaaTypes: DuaaType? = null
        val db = getCurrentSqLiteDatabase(DUAA_DB)
        val query = "SELECT * from " + Constants.DUAA_TYPE_TABLENAME + " where doaaTypeId =" + id + " and lang = ?"

        if (db != null) {
            c = db.rawQuery(query, arrayOf(lang.toString()))
        }
        if (c == null) {
            return null
        }
        duaaTypes = DuaaType()
        if (c.moveToFirst()) {
            do {
                duaaTypes.duaaTypeId = c.getInt(c.getColumnIndexOrThrow("doaaTypeId"))
                duaaTypes.duaaTypeText = c.getString(c.getColumnIndexOrThrow("doaaTypeName"))
                duaaTypes.duaaLang = c.getString(c.getColumnIndexOrThrow("lang"))

            } while (c.moveToNext())
            c.close()
            return duaaTypes
        }
        c.close()

        return null
    }

    /**
     * Returns null when the duaa database or its type table is missing, but an empty list when the
     * table exists with no Arabic rows, so callers must handle both.
     */
    val duaaTypes: List<DuaaType>? get() {
        val duaaTypes = ArrayList<DuaaType>()
        val db = getCurrentSqLiteDatabase(DUAA_DB)
        if(db != null && doesTableExist(db, Constants.DUAA_TYPE_TABLENAME)){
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
            }
            c.close()
        }else{
            return null
        }

        return duaaTypes
    }

    /**
     * Same as duaaTypes, but skips type ids 15 and 16 and rewrites every occurrence of the first
     * Arabic word in each name with the second phrase. The replacement is case-sensitive
     * (ignoreCase false).
     */
    val duaaTypesKhatma: List<DuaaType>? get() {
        val duaaTypes = ArrayList<DuaaType>()
        val db = getCurrentSqLiteDatabase(DUAA_DB)
        if(db != null && doesTableExist(db, Constants.DUAA_TYPE_TABLENAME)){
            val query = "SELECT * from " + Constants.DUAA_TYPE_TABLENAME + " where lang = 'ar' and doaaTypeId != 15 and doaaTypeId != 16"

            val c = db.rawQuery(query, null)
            if (c.moveToFirst()) {
                do {
                    val duaaType = DuaaType()
                    duaaType.duaaTypeId = c.getInt(c.getColumnIndexOrThrow("doaaTypeId"))
                    val refinedText = c.getString(c.getColumnIndexOrThrow("doaaTypeName"))
                    duaaType.duaaTypeText = refinedText.replace("ورد","دعاء ختمة ",false)
                    duaaType.duaaLang = c.getString(c.getColumnIndexOrThrow("lang"))
                    duaaTypes.add(duaaType)
                } while (c.moveToNext())
            }
            c.close()
        }else{
            return null
        }

        return duaaTypes
    }

    /**
     * Returns every QuranQuarter row whose start-page column equals the page, mapping the mark and
     * hex string used for that page. The cursor is closed before returning.
     */
    fun getMarksByPageId(pageID: Int): List<QuranQuarter> {
        var c: Cursor? = null
        val quranMarks = ArrayList<QuranQuarter>()
        val table = QuranQuarter.TABLENAME
        c = select(QURAN_DB, table, false, pageID.toString() + "", QuranQuarter.COLUMN_START_PAGE)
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

    /**
     * Selects meanings whose ayah_id is one of the aya_no values of the page's ayat, ordered by
     * ayah_id. The page id is interpolated into the subquery.
     */
    fun getMeaningsListByPageId(pageId: Int): List<MeaningItem> {
        val meanings = ArrayList<MeaningItem>()
        val c = runSelectQuery(
            QURAN_DB,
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
        closeDataB(QURAN_DB)
        return meanings
    }

    /**
     * Fills one KhatmaObject from the row with the given id. It returns null only when the cursor
     * is null. No matching row, or a caught SQLiteException, returns an empty object instead.
     * endsInDays follows the same sign rule as allCurrentKhatmat.
     */
    fun getKhatmaById(id: Int): KhatmaObject? {
        var c: Cursor? = null
        val khatmaObject = KhatmaObject()
        try {
            c = select(ALL_SETTINGS_DB, "KhatmatQuran", false, "" + id, "id")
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

                    val now = Calendar.getInstance()


                    if (khatmaObject.endDate < now.timeInMillis) {
                        khatmaObject.endsInDays =-KhatmaUtil.getDaysDiffenceInTwoDates(now.timeInMillis,khatmaObject.endDate)
                    } else {
                        khatmaObject.endsInDays =KhatmaUtil.getDaysDiffenceInTwoDates(khatmaObject.endDate,now.timeInMillis)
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
            closeDataB(ALL_SETTINGS_DB)
            return khatmaObject
        } catch (ex: SQLiteException) {
            Log.e(TAG, "getAllCurrentKhatmat: " + ex.message)
        }


        return khatmaObject
    }

    /**
     * Reads only the first row of the khatma table. addKhatmaDb keeps that table at a single row
     * with _id 0. It returns null when the table is empty or the database is unavailable.
     */
    val khatmaDb: KhatmaDb? get() {
        var c: Cursor? = null
        val db = getCurrentSqLiteDatabase(ALL_SETTINGS_DB)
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
        c?.close()

        return null
    }

    /**
     * Looks up a hezb by its ahzap _id and returns the first mapped row, or null.
     */
    fun getHezpByHezpId(hezpId: Int): Hezp? {
        var c: Cursor? = null
        val hezps: List<Hezp>
        val table = "ahzap"
        c = select(
            QURAN_DB,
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
        closeDataB(QURAN_DB)
        return if (hezps.isNotEmpty()) {
            hezps[0]
        } else null
    }

    /**
     * Returns the Page with that Id, carrying only the id, or null when there is no row.
     */
    fun getPageByPageNum(pageNum: Int): Page? {
        var c: Cursor? = null
        val pages: List<Page>
        val table = Page.TABLENAME
        c = select(QURAN_DB, table, false, pageNum.toString() + "", "Id")
        if (c == null) {
            return null
        }
        pages = setPagesData(c)
        c.close()
        closeDataB(QURAN_DB)
        return if (pages.isNotEmpty()) {
            pages[0]
        } else null
    }

    /**
     * Returns a Page even when the ayah does not exist. Its id is then left at the Page default.
     * With several rows the last one wins.
     */
    fun getPageIdByAyahId(ayahId: Int): Page {
        var c: Cursor? = null
        val page: Page
        page = Page()
        c = select(QURAN_DB, Ayah.TABLE_NAME, false, ayahId.toString() + "", Ayah.COLUMN_ID)
        if (c == null) {
            return page
        }
        if (c.moveToFirst()) {
            do {
                page.id = c.getInt(c.getColumnIndexOrThrow(Ayah.COLUMN_PAGE_ID))
            } while (c.moveToNext())
        }
        c.close()
        closeDataB(QURAN_DB)
        return page
    }

    /**
     * Pages reached from a quarter and hezb through sowar_pages and the quarter link table. The
     * two values are bound in order, quarter first and hezb second.
     */
    fun getPageByQuarterIdHezpId(quarterId: Int, hezpId: Int): List<Page> {
        var c: Cursor? = null
        val pages: List<Page>
        val table = Page.TABLENAME
        c = selectByInnerJoin2C(
            QURAN_DB,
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
            arrayOf(quarterId.toString() + "",
            hezpId.toString() + "")
        )
        if (c == null) {
            return ArrayList()
        }
        pages = setPagesData(c)
        c.close()
        closeDataB(QURAN_DB)
        return pages
    }


    /**
     * Reads the whole last-page table through fillList, which closes the cursor. Returns an empty
     * list when the settings database is unavailable.
     */
    fun getPageInfo(): ArrayList<LastPageInfo> {
        val lastPageInfo = ArrayList<LastPageInfo>()
        try {

            val db = getCurrentSqLiteDatabase(ALL_SETTINGS_DB)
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

    /**
     * Returns the page that selectPageData finds for the surah and ayah, with its start and end
     * surah and ayah. When nothing matches, or the table is missing, a default Page is returned
     * instead of null.
     */
    fun getPages(surahNumber: Int, ayahNumber: Int): Page {
        var pageObj = Page()

        val cursor: Cursor?
        cursor = selectPageData(QURAN_DB, surahNumber, Page.TABLENAME, ayahNumber)
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                while (true) {
                    pageObj = Page()
                    pageObj.id =
                        cursor.getInt(cursor.getColumnIndexOrThrow("Id"))
                    pageObj.startAyah =
                        cursor.getInt(cursor.getColumnIndexOrThrow("Start_Ayah"))
                    pageObj.startSurah =
                        cursor.getInt(cursor.getColumnIndexOrThrow("Start_Surah"))
                    pageObj.endSurah =
                        cursor.getInt(cursor.getColumnIndexOrThrow("End_Surah"))
                    pageObj.endAyah =
                        cursor.getInt(cursor.getColumnIndexOrThrow("End_Ayah"))
                    if (!cursor.moveToNext())
                        break
                }
                cursor.close()
            }
        }
        closeDataB(QURAN_DB)
        return pageObj
    }

    /**
     * Reads the resource array at index chId - 1, so chapter 1 reads element 0. A chId of 0, or
     * one above the array size, throws ArrayIndexOutOfBoundsException. It returns -1 when the
     * context or resources are missing.
     */
    fun getPagesByChapterId(chId : Int):Int{
        myContext?.let {
            it.resources?.let {
                val noOfPagesArray: IntArray? = it.getIntArray(R.array.no_of_pages)
                if (noOfPagesArray != null) {
                    return noOfPagesArray[chId-1]
                }
            }
        }
        return -1
    }

    /**
     * Pages of a hezb through the four-join helper, ending at ahzap._id = hezpId. There is no
     * DISTINCT, so a page can appear more than once.
     */
    fun getPagesByHezpId(hezpId: Int): List<Page> {

        val c: Cursor?
        c = selectByInnerJoin(
            QURAN_DB, Page.TABLENAME,
            "sowar_pages", "sowar_pages_quarters_ahzap",
            QuranQuarter.TABLENAME, "ahzap",
            "Id", "pageID",
            BaseColumns._ID, "sorah_PageID",
            "quarter_HezpID", QuranQuarter.COLUMN_ID,
            QuranQuarter.COLUMN_HEZB_ID, BaseColumns._ID,
            arrayOf(hezpId.toString())
        )
        if (c == null) return ArrayList()
        val quarters = setPagesData(c)
        c.close()
        closeDataB(QURAN_DB)
        return quarters
    }

    /**
     * Pages belonging to a surah, found through sowar_pages and filtered on the Sura id column.
     */
    fun getPagesBySorahIDInnerJoin(id: Int): List<Page> {

        val c: Cursor?
        c = selectByInnerJoin(
            QURAN_DB, Page.TABLENAME,
            "sowar_pages", Surah.TABLENAME, "Id",
            "pageID", "sorahID",
            Surah.COLUMN_ID,
            id.toString()
        )
        if (c == null) return ArrayList()
        val quarters = setPagesData(c)
        c.close()
        closeDataB(QURAN_DB)
        return quarters
    }

    /**
     * Quarters of a hezb: quarters._id = QuranQuarter's quarter column, and QuranQuarter's hezb
     * column = ahzap._id, filtered on ahzap._id.
     */
    fun getQuartersByHezpId(hezpId: Int): List<Quarter> {

        val c: Cursor?
        c = selectByInnerJoin(
            QURAN_DB, "quarters",
            QuranQuarter.TABLENAME, "ahzap",
            BaseColumns._ID, QuranQuarter.COLUMN_QUARTER_ID,
            QuranQuarter.COLUMN_HEZB_ID, BaseColumns._ID,
            hezpId.toString()
        )
        if (c == null) return ArrayList()
        val quarters = setQuartersData(c)
        c.close()
        closeDataB(QURAN_DB)
        return quarters
    }

    /**
     * Page ids above 604 are clamped, e.g. 700 reads page 604. Lower ids are not checked: an id
     * with no row leaves the list empty, and the caught exception from pagesList[0] returns null.
     */
    fun getQuranPageById(id: Int): Page? {
        var pageId = id
        if (pageId > 604) {
            pageId = 604
        }
        val pagesList = ArrayList<Page>()


        val cursor: Cursor?
        cursor = select(QURAN_DB, Page.TABLENAME, false, "" + pageId, "Id")
        if (cursor == null) return null

        if (cursor.moveToFirst()) {
            while (true) {
                val pageObj = Page()
                pageObj.id =
                    cursor.getInt(cursor.getColumnIndexOrThrow("Id"))
                pageObj.startAyah =
                    cursor.getInt(cursor.getColumnIndexOrThrow("Start_Ayah"))
                pageObj.startSurah =
                    cursor.getInt(cursor.getColumnIndexOrThrow("Start_Surah"))
                pageObj.endSurah =
                    cursor.getInt(cursor.getColumnIndexOrThrow("End_Surah"))
                pageObj.endAyah =
                    cursor.getInt(cursor.getColumnIndexOrThrow("End_Ayah"))
                pagesList.add(pageObj)
                if (!cursor.moveToNext())
                    break
            }
        }
        cursor.close()
        closeDataB(QURAN_DB)

        try {
            return pagesList[0]
        }catch (e:Exception){
            return null
        }

    }

    /**
     * A null cursor makes the !! throw inside the try, where the catch logs it. The cursor is
     * closed in finally and an empty list is returned. The category fields come from the
     * VoiceCategory columns that selectReaders adds.
     */
    val readers: List<Reader> get() {
        val cur = selectReaders(QURAN_DB)

        val readerList = ArrayList<Reader>()
        try {
            if (cur!!.moveToFirst()) {
                do {
                    val readerObj = Reader()
                    val category = QuranVoiceCategory()
                    readerObj.id = cur.getInt(cur.getColumnIndexOrThrow(BaseColumns._ID))
                    readerObj.readerArName = cur.getString(cur.getColumnIndexOrThrow("arabic_name"))
                    readerObj.readerEngName = cur.getString(cur.getColumnIndexOrThrow("english_name"))
                    readerObj.readerIndoName = cur.getString(cur.getColumnIndexOrThrow("indonesia_name"))
                    readerObj.readerWebId = cur.getString(cur.getColumnIndexOrThrow("webId"))

                    category.id = cur.getInt(cur.getColumnIndexOrThrow("catId"))
                    category.arName =
                        cur.getString(cur.getColumnIndexOrThrow("arName"))
                    category.enName =
                        cur.getString(cur.getColumnIndexOrThrow("enName"))
                    category.inName =
                        cur.getString(cur.getColumnIndexOrThrow("inName"))
                    readerObj.category = category

                    readerList.add(readerObj)
                } while (cur.moveToNext())
            }
        } catch (e: Exception) {
            Log.e(TAG, "getReaders: " + e.message)
        } finally {
            cur?.close()
        }
        return readerList
    }

    val shiftedAyat: List<ShiftedAyat>
        get() {
            val readerList = ArrayList<ShiftedAyat>()
            val db = getCurrentSqLiteDatabase(QURAN_DB)

            // If the database is unavailable or has no ShiftedAyat table, the getter returns an
            // empty list, and closeDataB(QURAN_DB) still runs below.
            if (db != null && doesTableExist(db, "ShiftedAyat")) {
                // A null cursor returns the list early, so closeDataB(QURAN_DB) is skipped on that path.
                val cur = select(QURAN_DB, "ShiftedAyat") ?: return readerList
                if (cur.moveToFirst()) {
                    do {
                        val ayah = ShiftedAyat()
                        ayah.id =
                            cur.getInt(cur.getColumnIndexOrThrow("id"))
                        ayah.fromAyahId =
                            cur.getString(cur.getColumnIndexOrThrow("fromAyahId"))
                        ayah.toAyahId =
                            cur.getString(cur.getColumnIndexOrThrow("toAyahId"))
                        ayah.shiftedBy =
                            cur.getInt(cur.getColumnIndexOrThrow("shiftedBy"))
                        ayah.readerId =
                            cur.getString(cur.getColumnIndexOrThrow("readerId"))
                        ayah.shiftedBackward =
                            cur.getInt(cur.getColumnIndexOrThrow("shiftedBackward")) != 0
                        readerList.add(ayah)
                    } while (cur.moveToNext())
                }
                cur.close()
            }
            closeDataB(QURAN_DB)
            return readerList
        }

    /**
     * Returns an empty list when the database is unavailable, but null when the query finds no
     * surah, so callers must check both.
     */
    fun getSorahBySorahNum(sorahNum: Int): List<Surah>? {

        val c: Cursor?
        c = select(QURAN_DB, Surah.TABLENAME, false, "" + sorahNum, Surah.COLUMN_ID)
        val sowar: List<Surah>
        if (c == null) return ArrayList()
        sowar = setSowarData(c)
        c.close()
        closeDataB(QURAN_DB)
        return if (sowar.isEmpty()) null else sowar
    }

    /**
     * Surahs linked to an ayah through sowar_pages, filtered on the ayah id column.
     */
    fun getSowarByAyahId(ayahId: Int): List<Surah> {

        val c: Cursor?
        c = selectByInnerJoinWithC(
            QURAN_DB, Surah.TABLENAME,
            "sowar_pages", Ayah.TABLE_NAME, Surah.COLUMN_ID,
            "sorahID", BaseColumns._ID,
            Ayah.COLUMN_SOWAR_PAGES_ID, Ayah.COLUMN_ID, "" + ayahId
        )
        if (c == null) return ArrayList()
        val sowar = setSowarData(c)
        c.close()
        return sowar
    }

    /**
     * Matches the query against either the English name or the English name text column, with one
     * LIKE pattern for both.
     */
    fun getSowarByEnglishText(quiry: String?): List<Surah> {
        val c = select(
            QURAN_DB, Surah.TABLENAME, Surah.ENGLISH_NAME,
            Surah.ENGLISH_NAME_TEXT, quiry
        )
            ?: return ArrayList()
        val sowar = setSowarData(c)
        c.close()
        closeDataB(QURAN_DB)
        return sowar
    }

    fun getSowarByHezpId(hezpId: Int): List<Surah> {

        val c: Cursor?
        c = selectByInnerJoin(
            QURAN_DB, Surah.TABLENAME,
            "sowar_pages", "sowar_pages_quarters_ahzap",
            QuranQuarter.TABLENAME, "ahzap",
            Surah.COLUMN_ID, "sorahID",
            BaseColumns._ID, "sorah_PageID",
            "quarter_HezpID", QuranQuarter.COLUMN_ID,
            QuranQuarter.COLUMN_HEZB_ID, BaseColumns._ID,
            arrayOf(hezpId.toString())
        )
        if (c == null) return ArrayList()
        val sowar = setSowarData(c)
        c.close()
        closeDataB(QURAN_DB)
        return sowar
    }

    /**
     * With a null second column, the select overload issues a single LIKE on the Indonesian name.
     */
    fun getSowarByIndoText(quiry: String?): List<Surah> {
        val c = select(
            QURAN_DB, Surah.TABLENAME,
            Surah.INDO_NAME, null, quiry
        )
            ?: return ArrayList()
        val sowar = setSowarData(c)
        c.close()
        closeDataB(QURAN_DB)
        return sowar
    }

    fun getSowarByPageID(pageID: Int): List<Surah> {
        val c = selectByInnerJoin(
            QURAN_DB, Surah.TABLENAME,
            "sowar_pages", Page.TABLENAME, Surah.COLUMN_ID, "sorahID",
            "pageID", "Id", "" + pageID
        )
            ?: return ArrayList()
        val sowar = setSowarData(c)
        c.close()
        closeDataB(QURAN_DB)
        return sowar
    }

    fun getSowarByQuarterIdHezpId(quarterId: Int, hezpId: Int): List<Surah> {

        val c: Cursor?
        c = selectByInnerJoin2C(
            QURAN_DB, Surah.TABLENAME,
            "sowar_pages", "sowar_pages_quarters_ahzap",
            QuranQuarter.TABLENAME,
            Surah.COLUMN_ID,
            "sorahID",
            BaseColumns._ID, "sorah_PageID", "quarter_HezpID",
            QuranQuarter.COLUMN_ID, QuranQuarter.COLUMN_QUARTER_ID, QuranQuarter.COLUMN_HEZB_ID,
            arrayOf(quarterId.toString(), hezpId.toString())
        )

        if (c == null) return ArrayList()
        val sowar = setSowarData(c)
        c.close()
        closeDataB(QURAN_DB)
        return sowar
    }

    //Arabic Text Search
    fun getSowarByText(quiry: String?): List<Surah> {
        // replace changes every occurrence of the first text, not only the leading one. Both
        // spellings then search the same Arabic name-text column, the original through quiry and
        // the variant through column2Quiry.
        val c = if (quiry != null && quiry.startsWith("ال")) {
            val quiryWithAal = quiry.replace("ال", "آل")
            select(
                QURAN_DB,
                Surah.TABLENAME, Surah.ARABIC_NAME_TEXT, Surah.ARABIC_NAME_TEXT, quiry, quiryWithAal
            )
                ?: return ArrayList()
        } else {
            select(
                QURAN_DB, Surah.TABLENAME,
                Surah.ARABIC_NAME_TEXT, Surah.ARABIC_NAME_TEXT, quiry
            )
                ?: return ArrayList()
        }
        val sowar = setSowarData(c)
        c.close()
        closeDataB(QURAN_DB)
        return sowar
    }

    /**
     * Returns the first QuranQuarter row of the chapter, or a default QuranQuarter when none
     * matches. The !! throws when the content database is unavailable.
     */
    fun getStartPageByChapterId(chapterId: Int): QuranQuarter {
        var quarter = QuranQuarter()
        val db = getCurrentSqLiteDatabase(QURAN_DB)
        val query =
            " SELECT * FROM QuranQuarter where chapter_ID = '" + chapterId + "' Limit 1 "
        val c = db?.rawQuery(query, null)!!

        if (c.moveToFirst()) {
            do {
                quarter = QuranQuarter()
                quarter.setID(c.getInt(c.getColumnIndexOrThrow(QuranQuarter.COLUMN_ID)))
                quarter.setQuarterID(c.getInt(c.getColumnIndexOrThrow(QuranQuarter.COLUMN_QUARTER_ID)))
                quarter.setHezbID(c.getInt(c.getColumnIndexOrThrow(QuranQuarter.COLUMN_HEZB_ID)))
                quarter.setChapteID(c.getInt(c.getColumnIndexOrThrow(QuranQuarter.COLUMN_CHAPTER_ID)))
                quarter.setStartPage(c.getInt(c.getColumnIndexOrThrow(QuranQuarter.COLUMN_START_PAGE)))
                quarter.setStartAyahId(c.getInt(c.getColumnIndexOrThrow(QuranQuarter.COLUMN_START_AYAH_ID)))
                quarter.setType(c.getInt(c.getColumnIndexOrThrow(QuranQuarter.COLUMN_TYPE)))
                quarter.startAyah =
                    c.getInt(c.getColumnIndexOrThrow(QuranQuarter.COLUMN_START_AYAH))
                quarter.ayaText =
                    c.getString(c.getColumnIndexOrThrow(QuranQuarter.COLUMN_AYAH_TEXT))
                quarter.mark = c.getString(c.getColumnIndexOrThrow(QuranQuarter.COLUMN_MARK))
                quarter.hexStr =
                    c.getString(c.getColumnIndexOrThrow(QuranQuarter.COLUMN_HEX_STR))
                quarter.endSurah =
                    c.getInt(c.getColumnIndexOrThrow(QuranQuarter.COLUMN_END_SURAH))

            } while (c.moveToNext())
        }
        c.close()
        return quarter
    }

    /**
     * First QuranQuarter row of the hezb, or a default object. Unlike the chapter lookup, it does
     * not fill startAyah or endSurah.
     */
    fun getStartPageByHezbId(hezbId: Int): QuranQuarter {
        var quarter = QuranQuarter()
        val db = getCurrentSqLiteDatabase(QURAN_DB)
        val query =
            " SELECT * FROM QuranQuarter where Hezb_ID = '" + hezbId + "' Limit 1 "
        val c = db!!.rawQuery(query, null)
        if (c.moveToFirst()) {
            do {
                quarter = QuranQuarter()
                quarter.setID(c.getInt(c.getColumnIndexOrThrow(QuranQuarter.COLUMN_ID)))
                quarter.setQuarterID(c.getInt(c.getColumnIndexOrThrow(QuranQuarter.COLUMN_QUARTER_ID)))
                quarter.setHezbID(c.getInt(c.getColumnIndexOrThrow(QuranQuarter.COLUMN_HEZB_ID)))
                quarter.setChapteID(c.getInt(c.getColumnIndexOrThrow(QuranQuarter.COLUMN_CHAPTER_ID)))
                quarter.setStartPage(c.getInt(c.getColumnIndexOrThrow(QuranQuarter.COLUMN_START_PAGE)))
                quarter.setStartAyahId(c.getInt(c.getColumnIndexOrThrow(QuranQuarter.COLUMN_START_AYAH_ID)))
                quarter.setType(c.getInt(c.getColumnIndexOrThrow(QuranQuarter.COLUMN_TYPE)))
                quarter.ayaText =
                    c.getString(c.getColumnIndexOrThrow(QuranQuarter.COLUMN_AYAH_TEXT))
                quarter.mark = c.getString(c.getColumnIndexOrThrow(QuranQuarter.COLUMN_MARK))
                quarter.hexStr =
                    c.getString(c.getColumnIndexOrThrow(QuranQuarter.COLUMN_HEX_STR))
            } while (c.moveToNext())
        }
        c.close()
        return quarter
    }

    /**
     * First QuranQuarter row with that quarter_id, or a default object. It also fills startSurah
     * and startAyah.
     */
    fun getStartPageByQuarterId(quarterId: Int): QuranQuarter {
        var quarter = QuranQuarter()
        val db = getCurrentSqLiteDatabase(QURAN_DB)
        val query =
            " SELECT * FROM QuranQuarter where quarter_id = '" + quarterId + "' Limit 1 "
        val c = db!!.rawQuery(query, null)
        if (c.moveToFirst()) {
            do {
                quarter = QuranQuarter()
                quarter.setID(c.getInt(c.getColumnIndexOrThrow(QuranQuarter.COLUMN_ID)))
                quarter.setQuarterID(c.getInt(c.getColumnIndexOrThrow(QuranQuarter.COLUMN_QUARTER_ID)))
                quarter.setHezbID(c.getInt(c.getColumnIndexOrThrow(QuranQuarter.COLUMN_HEZB_ID)))
                quarter.setChapteID(c.getInt(c.getColumnIndexOrThrow(QuranQuarter.COLUMN_CHAPTER_ID)))
                quarter.setStartPage(c.getInt(c.getColumnIndexOrThrow(QuranQuarter.COLUMN_START_PAGE)))
                quarter.setStartAyahId(c.getInt(c.getColumnIndexOrThrow(QuranQuarter.COLUMN_START_AYAH_ID)))
                quarter.setType(c.getInt(c.getColumnIndexOrThrow(QuranQuarter.COLUMN_TYPE)))
                quarter.startSurah =
                    c.getInt(c.getColumnIndexOrThrow(QuranQuarter.COLUMN_START_SURAH))
                quarter.startAyah =
                    c.getInt(c.getColumnIndexOrThrow(QuranQuarter.COLUMN_START_AYAH))
                quarter.ayaText =
                    c.getString(c.getColumnIndexOrThrow(QuranQuarter.COLUMN_AYAH_TEXT))
                quarter.mark = c.getString(c.getColumnIndexOrThrow(QuranQuarter.COLUMN_MARK))
                quarter.hexStr =
                    c.getString(c.getColumnIndexOrThrow(QuranQuarter.COLUMN_HEX_STR))
            } while (c.moveToNext())
        }
        c.close()
        return quarter
    }

    /**
     * Reads one Sura row by ID, including the end page that setSowarData does not map.
     */
    fun getStartPageBySurahId(surahId: Int): Surah {
        var result = Surah()
        val db = getCurrentSqLiteDatabase(QURAN_DB)
        var sql = ""
        sql = " SELECT * FROM Sura where ID = " +
                "'${surahId}' Limit 1 "
        val c = db!!.rawQuery(sql, null)
        // With Limit 1 the loop runs at most once, so result is either the matched row or the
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
                result = surah
            } while (c.moveToNext())
        }
        c.close()
        return result
    }

    /**
     * Pages above 604 are clamped. The subquery finds the latest quarter start at or before the
     * page, and the outer query takes the first quarter on that page. Example: with quarters
     * starting on pages 2 and 7, page 5 resolves to the quarter on page 2.
     */
    fun getStartQuarterByPageId(id: Int): QuranQuarter {
        var pageID = id
        if(id > 604)
            pageID = 604
        var result = QuranQuarter()
        val db = getCurrentSqLiteDatabase(QURAN_DB)
        var sql = ""
        sql = " SELECT * FROM QuranQuarter where page_id = (Select max(page_id) FROM QuranQuarter where page_id <= " +
                "'${pageID}') Limit 1 "
        val c = db!!.rawQuery(sql, null)
        if (c.moveToFirst()) {
            do {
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

                result = surah
            } while (c.moveToNext())
        }
        c.close()
        return result
    }


    /**
     * Reads the QuranQuarter row by Id, including its end ayah, page and surah. When no row
     * matches, the default object comes back.
     */
    fun getStartQuarterByQuarterId(id: Int): QuranQuarter {
        var quarterID = id
        if(quarterID > 240)//To prevent goin to a non existing quarter
            quarterID = 240
        var result = QuranQuarter()
        val db = getCurrentSqLiteDatabase(QURAN_DB)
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
                result = surah
            } while (c.moveToNext())
        }
        c.close()
        return result
    }

    fun getSuraIdFromStartPage(startPage: Int): Surah {
        var result = Surah()
        val db = getCurrentSqLiteDatabase(QURAN_DB)
        var sql = ""
        // BETWEEN includes both ends, so a page shared by two suras matches both rows. With no
        // ORDER BY, result ends up as whichever matching row the cursor returns last.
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
                result = surah
            } while (c.moveToNext())
        }
        c.close()
        return result
    }

    /**
     * Returns the Sura row, or a default Surah when there is no row or the database is
     * unavailable.
     */
    fun getSurah(surahNumber: Int): Surah {
        var result = Surah()
        val tableName = Surah.TABLENAME
        val c = selectSurah(QURAN_DB, tableName, surahNumber) ?: return result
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
                result = surah

            } while (c.moveToNext())
        }
        c.close()
        closeDataB(QURAN_DB)
        return result
    }

    /**
     * Returns the surah's ayah count, or 0 when the surah is missing or the database is
     * unavailable.
     */
    fun getSurahLength(surahId: Int): Int {
        var result = 0
        val c = selectSurahLength(QURAN_DB, Surah.TABLENAME, surahId) ?: return result
        if (c.moveToFirst()) {
            do {
                result = c.getInt(c.getColumnIndexOrThrow(Surah.AYAT_NUMBER))

            } while (c.moveToNext())
        }
        c.close()
        closeDataB(QURAN_DB)
        return result
    }

    /**
     * First ayah row the cursor returns for the surah id, mapped by setAyatData, or null when the
     * surah has no rows.
     */
    fun getSurahStartAyah(surahId: Int): Ayah? {
        val c =
            select(QURAN_DB, Ayah.TABLE_NAME, false, "$surahId", Ayah.COLUMN_SOURAH_ID) ?: return null
        val ayat = setAyatData(c)

        closeDataB(QURAN_DB)
        c.close()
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
        // Pairs fields[i] with values[i] into ContentValues. A values array shorter than fields
        // throws ArrayIndexOutOfBoundsException, which the catch turns into -1. The result is the
        // new rowid, or -1 when the insert fails or the database is unavailable.
        try {
            val db = getCurrentSqLiteDatabase(dbNo)
            val initialValues = ContentValues()
            var i = 0
            val length = fields.size
            while (i < length) {
                initialValues.put(fields[i], values[i])
                i++
            }
            if (db != null) {
                return db.insert(table, null, initialValues)
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        return -1
    }


    /**
     * Inserts each configuration on its own, with no transaction, so a failure partway through
     * leaves the earlier rows stored.
     */
    fun insertAppConfigurations(appConfigList: ArrayList<AppConfiguration>) {
        val tableName = "AppConfigurations"
        val size = appConfigList.size
        for (i in 0 until size) {
            val fields = AppConfiguration.getFields()
            val values = appConfigList[i].values
            insert(ALL_SETTINGS_DB,tableName, fields, values,"")
        }
    }


    /**
     * Uses the handle-based insert overload, so the return value is the new row id, or -1 if an
     * exception was caught.
     */
    fun insertKhatma(khtma: LastPageInfo): Long {
        val db = getCurrentSqLiteDatabase(ALL_SETTINGS_DB)
        val insertedID: Long = insert(
            db!!,
            LastPageInfo.TABLENAME,
            LastPageInfo.ALLFields,
            khtma.allValues
        )
        closeDataB(ALL_SETTINGS_DB)
        return insertedID
    }


    /**
     * Synchronized on the adapter, so two calls cannot interleave their insert and their
     * read-back. CONFLICT_REPLACE deletes any row with the same key and inserts the new one. The
     * method then returns the highest whereCause value in the table, which is the new row's key
     * only when that key is the largest. On any exception it returns -1.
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
            val db = getCurrentSqLiteDatabase(ALL_SETTINGS_DB)
            if (db == null) return -1
            val initialValues = ContentValues()
            var i = 0
            val length = fields.size
            while (i < length) {
                initialValues.put(fields[i], values[i])
                i++
            }
            db.insertWithOnConflict(
                table,
                null,
                initialValues,
                SQLiteDatabase.CONFLICT_REPLACE
            )
            c = db.rawQuery(
                " Select $whereCause from " +
                        table + " order by " + whereCause + " DESC limit 1", null
            )
            if (c.moveToFirst()) index = c.getLong(0)
        } catch (e: Exception) {
            Log.e(TAG, e.toString())
        }
        c?.close()
        return index
    }

    fun removeAllBookmarks() {
        deleteAll(ALL_SETTINGS_DB, "bookmarks")
    }



    /**
     * Deletes every bookmark with that ayahId, so duplicate bookmarks on one ayah all go.
     */
    fun removeBookMark(bookmark: Bookmark) {
        delete(ALL_SETTINGS_DB,"bookmarks", "ayahId", arrayOf("${bookmark.ayaId}"))
    }

    fun removeKhatma() {
        deleteAll(ALL_SETTINGS_DB, "khatma")
    }

    fun removeKhatmaObject(id: Int) {
        delete(ALL_SETTINGS_DB, "KhatmatQuran", "id", arrayOf("$id"))
    }

    /**
     * Deletes the ID 2 slot that updateKhatma uses for records whose selectedAyaId is 2.
     */
    fun removeKhatmatSavedPage() {
        delete(ALL_SETTINGS_DB, LastPageInfo.TABLENAME, "ID", arrayOf("2"))
    }

    /**
     * Runs an UPDATE, never an INSERT, where clause equals columnClause. It returns the number of
     * rows changed, 0 when no row matches.
     */
    fun replace(
        db: SQLiteDatabase, table: String?, clause: String?, columnClause: String?,
        fields: Array<String>, values: Array<String>
    ): Long {
        val initialValues = ContentValues()
        for (i in fields.indices) {
            initialValues.put(fields[i], values[i])
        }
        return db.update(
            table, initialValues, "$clause=?", arrayOf(
                columnClause
            )
        ).toLong()
    }

    /**
     * Swallows any exception and returns null, so a bad query and an unavailable database look the
     * same to callers.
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

    /**
     * The column pairs build three joins: ayat's sowar-pages column = sowar_pages._id,
     * sowar_pages.pageID = Page.Id, and sowar_pages.sorahID = Sura.ID. The third join also starts
     * from innerJoinTables[0]. Only the search text is bound, wrapped as %query%.
     */
    fun searchAyatByText(
        dbNo: Int, table: String, innerJoinTables: Array<String>,
        innerJoinColumns: Array<String>, tableClause: String?, columnClause: String?, query: String?
    ): Cursor? {
        var selectQuery =
            "SELECT ayat.*,Page.Id,Sura.ArabicName,Sura.ArabicNameText,Sura.EnglishNameText,Sura.AyatNumber,Sura.Type FROM " + table + " INNER JOIN " + innerJoinTables[0] + " on " + table + "." + innerJoinColumns[0] + " = " + innerJoinTables[0] + "." + innerJoinColumns[1] + " INNER JOIN " + innerJoinTables[1] + " on " + innerJoinTables[0] + "." + innerJoinColumns[2] + " = " + innerJoinTables[1] + "." + innerJoinColumns[3] + " INNER JOIN " + innerJoinTables[2] + " on " + innerJoinTables[0] + "." + innerJoinColumns[4] + " = " + innerJoinTables[2] + "." + innerJoinColumns[5]
        selectQuery += " WHERE " + tableClause + "." + columnClause + " LIKE ?"
        val db = getCurrentSqLiteDatabase(dbNo)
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


    /**
     * Returns every AppConfigurations row, or null when the settings database is unavailable.
     */
    fun selectAppConfigurations(dbNo: Int): Cursor? {
        return getCurrentSqLiteDatabase(dbNo)
            ?.rawQuery(
                "select "
                        + "* " + " from " + "AppConfigurations",
                null
            )
    }

    /**
     * Every ayah with its page and sura, in _id order. allAyat reads it through pre-resolved
     * indexes.
     */
    fun selectAyat(dbNo: Int, table: String?, close: Boolean): Cursor? {
        return getCurrentSqLiteDatabase(dbNo)?.rawQuery(
            "SELECT Ayat.*,Page.*,Sura.* FROM Ayat " +
                    "INNER JOIN Page on Ayat.page_id = Page.Id " +
                    "INNER JOIN Sura on Ayat.sura_id = Sura.ID "
                    + "ORDER BY Ayat._id ASC ", null
        )
    }

    /**
     * Ayat of one page with page and sura columns, in _id order. getAllNewAyatWords(pageId) maps
     * it.
     */
    fun selectAyatWords(dbNo: Int, pageId: Int): Cursor? {
        val query =
            "SELECT Ayat.*,Page.*,Sura.* FROM Ayat INNER JOIN Page on Ayat.page_id = Page.Id INNER JOIN Sura on Ayat.sura_id = Sura.ID " + "WHERE Ayat.page_id = " + pageId + " ORDER BY Ayat._id ASC "
        val db = getCurrentSqLiteDatabase(dbNo)
        return db?.rawQuery(query, null)
    }

    /**
     * Handle-based insert: any exception is printed and turned into -1, otherwise the new rowid is
     * returned.
     */
    fun insert(db: SQLiteDatabase, table: String?, fields: Array<String?>, values: Array<String?>): Long {
        var value: Long
        try {
            val contentValues = ContentValues()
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
     * Unlike the number-based overloads, it takes an open handle and so never returns null.
     */
    fun select(db: SQLiteDatabase, table: String, close: Boolean): Cursor {
        return db.query(table, null, null, null, null, null, null)
    }

    fun select(db: SQLiteDatabase, table: String): Cursor? {
        // How you want the results sorted in the resulting Cursor
        val sortOrder: String? = null
        return db.query(
            table, null,  // The array of columns to return (pass null to get all)
            null,  // The columns for the WHERE clause
            null,  // The values for the WHERE clause
            null,  // don't group the rows
            null,  // don't filter by row groups
            sortOrder // The sort order
        )
    }

    /**
     * Equality lookup with the value bound as text. Against an INTEGER-affinity column SQLite
     * converts the text before comparing, so "5" matches 5. It returns null for an unknown
     * database number.
     */
    fun select(
        dbNo: Int,
        table: String,
        close: Boolean,
        id: String?,
        field: String?
    ): Cursor? {
        var whereClause: String
        val db: SQLiteDatabase? = getCurrentSqLiteDatabase(dbNo)
        return if (db != null) {
            whereClause = "$field=?"
            db.query(
                table, null, whereClause, arrayOf(id), null, null, null
            )
        } else null
    }

    /**
     * Inserts the row, then returns a cursor on the largest whereCause value in the table. The
     * caller owns and must close that cursor. Any exception returns null, even if the insert
     * already happened.
     */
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
            var query = " Select $whereCause"
            query = "$query from $table"
            query = "$query order by $whereCause"
            query = "$query DESC"
            query = "$query limit 1"
            if (db != null) {
                db.insert(table, null, contentValues)
                db.rawQuery(query, null)
            } else null
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * All rows, sorted by orderBy, or in table order when orderBy is null.
     */
    fun select(dbNo: Int, table: String, close: Boolean, orderBy: String?): Cursor? {
        val db: SQLiteDatabase? = getCurrentSqLiteDatabase(dbNo)
        return if (db != null) {
            db.query(
                table, null, null, null, null, null, orderBy
            )
        } else null
    }

    /**
     * Same bound equality lookup as the id/field overload, plus an optional ORDER BY.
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
        var whereClause: String
        return if (db != null) {
            whereClause = "$field=?"
            db.query(
                table, null, whereClause, arrayOf(id), null, null, orderBy
            )
        } else null
    }

    fun select(dbNo: Int, table: String): Cursor? {
        val db: SQLiteDatabase? = getCurrentSqLiteDatabase(dbNo)
        return if (db != null) {
            db.query(table, null, null, null, null, null, null)
        } else null
    }

    /**
     * Both columns are matched against the same %quiry% pattern joined with OR. A null column2
     * drops the second condition.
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
     * Unlike the overload above, the second column is matched against column2Quiry. The database is
     * dereferenced with !!, so an unavailable database throws instead of returning null.
     */
    fun select(
        dbNo: Int,
        table: String,
        column: String?,
        column2: String?,
        quiry: String?,
        column2Quiry: String?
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
            arrayOf("%$quiry%", "%$column2Quiry%")
        )
        Log.v("database", "select from: $table")
        return cursor
    }

    // Same as the id/field select, always on database 2
    fun select(table: String, close: Boolean, id: String?, field: String?): Cursor? {
        val db: SQLiteDatabase? = getCurrentSqLiteDatabase(ALL_SETTINGS_DB)
        return if (db != null) {
            db.query(table, null, "$field=?", arrayOf(id), null, null, null)
        } else null
    }

    /**
     * Every ayah, joined with its page and sura, mapped through indexes resolved once.
     * originalText and the display text are read separately, and a null ayaWords becomes an empty
     * words array.
     */
    fun getAllNewAyatWords(): ArrayList<Ayah> {
        val list: ArrayList<Ayah> = ArrayList<Ayah>()
        val cursor: Cursor? = selectAyatWords(QURAN_DB, Ayah.TABLE_NAME, false)
        if (cursor == null) {
            return list
        }

        // looping through all rows and adding to list
        val ayaIdCol: Int = cursor.getColumnIndexOrThrow(Ayah.COLUMN_ID)
        val ayaNoCol: Int = cursor.getColumnIndexOrThrow(Ayah.COLUMN_AYAH_NO)
        val ayaTextCol: Int = cursor.getColumnIndexOrThrow(Ayah.COLUMN_AYAH_ORIGINAL_TEXT)
        val verseCol: Int = cursor.getColumnIndexOrThrow(Ayah.COLUMN_VERSE)
        val ayaFontCol: Int = cursor.getColumnIndexOrThrow("Font")
        val originalTextCol: Int = cursor.getColumnIndexOrThrow(Ayah.COLUMN_ORIGINAL_TEXT)
        val ayaWordsCol: Int = cursor.getColumnIndexOrThrow("ayaWords")
        val ayaEnTextCol: Int = cursor.getColumnIndexOrThrow(Ayah.COLUMN_ENGLISH_TEXT)
        val ayaInTextCol: Int = cursor.getColumnIndexOrThrow(Ayah.COLUMN_INDO_TEXT)
        val sorahIdCol: Int = cursor.getColumnIndexOrThrow(Ayah.COLUMN_SOURAH_ID)
        val pageIdCol: Int = cursor.getColumnIndexOrThrow("Id")
        val exactSorahIdCol: Int = cursor.getColumnIndexOrThrow(Surah.COLUMN_ID)
        val sorahArabicNameCol: Int = cursor.getColumnIndexOrThrow(Surah.ARABIC_NAME)
        val sorahEnglishNameCol: Int = cursor.getColumnIndexOrThrow(Surah.ENGLISH_NAME)
        val sorahIndoNameCol: Int = cursor.getColumnIndexOrThrow(Surah.INDO_NAME)
        val audioIdCol: Int = cursor.getColumnIndexOrThrow(Ayah.COLUMN_AUDIO_ID)
        val ayatNumberIdCol: Int = cursor.getColumnIndexOrThrow(Surah.AYAT_NUMBER)

        if (cursor.moveToFirst()==true) {
            do {
                val ayah: Ayah = Ayah()
                val page: Page = Page()
                val sorah: Surah = Surah()
                ayah.iD = cursor.getInt(ayaIdCol)
                ayah.ayaNo = cursor.getInt(ayaNoCol)
                ayah.ayahOriginalText = cursor.getString(ayaTextCol)?.replace('$', '\n')
                ayah.verse = cursor.getInt(verseCol)
                ayah.font = cursor.getString(ayaFontCol)
                ayah.originalText = cursor.getString(originalTextCol)

                var ayaWords: String = cursor.getString(ayaWordsCol)?: ""
                val words = ayaWords.split(',')
                    .dropLastWhile { it.isEmpty() }
                ayah.wordsList = words.toTypedArray()

                ayah.englishText = cursor.getString(ayaEnTextCol)
                ayah.indoText = cursor.getString(ayaInTextCol)
                ayah.sorahID = cursor.getInt(sorahIdCol)
                ayah.audioId = cursor.getString(audioIdCol)

                page.id = cursor.getInt(pageIdCol)

                sorah.id = cursor.getInt(exactSorahIdCol)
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
        cursor.close()
        closeDataB(QURAN_DB)
        return list
    }

    /**
     * Ayat of one page through selectAyat. The mapping is the same as allAyat, plus the
     * originalText column.
     */
    fun getAllAyat(pageId: Int): ArrayList<Ayah> {
        val list: ArrayList<Ayah> = ArrayList<Ayah>()
        val cursor: Cursor? = selectAyat(QURAN_DB, pageId)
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
                ayah.iD = cursor.getInt(ayaIdCol)
                ayah.ayaNo = cursor.getInt(ayaNoCol)
                ayah.ayahOriginalText = cursor.getString(ayaTextCol)?.replace('$', '\n')
                ayah.originalText = cursor.getString(originalTextCol)
                ayah.verse = cursor.getInt(verseCol)
                ayah.font = cursor.getString(ayaFontCol)
                ayah.audioId = cursor.getString(audioIdCol)

                var ayaWords: String = cursor.getString(ayaWordsCol)?: ""
                val words = ayaWords.split(',')
                .dropLastWhile { it.isEmpty() }
                ayah.wordsList = words.toTypedArray()

                ayah.englishText = cursor.getString(ayaEnTextCol)
                ayah.indoText = cursor.getString(ayaInTextCol)
                ayah.sorahID = cursor.getInt(sorahIdCol)

                page.id = cursor.getInt(pageIdCol)

                sorah.id = cursor.getInt(exactSorahIdCol)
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
        closeDataB(QURAN_DB)
        return list
    }

    /**
     * Ayat of one page through selectAyatWords. Here originalText is read from the same column as
     * the display text, but without the '$' replacement.
     */
    fun getAllNewAyatWords(pageId: Int): ArrayList<Ayah> {
        val list: ArrayList<Ayah> = ArrayList<Ayah>()
        val cursor: Cursor? = selectAyatWords(QURAN_DB, pageId)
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
                ayah.iD = cursor.getInt(ayaIdCol)
                ayah.ayaNo = cursor.getInt(ayaNoCol)
                ayah.ayahOriginalText = cursor.getString(ayaTextCol)?.replace('$', '\n')
                ayah.verse = cursor.getInt(verseCol)
                ayah.font = cursor.getString(ayaFontCol)
                ayah.audioId = cursor.getString(audioIdCol)
                sorah.ayatNumber = cursor.getInt(ayatNumberIdCol)
                ayah.originalText = cursor.getString(ayaTextCol)
                var ayaWords: String = cursor.getString(ayaWordsCol)?: ""
                val words = ayaWords.split(',')
                    .dropLastWhile { it.isEmpty() }
                ayah.wordsList = words.toTypedArray()

                ayah.englishText = cursor.getString(ayaEnTextCol)
                ayah.indoText = cursor.getString(ayaInTextCol)
                ayah.sorahID = cursor.getInt(sorahIdCol)

                page.id = cursor.getInt(pageIdCol)

                sorah.id = cursor.getInt(exactSorahIdCol)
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
        closeDataB(QURAN_DB)
        return list
    }

    fun closeDataB(dbNo: Int) {}
}
