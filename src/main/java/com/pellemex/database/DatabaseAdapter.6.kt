package com.pellemex.database

import android.content.Context
import android.database.Cursor
import android.provider.BaseColumns
import android.util.Log
import com.pellemex.R
import com.pellemex.database.quran.Ayah
import com.pellemex.database.quran.Page
import com.pellemex.database.quran.Quarter
import com.pellemex.database.quran.QuranQuarter
import com.pellemex.database.quran.Surah
import com.pellemex.mvvm.data.model.QuranVoiceCategory
import com.pellemex.mvvm.data.model.Reader
import com.pellemex.mvvm.data.model.ShiftedAyat

/**
 * Each query here runs against database 3 and maps cursor rows into model objects. Most queries
 * close their cursor and then call closeDataB(3) before returning.
 */
@Suppress("SpellCheckingInspection", "MemberVisibilityCanBePrivate")
class DatabaseAdapter {


    /**
     * myContext may be null. getPagesByChapterId checks it and returns -1 in that case.
     */
    companion object {
        private lateinit var TAG: String
        private var myContext: Context? = null

    }
    fun getPages(surahNumber: Int, ayahNumber: Int): Page {
        var pageObj = Page()

        val cursor: Cursor?
        cursor = selectPageData(3, surahNumber, Page.TABLENAME, ayahNumber)
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                // Each row overwrites pageObj, so when several rows match only the last one is
                // returned; with no rows the result is the blank Page() created above.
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
        closeDataB(3)
        return pageObj
    }

    fun getPagesByChapterId(chId : Int):Int{
        myContext?.let {
            it.resources?.let {
                val noOfPagesArray: IntArray? = it.getIntArray(R.array.no_of_pages)
                if (noOfPagesArray != null) {
                    // chId is 1-based: chapter 1 reads element 0 of no_of_pages. A value outside 1
                    // to the array size throws rather than falling through to -1.
                    return noOfPagesArray[chId-1]
                }
            }
        }
        // -1 is returned only when there is no context or its resources are unavailable.
        return -1
    }

    fun getPagesByHezpId(hezpId: Int): List<Page> {

        val c: Cursor?
        c = selectByInnerJoin(
            3, Page.TABLENAME,
            "sowar_pages", "sowar_pages_quarters_ahzap",
            QuranQuarter.TABLENAME, "ahzap",
            "Id", "pageID",
            BaseColumns._ID, "sorah_PageID",
            "quarter_HezpID", QuranQuarter.COLUMN_ID,
            QuranQuarter.COLUMN_HEZB_ID, BaseColumns._ID,
            arrayOf(hezpId.toString())
        )
        if (c == null) return ArrayList()
        // The cursor must stay open until setPagesData has read every row; it is closed only
        // afterwards.
        val quarters = setPagesData(c)
        c.close()
        closeDataB(3)
        return quarters
    }

    fun getPagesBySorahIDInnerJoin(id: Int): List<Page> {

        val c: Cursor?
        c = selectByInnerJoin(
            3, Page.TABLENAME,
            "sowar_pages", Surah.TABLENAME, "Id",
            "pageID", "sorahID",
            Surah.COLUMN_ID,
            id.toString()
        )
        if (c == null) return ArrayList()
        val quarters = setPagesData(c)
        c.close()
        closeDataB(3)
        return quarters
    }

    fun getQuartersByHezpId(hezpId: Int): List<Quarter> {

        val c: Cursor?
        c = selectByInnerJoin(
            3, "quarters",
            QuranQuarter.TABLENAME, "ahzap",
            BaseColumns._ID, QuranQuarter.COLUMN_QUARTER_ID,
            QuranQuarter.COLUMN_HEZB_ID, BaseColumns._ID,
            hezpId.toString()
        )
        if (c == null) return ArrayList()
        val quarters = setQuartersData(c)
        c.close()
        closeDataB(3)
        return quarters
    }

    fun getQuranPageById(id: Int): Page? {
        var pageId = id
        // Ids above 604 are clamped to 604, so a request for 700 loads page 604; zero and negative
        // ids are not clamped and are looked up as given.
        if (pageId > 604) {
            pageId = 604
        }
        val pagesList = ArrayList<Page>()


        val cursor: Cursor?
        cursor = select(3, Page.TABLENAME, false, "" + pageId, "Id")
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
        closeDataB(3)

        // With no matching row the list is empty and indexing it lands in the catch, so an unknown
        // page id returns null instead of throwing.
        try {
            return pagesList[0]
        }catch (e:Exception){
            return null
        }

    }

    fun getReaders(): List<Reader> {
        val cur = selectReaders(3)

        val readerList = ArrayList<Reader>()
        // The !! and every column lookup sit inside the try, so a null cursor or a missing column
        // is logged and the readers parsed before the failure are still returned.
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
            // Closing in finally releases the cursor whether parsing succeeded or failed.
            cur?.close()
        }
        return readerList
    }

    val shiftedAyat: List<ShiftedAyat>
        get() {
            val readerList = ArrayList<ShiftedAyat>()
            val db = getCurrentSqLiteDatabase(3)

            // If the database is unavailable or has no ShiftedAyat table, the getter returns an
            // empty list, and closeDataB(3) still runs below.
            if (db != null && doesTableExist(db, "ShiftedAyat")) {
                // A null cursor returns the list early, so closeDataB(3) is skipped on that path.
                val cur = select(3, "ShiftedAyat") ?: return readerList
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
                        // The column stores an integer flag; any nonzero value counts as shifted
                        // backward.
                        ayah.setShiftedBackward(
                            cur.getInt(cur.getColumnIndexOrThrow("shiftedBackward")) != 0
                        )
                        readerList.add(ayah)
                    } while (cur.moveToNext())
                }
                cur.close()
            }
            closeDataB(3)
            return readerList
        }

    fun getSorahBySorahNum(query: Int): List<Surah>? {

        val c: Cursor?
        c = select(3, Surah.TABLENAME, false, "" + query, Surah.COLUMN_ID)
        val sowar: List<Surah>
        if (c == null) return ArrayList()
        sowar = setSowarData(c)
        c.close()
        closeDataB(3)
        // Callers get two kinds of empty result: an empty list when no cursor was obtained, and
        // null when the query ran but matched no surah.
        return if (sowar.isEmpty()) null else sowar
    }

    fun getSowarByAyahId(ayahId: Int): List<Surah> {

        val c: Cursor?
        c = selectByInnerJoinWithC(
            3, Surah.TABLENAME,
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
     * quiry may be null; it is passed through to select unchanged together with the English name
     * columns.
     */
    fun getSowarByEnglishText(quiry: String?): List<Surah> {
        val c = select(
            3, Surah.TABLENAME, Surah.ENGLISH_NAME,
            Surah.ENGLISH_NAME_TEXT, quiry
        )
            ?: return ArrayList()
        val sowar = setSowarData(c)
        c.close()
        closeDataB(3)
        return sowar
    }

    fun getSowarByHezpId(hezpId: Int): List<Surah> {

        val c: Cursor?
        c = selectByInnerJoin(
            3, Surah.TABLENAME,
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
        closeDataB(3)
        return sowar
    }

    fun getSowarByIndoText(quiry: String?): List<Surah> {
        val c = select(
            3, Surah.TABLENAME,
            Surah.INDO_NAME, null, quiry
        )
            ?: return ArrayList()
        val sowar = setSowarData(c)
        c.close()
        closeDataB(3)
        return sowar
    }

    fun getSowarByPageID(pageID: Int): List<Surah> {
        val c = selectByInnerJoin(
            3, Surah.TABLENAME,
            "sowar_pages", Page.TABLENAME, Surah.COLUMN_ID, "sorahID",
            "pageID", "Id", "" + pageID
        )
            ?: return ArrayList()
        val sowar = setSowarData(c)
        c.close()
        closeDataB(3)
        return sowar
    }

    fun getSowarByQuarterIdHezpId(quarterId: Int, hezpId: Int): List<Surah> {

        val c: Cursor?
        c = selectByInnerJoin2C(
            3, Surah.TABLENAME,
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
        closeDataB(3)
        return sowar
    }

    //Arabic Text Search
    fun getSowarByText(quiry: String?): List<Surah> {
        var c = select(
            3, Surah.TABLENAME, Surah.ARABIC_NAME_TEXT,
            null, quiry
        )
            ?: return ArrayList()
        val sowar = setSowarData(c)

        c = if (quiry != null && quiry.startsWith("ال")) {
            // replace changes every occurrence of the two-letter prefix in quiry, not only the
            // leading one.
            val quiry1 = quiry.replace("ال", "آل")
            select(
                3,
                Surah.TABLENAME, Surah.ARABIC_NAME_TEXT, Surah.ARABIC_NAME_TEXT, quiry, quiry1
            )
                ?: return ArrayList()
        } else {
            select(
                3, Surah.TABLENAME,
                Surah.ARABIC_NAME_TEXT, Surah.ARABIC_NAME_TEXT, quiry
            )
                ?: return ArrayList()
        }
        c.close()
        closeDataB(3)
        return sowar
    }

    /**
     * Reads at most one QuranQuarter row for the chapter. The three getStartPageBy methods fill
     * different fields: this one sets startAyah and endSurah, the hezb variant sets neither, and
     * the quarter variant sets startSurah and startAyah. Any field a variant skips keeps the
     * QuranQuarter default.
     */
    fun getStartPageByChapterId(chapterId: Int): QuranQuarter {
        var quarter = QuranQuarter()
        val db = getCurrentSqLiteDatabase(3)
        val query =
            " SELECT * FROM QuranQuarter where chapter_ID = '" + chapterId + "' Limit 1 "
        // rawQuery is reached through ?., so a null database becomes a null cursor and !! throws
        // here instead of returning an empty quarter.
        val c = db?.rawQuery(query, null)!!

        // LIMIT 1 means this loop body runs at most once; with no match the blank quarter from the
        // start of the method is returned.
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

    fun getStartPageByHezbId(hezbId: Int): QuranQuarter {
        var quarter = QuranQuarter()
        val db = getCurrentSqLiteDatabase(3)
        val query =
            " SELECT * FROM QuranQuarter where Hezb_ID = '" + hezbId + "' Limit 1 "
        val c = db!!.rawQuery(query, null)
        // With no row for this hezb, the default QuranQuarter is returned; startSurah, startAyah
        // and endSurah are never read in this variant.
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

    fun getStartPageByQuarterId(quarterId: Int): QuranQuarter {
        var quarter = QuranQuarter()
        val db = getCurrentSqLiteDatabase(3)
        val query =
            " SELECT * FROM QuranQuarter where quarter_id = '" + quarterId + "' Limit 1 "
        val c = db!!.rawQuery(query, null)
        // With no row for this quarter, the default QuranQuarter is returned; endSurah is never
        // read in this variant.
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

}
