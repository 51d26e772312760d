package com.pellemex.database

import android.database.Cursor
import android.database.sqlite.SQLiteException
import android.util.Log
import com.pellemex.Entities.AppConfiguration
import com.pellemex.Entities.KhatmaObject
import com.pellemex.database.quran.Ayah
import com.pellemex.database.quran.Surah
import com.pellemex.mvvm.khatma.KhatmaUtil
import java.util.Calendar

class DatabaseAdapter {
    /**
     * Khatmas not yet finished, newest start date first. A row counts as finished only when
     * currentAyahId equals 604, which is the exact opposite of the filter used by
     * allFinshedKhatmat.
     */
    val allCurrentKhatmat: List<KhatmaObject>
        get() {
            val allKhatmaDataObject: MutableList<KhatmaObject> = ArrayList()
            try {
                val selectQuery = "SELECT * FROM KhatmatQuran where currentAyahId != 604 ORDER BY StartDate DESC"
                Log.d("selectQuery", selectQuery)
                // The same index is passed to closeDataB below, so the connection closed is the
                // one this query ran on.
                val c: Cursor? = runSelectQuery(2, selectQuery)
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
                            // The later time is always passed first to the helper. The result is
                            // negated once the end date has passed, so an overdue khatma reports
                            // its day count with the opposite sign to one still running.
                            if (khatmaData.endDate < (todayCal.getTimeInMillis())) {
                                val days = KhatmaUtil.getDaysDiffenceInTwoDates(todayCal.getTimeInMillis(), khatmaData.endDate)
                                khatmaData.endsInDays = -days
                            } else {
                                khatmaData.endsInDays = KhatmaUtil.getDaysDiffenceInTwoDates(khatmaData.endDate, todayCal.getTimeInMillis())
                            }

                            // Both currentDate and isWerdFinish are read a second time from the
                            // same row, so the stored values are unchanged.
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
                closeDataB(2)
                return allKhatmaDataObject
            } catch (e: SQLiteException) {
                Log.e(TAG, "getAllCurrentKhatmat: " + e.message)
                return allKhatmaDataObject
            }
        }

    /**
     * Khatmas whose currentAyahId equals 604, highest id first. Each row is mapped the same way as
     * in allCurrentKhatmat.
     */
    val allFinshedKhatmat: List<KhatmaObject>
        get() {
            val allKhatmaDataObject: MutableList<KhatmaObject> = ArrayList()
            try {
                val selectQuery = "SELECT * FROM KhatmatQuran where currentAyahId = 604 ORDER BY id DESC"
                Log.d("selectQuery", selectQuery)

                val c: Cursor? = runSelectQuery(2, selectQuery)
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

                            // Same signed day count as for current khatmas: negative-direction
                            // once the end date is behind today.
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
                closeDataB(2)
                return allKhatmaDataObject
            } catch (e: SQLiteException) {
                Log.e(TAG, "getAllFinshedKhatmat: " + e.message)
                return allKhatmaDataObject
            }
        }

    /**
     * Rows of one surah whose verse falls between fromAyahNum and toAyahNum, both ends included,
     * each joined with its surah row; a reversed range gives an empty list.
     */
    fun getAllNewAyatWords(surahId: Int, fromAyahNum: Int, toAyahNum: Int): ArrayList<Ayah> {
        val selectQuery = "SELECT Ayat.*,Sura.* FROM Ayat INNER JOIN Sura on Ayat.sura_id = Sura.ID  WHERE " +
                Ayah.COLUMN_SOURAH_ID + " = " + surahId + " AND " +
                Ayah.COLUMN_VERSE + " BETWEEN " + fromAyahNum + " AND " + toAyahNum
        val db = getCurrentSqLiteDatabase(3)
        // With no database open nothing is queried or closed, and an empty list comes back.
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
                // Each "$" stored in the text becomes a line break before it is shown.
                text = text.replace("\$", "\n")
                ayah.ayahOriginalText = text

                ayah.verse = c.getInt(c.getColumnIndexOrThrow(Ayah.COLUMN_VERSE))
                ayah.font = c.getString(c.getColumnIndexOrThrow("Font"))
                ayah.audioId = c.getString(c.getColumnIndexOrThrow(Ayah.COLUMN_AUDIO_ID))
                // Trailing empty pieces are dropped, so "a,b,," yields two words and an empty
                // column yields none.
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
        closeDataB(3)

        // The rows are copied into a fresh ArrayList to match the declared return type.
        return java.util.ArrayList<Ayah>(lst)
    }

    /**
     * Every row of the surah table.
     */
    val allSowar: List<com.pellemex.database.quran.Surah>
        get() {
            val cursor = select(3, com.pellemex.database.quran.Surah.TABLENAME)

            // A null cursor gives an empty list without calling closeDataB.
            if (cursor == null) {
                return ArrayList()
            }
            // The cursor and database are closed only after setSowarData has built the result,
            // because `also` runs once the value exists.
            return setSowarData(cursor).also {
                cursor.close()
                closeDataB(3)
            }
        }

    /**
     * All feature/value rows from the configuration table.
     */
    val appConfigurations: ArrayList<AppConfiguration>
        get() {
            val configurations: MutableList<AppConfiguration> = ArrayList()
            // A null cursor throws NullPointerException here instead of giving an empty list.
            val c = selectAppConfigurations(2)!!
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
            closeDataB(2)
            // The result is copied into a new ArrayList so it matches the declared type.
            return java.util.ArrayList<AppConfiguration>(configurations)
        }

    /**
     * Finds the ayah whose id column equals ayahId. Only the first matching row is returned, or
     * null when there is none. The surah and page it carries hold only their ids.
     */
    fun getAyaByAyaId(ayahId: Int): com.pellemex.database.quran.Ayah? {
        val allAyawords: MutableList<com.pellemex.database.quran.Ayah?> = ArrayList()

        // The id is passed as a string value matched against COLUMN_ID.
        val c = select(3, com.pellemex.database.quran.Ayah.Companion.TABLE_NAME, false, ayahId.toString() + "", com.pellemex.database.quran.Ayah.Companion.COLUMN_ID)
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
        // closeDataB runs even when the cursor was null.
        closeDataB(3)
        if (!allAyawords.isEmpty()) {
            return allAyawords.get(0)
        }
        return null
    }

    /**
     * Despite its name, ayahId is compared with the verse column, and pageId with the page id
     * column. Only the first match is returned, or null when nothing matches.
     */
    fun getAyaByAyaNumberAndPage(ayahId: Int, pageId: Int): com.pellemex.database.quran.Ayah? {
        val allAyawords: MutableList<com.pellemex.database.quran.Ayah?> = ArrayList()

        val selectQuery = "SELECT * from " + com.pellemex.database.quran.Ayah.Companion.TABLE_NAME + " where " + com.pellemex.database.quran.Ayah.Companion.COLUMN_VERSE + " = " + ayahId + " and " + com.pellemex.database.quran.Ayah.Companion.COLUMN_PAGE_ID + "= " + pageId
        val db = getCurrentSqLiteDatabase(3)
        // A null database throws NullPointerException here.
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
        closeDataB(3)
        // Any further rows on the same page with the same verse are read but discarded.
        if (!allAyawords.isEmpty()) {
            return allAyawords.get(0)
        }
        return null
    }

    companion object {
        private lateinit var TAG: String

    }
}
