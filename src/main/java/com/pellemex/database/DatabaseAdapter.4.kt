package com.pellemex.database

import android.database.Cursor
import android.database.sqlite.SQLiteException
import android.util.Log
import androidx.compose.runtime.internal.StabilityInferred
import com.pellemex.Entities.Bookmark
import com.pellemex.constants.Constants
import com.pellemex.database.quran.Ayah
import com.pellemex.database.quran.Chapter
import com.pellemex.database.quran.Page
import com.pellemex.database.quran.QuranQuarter
import com.pellemex.database.quran.Surah
import com.pellemex.mvvm.data.model.Duaa

/**
 * Reads come from numbered databases. Ayat and chapters are read from 3, bookmarks and khatmat
 * from 2, and duaa from 4. Some readers close their database after use and others leave it open.
 */
@StabilityInferred(parameters = 0)
class DatabaseAdapter() {

    companion object{
        private lateinit var TAG: String
    }

    /////// SELECT STATMTENTS
    fun getAyaByQuarterHezpId(id: Int): Ayah? {
        val lst = ArrayList<Ayah>()
        val c = select(3, com.pellemex.database.quran.Ayah.TABLE_NAME, false, "" + id, Ayah.COLUMN_QUARTER_HEZP_ID)

        if (c != null && c.moveToFirst()) {
            do {
                val obj = Ayah()
                val anObj = Surah()
                val o = Page()

                anObj.setID(c.getInt(c.getColumnIndexOrThrow(Ayah.COLUMN_SOURAH_ID)))
                obj.setID(c.getInt(c.getColumnIndexOrThrow(Ayah.COLUMN_ID)))
                obj.setAyaNo(c.getInt(c.getColumnIndexOrThrow(Ayah.COLUMN_AYAH_NO)))
                var lamOriginal = c.getString(c.getColumnIndexOrThrow(Ayah.COLUMN_AYAH_ORIGINAL_TEXT))
                // A '$' in the stored original text marks a line break. Every occurrence becomes a
                // newline before the text is set on the Ayah.
                lamOriginal = lamOriginal.replace("$","\n")
                obj.setAyahOriginalText(lamOriginal)
                obj.setText(c.getString(c.getColumnIndexOrThrow(Ayah.COLUMN_TEXT)))
                obj.setVerse(c.getInt(c.getColumnIndexOrThrow(Ayah.COLUMN_VERSE)))
                obj.setSowarPagesID(c.getInt(c.getColumnIndexOrThrow(Ayah.COLUMN_SOWAR_PAGES_ID)))
                anObj.setID(c.getInt(c.getColumnIndexOrThrow(Ayah.COLUMN_SOURAH_ID)))
                o.setId(c.getInt(c.getColumnIndexOrThrow(Ayah.COLUMN_PAGE_ID)))
                obj.setPage(o)
                obj.setSorah(anObj)
                lst.add(obj)
            } while (c.moveToNext())
        }
        c?.close()
        // The cursor is closed before database 3 is closed.
        closeDataB(3)

        // Every matching row is mapped, but only the first is returned. The result is null when
        // nothing matches.
        return lst.getOrNull(0)
    }

    fun getAyaBySuraId(id: Int): Ayah? {
        val lst = ArrayList<Ayah>()
        val c = select(3, com.pellemex.database.quran.Ayah.TABLE_NAME, false, "" + id, Ayah.COLUMN_SOURAH_ID)

        if (c != null && c.moveToFirst()) {
            do {
                val obj = Ayah()
                val anObj = Surah()
                val o = Page()

                anObj.setID(c.getInt(c.getColumnIndexOrThrow(Ayah.COLUMN_SOURAH_ID)))
                obj.setID(c.getInt(c.getColumnIndexOrThrow(Ayah.COLUMN_ID)))
                obj.setAyaNo(c.getInt(c.getColumnIndexOrThrow(Ayah.COLUMN_AYAH_NO)))
                var lamOriginal = c.getString(c.getColumnIndexOrThrow(Ayah.COLUMN_AYAH_ORIGINAL_TEXT))
                lamOriginal = lamOriginal.replace("$","\n")
                obj.setAyahOriginalText(lamOriginal)
                obj.setText(c.getString(c.getColumnIndexOrThrow(Ayah.COLUMN_TEXT)))
                obj.setVerse(c.getInt(c.getColumnIndexOrThrow(Ayah.COLUMN_VERSE)))
                obj.setSowarPagesID(c.getInt(c.getColumnIndexOrThrow(Ayah.COLUMN_SOWAR_PAGES_ID)))
                anObj.setID(c.getInt(c.getColumnIndexOrThrow(Ayah.COLUMN_SOURAH_ID)))
                o.setId(c.getInt(c.getColumnIndexOrThrow(Ayah.COLUMN_PAGE_ID)))
                obj.setPage(o)
                obj.setSorah(anObj)
                lst.add(obj)
            } while (c.moveToNext())
        }
        c?.close()

        closeDataB(3)

        return lst.getOrNull(0)
    }

    fun getAyahByAyahId(ayahId: Int): List<Ayah>{
        val db = getCurrentSqLiteDatabase(3)
        val query = "select * from ayat where ayat._id = $ayahId"
        var lst: List<Ayah> = ArrayList<Ayah>()

        if(db != null){
            val c= db.rawQuery(query,null)
            lst = this.setAyatData(c!!)
            c.close()
        }

        return lst
    }

    fun getAyatFromTo(startAyahId: Int, endAyahId: Int): List<Ayah>{
        val db = getCurrentSqLiteDatabase(3)
        // Both ids are inclusive. Ids 5 and 7 return ayat 5, 6 and 7, and a start above the end
        // returns an empty list.
        val query = "select * from ayat where ayat._id between $startAyahId and $endAyahId"
        var lst: List<Ayah> = ArrayList<Ayah>()

        if(db != null){
            val c= db.rawQuery(query,null)
            lst = this.setAyatData(c!!)
            c.close()
        }

        return lst
    }

    fun getAyatiDSByPageID(pageID: Int): List<Int>{
        val db = getCurrentSqLiteDatabase(3)
        val query = "SELECT _id FROM Ayat WHERE Ayat.page_id =" + pageID
        val lst = ArrayList<Int>()

        var c : Cursor? = null

        // When database 3 is unavailable, the cursor stays null and an empty list is returned.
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
        val db = getCurrentSqLiteDatabase(3)
        // The inner joins drop ayat that have no matching Page or Sura row. The ORDER BY keeps the
        // list in ascending ayah id order.
        val query = "SELECT Ayat.*,Page.*,Sura.* FROM Ayat INNER JOIN Page on Ayat.page_id = Page.Id INNER JOIN Sura on Ayat.sura_id = Sura.ID WHERE Ayat.page_id =" + pageID + " ORDER BY Ayat._id ASC"
        var lst: List<Ayah> = ArrayList<Ayah>()

        if(db != null){
            val c = db.rawQuery(query, null)
            // setAyatData2 maps the joined Ayat, Page and Sura columns, unlike setAyatData, which
            // receives only ayat columns.
            lst = this.setAyatData2(c!!)
            c.close()
        }

        return lst
    }

    fun getAyatInRange(fromSurahId: Int, toSurahId: Int, fromAyahNum: Int, toAyahNum: Int): List<Ayah> {
        val db = getCurrentSqLiteDatabase(3)

        val SQL_QUERY: String
        // Three query shapes. Same surah uses an inclusive verse range. Adjacent surahs take the
        // tail of the first plus the head of the second. Otherwise every surah strictly between is
        // included whole. For example, 2:250 to 4:10 gives surah 2 verses >= 250, all of surah 3,
        // and surah 4 verses <= 10.
        if (fromSurahId == toSurahId) {
            // BETWEEN is inclusive at both ends, so verses 3 to 5 return 3, 4 and 5. A reversed
            // range such as 5 to 3 returns no rows.
            SQL_QUERY = "SELECT * FROM " + Ayah.TABLE_NAME + " WHERE " + Ayah.COLUMN_SOURAH_ID + " = " + fromSurahId + " AND " + Ayah.COLUMN_VERSE + " BETWEEN " + fromAyahNum + " AND " + toAyahNum
        } else if (toSurahId - fromSurahId == 1) {
            SQL_QUERY =
                "SELECT * FROM " + Ayah.TABLE_NAME + " WHERE " + Ayah.COLUMN_SOURAH_ID + " IN (" + fromSurahId + ", " + toSurahId + ") AND ((" + Ayah.COLUMN_SOURAH_ID + " = " + fromSurahId + " AND " + Ayah.COLUMN_VERSE + " >= " + fromAyahNum + ") OR (" + Ayah.COLUMN_SOURAH_ID + " = " + toSurahId + " AND " + Ayah.COLUMN_VERSE + " <= " + toAyahNum + "))"
        } else {
            SQL_QUERY =
                "SELECT * From " + Ayah.TABLE_NAME + " WHERE ( " + Ayah.COLUMN_SOURAH_ID + " = " + fromSurahId + " AND " + Ayah.COLUMN_VERSE + " >= " + fromAyahNum + " ) OR ( " + Ayah.COLUMN_SOURAH_ID + " > " + fromSurahId + " AND " + Ayah.COLUMN_SOURAH_ID + " < " + toSurahId + " )" + " OR ( " + Ayah.COLUMN_SOURAH_ID + " = " + toSurahId + " AND " + Ayah.COLUMN_VERSE + " <= " + toAyahNum + " ) "
        }

        val returnedList = ArrayList<Ayah>()
        // When database 3 is unavailable, an empty list is returned and the built query is never
        // run.
        if(db == null) return returnedList
        val c = db.rawQuery(SQL_QUERY, null)
        if (c.moveToFirst()) {
            do {
                run {
                    val id = c.getInt(c.getColumnIndexOrThrow(Ayah.COLUMN_ID))
                    val ayaNo = c.getInt(c.getColumnIndexOrThrow(Ayah.COLUMN_VERSE))
                    val osamaText = c.getString(c.getColumnIndexOrThrow(Ayah.COLUMN_AUDIO_ID))
                    val surahId = c.getInt(c.getColumnIndexOrThrow(Ayah.COLUMN_SOURAH_ID))

                    val aya = Ayah(id, ayaNo, surahId, osamaText!!, null)
                    aya.setOriginalText(c.getString(c.getColumnIndexOrThrow(Ayah.COLUMN_ORIGINAL_TEXT)))
                    val page = Page()
                    page.setId(c.getInt(c.getColumnIndexOrThrow(Ayah.COLUMN_PAGE_ID)))
                    aya.setPage(page)

                    returnedList.add(aya)
                }
            } while (c.moveToNext())
        }
        c.close()

        closeDataB(3)

        return returnedList
    }

    fun getAyatIdFromBookmarks(): List<Int>{
        val lst = ArrayList<Int>()

        var c : Cursor? = null

        val db = getCurrentSqLiteDatabase(2)
        if(db != null) c  = db.rawQuery("SELECT * from bookmarKS ", null)

        if (c != null && c.moveToFirst()) {
            do {
                run {
                    val result = c.getInt(c.getColumnIndexOrThrow("ayahId"))
                    lst.add(result)
                }
            } while (c.moveToNext())
            c.close()
        }
        return lst
    }

    fun getAyatByTextEnglishWithSowarPages(quiry: String?): List<Ayah> {
        // The three text searches differ only in the ayah column being searched: English,
        // Indonesian or the main text.
        var c = searchAyatByText(
            3,
            Ayah.TABLE_NAME,
            arrayOf("sowar_pages", Page.TABLENAME, Surah.TABLENAME),
            arrayOf(Ayah.COLUMN_SOWAR_PAGES_ID, "_id", "pageID", "Id", "sorahID", Surah.COLUMN_ID),
            Ayah.TABLE_NAME,
            Ayah.COLUMN_ENGLISH_TEXT, quiry
        )

        // A null search cursor gives an empty list, and database 3 is then not closed here.
        if (c == null) return ArrayList()

        val lst = setAyatSearchData(c)
        c.close()

        closeDataB(3)

        return lst
    }

    fun getAyatByTextIndoWithSowarPages(quiry: String?): List<Ayah> {
        var c = searchAyatByText(
            3,
            Ayah.TABLE_NAME,
            arrayOf("sowar_pages", Page.TABLENAME, Surah.TABLENAME),
            arrayOf(Ayah.COLUMN_SOWAR_PAGES_ID, "_id", "pageID", "Id", "sorahID", Surah.COLUMN_ID),
            Ayah.TABLE_NAME,
            Ayah.COLUMN_INDO_TEXT, quiry
        )

        if (c == null) return ArrayList()

        val lst = setAyatSearchData(c)
        c.close()

        closeDataB(3)

        return lst
    }

    fun getAyatByTextWithSowarPages(quiry: String?): List<Ayah> {
        var c = searchAyatByText(
            3,
            Ayah.TABLE_NAME,
            arrayOf("sowar_pages", Page.TABLENAME, Surah.TABLENAME),
            arrayOf(Ayah.COLUMN_SOWAR_PAGES_ID, "_id", "pageID", "Id", "sorahID", Surah.COLUMN_ID),
            Ayah.TABLE_NAME,
            Ayah.COLUMN_TEXT, quiry
        )

        if (c == null) return ArrayList()

        val lst = setAyatSearchData(c)
        c.close()

        closeDataB(3)

        return lst
    }

    fun getBookmarkByAyahId(ayahId: Int): Bookmark {
        val c = select("bookmarks", false, "" + ayahId, "ayahId")
        val b = setBookmarkData(c)
        c!!.close()
        return b
    }

    /**
     * Returns the first chapter whose _id matches. Null is returned when the cursor is null or no
     * row matches.
     */
    fun getChaptersByChapterId(chId: Int): Chapter? {
        var c = select(3, "chapters", false, "" + chId, "_id")
        if (c!=null){
            var lst = setChaptersData(c)
            closeDataB(3)
            c.close()
            if(!lst.isEmpty()) return lst[0];
        }
        return null;
    }

    fun getChapterIndeces(dbNo : Int): Cursor?{
        val db = getCurrentSqLiteDatabase(dbNo)
        val query = "Select QuranQuarter.*,ayat.verse,ayat.aya_no,ayat._id as ayahID,ahzap.hezp_name,Sura.ArabicName,Sura.ArabicNameText,Sura.EnglishNameText,chapters.chapter_no,chapters.chapter_name,sowar_pages.pageID, ayat.english_text, ayat.indonesian_text from QuranQuarter INNER JOIN ahzap on QuranQuarter.Hezb_ID = ahzap._id INNER JOIN chapters on ahzap.chapterID = chapters._id INNER JOIN  sowar_pages_quarters_ahzap on sowar_pages_quarters_ahzap.quarter_hezpID = QuranQuarter.Id INNER JOIN ayat ON ayat.sorah_page_quarter_hezpID = sowar_pages_quarters_ahzap._id INNER JOIN sowar_pages ON sowar_pages_quarters_ahzap.sorah_pageID = sowar_pages._id INNER JOIN Sura ON sowar_pages.sorahID = Sura.ID  "
        // Keeps one row per quarter: the ayah with the lowest _id in each quarter_hezpid group.
        // Quarters whose first ayah drops out of the inner joins are left out entirely.
        val query2 = "Select * from ($query) as chaper_indeces " +
                "where ayahID in (select tempTable.id from " +
                " ( select quarter_hezpid , min(_id) as 'id' from ayat group by quarter_hezpid order by _id) " +
                " as tempTable )"

        if(db != null){
            val c = db.rawQuery(query2, emptyArray())
            // The cursor is returned open and the database is left open. The caller owns the
            // cursor and must close it.
            return c
        }else return null

    }

    fun getChaptersListByPageId(pageId: Int): List<Chapter> {
        val chaptersLst = ArrayList<Chapter>()

        val c = runSelectQuery(3, "SELECT * FROM Chapters" +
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
        closeDataB(3)
        return chaptersLst
    }

    fun getChaptersByPageId(pageId: Int): List<Chapter> {
        // The chain joins chapters to ahzap, QuranQuarter, sowar_pages_quarters_ahzap and
        // sowar_pages, then filters on sowar_pages.pageID. The join columns are given in pairs, in
        // that order.
        val c = selectByInnerJoin5J(
            3,
            "chapters",
            arrayOf("ahzap", QuranQuarter.TABLENAME, "sowar_pages_quarters_ahzap", "sowar_pages"),
            arrayOf("_id", "chapterID", "_id", QuranQuarter.COLUMN_HEZB_ID, QuranQuarter.COLUMN_ID, "quarter_HezpID", "sorah_PageID", "_id"),
            "sowar_pages", "pageID", "" + pageId)

        if (c == null) return ArrayList()

        val lst = setChaptersData(c)
        c.close()

        return lst
    }

    fun getDefaultKhatmat(): ArrayList<LastPageInfo> {
        val rslt = ArrayList<LastPageInfo>()
        // Only SQLiteException is caught. Rows mapped before the failure are still returned, so
        // the result may be partial or empty.
        try {
            val c = selectDefaultPageData(2, LastPageInfo.TABLENAME)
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
                        rslt.add(obj)
                    } while (c.moveToNext())
                }
            }
            c!!.close()


            closeDataB(2)
        } catch (e: SQLiteException) {
            Log.e(TAG, "getDefaultKhatmat: " + e.message)
        }

        return rslt
    }

    fun getDuaaByType(werdId: Int): List<Duaa> {
        val lstDuaa = ArrayList<Duaa>()
        val prayersDataB = getCurrentSqLiteDatabase(4)
        if(prayersDataB != null) {
            // The table is checked first, so a prayers database without the duaa table yields an
            // empty list instead of a query error.
            val exists = doesTableExist(prayersDataB, Constants.DUAA_TABLENAME)


            if(exists) {
                // Only rows with lang 'ar' are read, whatever werdId is passed.
                val query = "SELECT * from " + Constants.DUAA_TABLENAME +" " +
                        "where lang = 'ar' and werdType= $werdId"
                val c = prayersDataB.rawQuery(query,null)
                if (c.moveToFirst()) {
                    do {
                        run {
                            val duaaObj = Duaa()
                            duaaObj.setDuaaText(c.getString(c.getColumnIndexOrThrow("doaaText")))
                            duaaObj.setFadlText(c.getString(c.getColumnIndexOrThrow("fadlText")))
                            lstDuaa.add(duaaObj)
                        }
                    } while (c.moveToNext())
                    c.close()
                }
            }
        }

        return lstDuaa
    }



}
