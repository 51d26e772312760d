/*
 * Wraps a DatabaseAdapter to add, update, remove and fetch khatma records, and provides static
 * helpers for planning and tracking Quran reading. Unit codes from the companion object pick how a
 * range is measured (juz, hezb, quarter, page or surah); getStartPage and getEndAya turn a unit
 * index plus a rate into a start page or an end aya by querying the shared adapter singleton. The
 * remaining helpers compute progress percentages, late or advance counts, day differences and
 * pause-shifted end dates. updateKhatma sets the finished flag before saving, and addKhatma
 * records the initial start page before storing.
 */
package com.pellemex.mvvm.khatma

import android.content.Context
import android.util.Log
import com.pellemex.Application.App
import com.pellemex.Entities.KhatmaObject
import com.pellemex.R
import com.pellemex.database.DatabaseAdapter
import com.pellemex.database.quran.Ayah
import com.pellemex.database.quran.Page
import com.pellemex.database.quran.Surah
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlin.math.ceil

/**
 * Every instance method calls straight through to the injected adapter, so all state lives in the
 * database.
 */
class KhatmaUtil(private val da: DatabaseAdapter) {
    fun addKhatma(khatma: KhatmaObject) {
        // Stores the start page separately so it is kept even if startPageNumber is changed later.
        khatma.startInitialPageNumber = khatma.startPageNumber
        da.addKhatmaObject(khatma)
    }

    fun removeKhatma(khatmaId: Int) {
        da.removeKhatmaObject(khatmaId)
    }

    fun updateKhatma(khatmaObject: KhatmaObject) {
        // The werd counts as finished once the current page reaches or passes the end page; for
        // example, current 20 with end 20 gives 1.
        if (khatmaObject.currentPageNumber >= khatmaObject.endPageNumber) {
            khatmaObject.isWerdFinish = 1
        } else {
            khatmaObject.isWerdFinish = 0
        }
        da.updateKhatmaQuran(khatmaObject)
    }

    val allCurrentKhatmat: List<KhatmaObject>
        get() = da.allCurrentKhatmat

    val allFinishedKhatmat: List<KhatmaObject>
        get() = da.allFinshedKhatmat

    fun getKhatmaById(id: Int): KhatmaObject? {
        return da.getKhatmaById(id)
    }

    /**
     * One more than the value the adapter reports.
     */
    val nextAvailableId: Int
        get() = da.khatmaNextAvailableId + 1

    /**
     * Unit codes passed as the selected or unit argument to getStartPage, getEndAya and
     * getKhamaUnit.
     */
    companion object {
        const val CHAPTER = 0
        const val HEZB = 1
        const val QUARTER = 2
        const val PAGE = 3
        const val SURAH = 4

        /**
         * Finds the juz's start page, then the surah that starts on that page; the !! throws if
         * the adapter instance is null.
         */
        fun getStartSura(chapterNo: Int, context: Context): Surah {
            val databaseAdapter = DatabaseAdapter.getInstance(context)
            val startPage = databaseAdapter!!.getStartPageByChapterId(chapterNo).startPage
            return databaseAdapter.getSuraIdFromStartPage(startPage)
        }

        /**
         * Joins every aya in the list, whatever its size, each text followed by its verse glyph;
         * for example, verse 5 appends U+E005. An empty list gives an empty string.
         */
        fun getFirst3ayatText(ayat: ArrayList<Ayah>): String {
            var ayaHeader = ""
            for (aya in ayat) {
                // verse-number glyph at U+E000 + verse
                ayaHeader += aya.originalText + (aya.verse + 0xe000).toChar()
            }
            return ayaHeader
        }

        /**
         * Any code outside the five units falls back to R.string.page.
         */
        fun getKhamaUnit(unit: Int): Int {
            when (unit) {
                PAGE -> return R.string.quran_parts_3
                CHAPTER -> return R.string.juz
                SURAH -> return R.string.quran_parts_4
                HEZB -> return R.string.quran_parts_1
                QUARTER -> return R.string.quran_parts_2
            }
            return R.string.page
        }

        fun getDaysDiffenceInTwoDates(fromDateTime: String, toDateTime: String): Long {
            // Both strings must carry a time part; only the date part is compared, so the result
            // counts calendar days and is negative when toDateTime is earlier.
            val formatter = DateTimeFormatter.ISO_LOCAL_DATE_TIME
            val fromDate = LocalDate.parse(fromDateTime, formatter)
            val toDate = LocalDate.parse(toDateTime, formatter)
            return ChronoUnit.DAYS.between(fromDate, toDate)
        }

        /**
         * For PAGE the number is already a page; every other unit is looked up in the adapter, and
         * an unknown unit returns page 1.
         */
        fun getStartPage(chapterNo: Int, selected: Int, context: Context): Int {
            val databaseAdapter = DatabaseAdapter.getInstance(context)
            var startPage=1

            when (selected) {
                PAGE -> startPage = chapterNo
                CHAPTER -> startPage = databaseAdapter!!.getStartPageByChapterId(chapterNo).startPage
                SURAH -> startPage = databaseAdapter!!.getStartPageBySurahId(chapterNo).startPage
                HEZB -> startPage = databaseAdapter!!.getStartPageByHezbId(chapterNo).startPage
                QUARTER -> startPage = databaseAdapter!!.getStartQuarterByQuarterId(chapterNo).startPage
            }
            return startPage
        }

        /**
         * Percentage of pages from startPageNumber through 604 that have been read, counting the
         * current page. For example, start 1 and current 302 gives 302*100/604 = 50. A current
         * page at or before the start gives 0.
         */
        fun getProgress(currentPageNumber: Int, startPageNumber: Int): Int {
            if (currentPageNumber <= startPageNumber) return 0
            var currentValue = Math.round((currentPageNumber - startPageNumber+1) * 100.0 / (604+1 - startPageNumber)).toInt()
            // Rounding can hit 100 early: start 1 and current 601 rounds 99.5 to 100, so it is
            // held at 99. Only page 604, or page 603 when App.isTabletHorizontalLandScape is set,
            // may show 100.
            if(currentValue == 100 && currentPageNumber < 604 && !App.isTabletHorizontalLandScape)  currentValue= 99
            if(currentValue == 100 && currentPageNumber < 603)  currentValue= 99
            return currentValue
        }

        @JvmStatic
        fun getLateRate(startPageNumber: Int, pageNumber: Int): Int {
            return startPageNumber - pageNumber
        }

        @JvmStatic
        fun getAdvanceRate(pageNumber: Int, endPage: Int): Int {
            return pageNumber - endPage
        }

        fun setStartAyaForWerd(chapterNo: Int, context: Context): Ayah? {
            return null
        }

        /**
         * Returns the aya where a werd of rate units ends. startPage is a page only for PAGE; for
         * other units it is that unit's index. An unknown unit returns null, and the !! calls
         * throw if a lookup finds nothing.
         */
        fun getEndAya(selectedUnit: Int, rate: Int, startPage: Int, context: Context): Ayah? {
            var endPageNum = 1

            var endAya: Ayah? = null
            val databaseAdapter = DatabaseAdapter.getInstance(context)
            when (selectedUnit) {
                CHAPTER -> {
                    // Capped at juz 30; there the aya numbered 6 on page 604 and surah 114 are
                    // used instead of the chapter's start aya.
                    var startJuz = startPage + rate
                    if (startJuz > 30) startJuz = 30
                    val chapter = databaseAdapter!!.getStartPageByChapterId(startJuz)
                    var aya = databaseAdapter.getAyaByAyaId(chapter!!.startAyahId)
                    var surah = databaseAdapter.getStartPageBySurahId(chapter.endSurah)
                    if (startJuz == 30) {
                        aya = databaseAdapter.getAyaByAyaNumberAndPage(6, 604)
                        surah = databaseAdapter.getStartPageBySurahId(114)
                    }
                    aya?.sorah = surah
                    endAya = aya
                }
                HEZB -> {
                    Log.d("TAG", "getEndAya: " +( startPage + rate * 4))
                    // A hezb spans four quarters, so the quarter index steps by rate*4; for
                    // example, startPage 9 and rate 2 gives quarter 17.
                    val start = databaseAdapter!!.getStartQuarterByQuarterId(startPage +( rate * 4))
                    Log.d("TAG", "getEndAya: " +( start!!.id))
                    var aya = databaseAdapter.getAyaByAyaNumberAndPage(
                        start.startAyah,
                        start.startPage
                    )
                    Log.d("TAG", "getEndAya: " +( aya!!.text))
                    var surah = databaseAdapter.getStartPageBySurahId(start.startSurah)
                    // Quarter 240 takes its end aya and end surah instead of its start.
                    if (start.id == 240) {
                        aya = databaseAdapter.getAyaByAyaNumberAndPage(start.endAyah, start.endPage)
                        surah = databaseAdapter.getStartPageBySurahId(start.endSurah)
                    }
                    aya?.sorah = surah
                    endAya = aya
                }
                QUARTER -> {
                    // Same lookup as HEZB, but rate counts single quarters.
                    val start = databaseAdapter!!.getStartQuarterByQuarterId(startPage + rate)
                    var aya =
                        databaseAdapter.getAyaByAyaNumberAndPage(
                            start!!.startAyah,
                            start.startPage
                        )
                    var surah = databaseAdapter.getStartPageBySurahId(start.startSurah)
                    if (start.id == 240) {
                        aya = databaseAdapter.getAyaByAyaNumberAndPage(start.endAyah, start.endPage)
                        aya?.sorah = surah
                        surah = databaseAdapter.getStartPageBySurahId(start.endSurah)
                    }
                    aya?.sorah = surah
                    endAya = aya
                }
                PAGE -> {
                    // For example, start 600 with rate 10 is capped to 604; the first aya on that
                    // page is taken, and [0] throws on an empty list.
                    endPageNum = startPage + rate
                    if (endPageNum > 604) endPageNum = 604
                    endAya = databaseAdapter!!.getAyatByPageID(endPageNum)[0]
                }
                SURAH -> {
                    // The minus one makes the range end at the last surah read, at most surah 114,
                    // whose final aya sits on its end page.
                    val start = databaseAdapter!!.getStartPageBySurahId(minOf(startPage + rate - 1, 114))
                    endPageNum = start.endPage
                    val daysPage = Page()
                    daysPage.id = endPageNum
                    // ayatNumber is passed as the aya number, so the surah's last aya on its end
                    // page is picked, with the surah and a Page holding only its id attached.
                    val aya = databaseAdapter.getAyaByAyaNumberAndPage(start.ayatNumber, endPageNum)
                    aya?.sorah = start
                    aya?.page = daysPage
                    endAya = aya
                }
            }
            return endAya
        }

        fun setEndAyaForWerd(chapterNo: Int, context: Context): Ayah? {
            return null
        }

        /**
         * If pauseDate is 0 or less, the end date is left as it is.
         */
        fun getEndDateConsideringPauseDays(
            starDate: Long,
            pauseDate: Long,
            endDate: Long
        ): Long {
            val newEndDate = Calendar.getInstance()
            newEndDate.timeInMillis = endDate
            val start = Calendar.getInstance()
            start.timeInMillis = starDate
            val pause = Calendar.getInstance()
            pause.timeInMillis = pauseDate
            var pauseRange: Long = 0
            // This calls the Long overload with start as toMillis and pause as fromMillis, so only
            // a start at least a day after the pause moves the end date; a pause later than the
            // start adds 0. For example, a start 72 hours after the pause adds 3 days.
            if (pause.timeInMillis > 0) pauseRange =
                getDaysDiffenceInTwoDates(start.timeInMillis, pause.timeInMillis)
            newEndDate.add(Calendar.DAY_OF_MONTH, pauseRange.toInt())
            return newEndDate.timeInMillis
        }

        fun convertDateTimeToString(dateLong: Long, formatPattern: String): String? {
            val dateTime = Date(dateLong)
            // A bad pattern makes this constructor throw before the try, so only failures inside
            // format return null.
            val dateFormat: DateFormat = SimpleDateFormat(formatPattern, Locale.getDefault())
            return try {
                dateFormat.format(dateTime)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }

        fun getDaysDiffenceInTwoDates(toMillis: Long?, fromMillis: Long?): Long {
            // Null input or a fromMillis whose low 32 bits are zero counts as no difference.
            if (toMillis == null || fromMillis == null || fromMillis.toInt() == 0) return 0
            // Each step rounds up, so any leftover fraction counts as a whole unit. For example,
            // 36 hours plus 1 ms gives 129601 s, then 2161 min, then 37 h, and 37/24 rounds to 2
            // days.
            val seconds = ceil((toMillis - fromMillis) / 1000.0)
            val minutes = ceil(seconds / 60.0)
            val hours = ceil(minutes / 60.0)
            // Differences under a day, negative ones included, give 0.
            if (hours < 24) return 0
            return Math.round(hours / 24.0)
        }

        const val KHATMA_MIN_DAYS_NUM = 3

    }
}
