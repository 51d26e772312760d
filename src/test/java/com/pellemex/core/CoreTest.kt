/*
 * Robolectric tests that check the shipped Quran database, bookmarks, the purchase flag and number
 * formatting against a fresh install each time. Before each test, freshPreferences clears the
 * cached preferences, and each database test calls freshDatabaseAdapter so that it opens this
 * test's own copy of the database; settleBackgroundWork runs after every test. Ayat are read
 * through DatabaseAdapter by surah range, by page and by text, and each ayah carries its surah and
 * page objects. Bookmarks are written through the adapter and read back through both the adapter
 * and BookmarksControl.
 */
package com.pellemex.core

import android.app.Application
import androidx.preference.PreferenceManager
import com.pellemex.Entities.Bookmark
import com.pellemex.R
import com.pellemex.control_pellemex.SharedPrefrencesMethods
import com.pellemex.control_pellemex.assetsPack.MainControl
import com.pellemex.control_pellemex.quran.BookmarksControl
import com.pellemex.database.DatabaseAdapter
import com.pellemex.khatma.freshDatabaseAdapter
import com.pellemex.media.Utilities
import com.pellemex.mvvm.billing.BillingUtilities
import com.pellemex.settleBackgroundWork
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The core pieces: the shipped Quran database, bookmarks, the purchase check and localised numbers. */
@RunWith(RobolectricTestRunner::class)
class CoreTest {

    private val app: Application = RuntimeEnvironment.getApplication()

    /** Each test is a fresh install: drop the preferences that SharedPrefrencesMethods keeps from an earlier test. */
    @Before
    fun freshPreferences() {
        // The field is private, so it is reached by reflection; a null receiver works only on a
        // static field, which is why its value would otherwise survive from one test to the next
        // in the same process.
        SharedPrefrencesMethods::class.java.getDeclaredField("sharedPreferences").apply { isAccessible = true }.set(null, null)
    }

    @After
    fun backgroundWorkEnds() = settleBackgroundWork()

    @Test
    fun theShippedQuranIsReadBySurahPageAndWord() {
        val db = freshDatabaseAdapter(app)
        val surah = db.getSurah(112)
        assertEquals("الإخلاص", surah.arabicName)
        // Arguments run first surah, last surah, first verse, last verse: here surah 112 from
        // verse 1 to its ayatNumber, which is 4.
        val ayat = db.getAyatInRange(112, 112, 1, surah.ayatNumber)
        assertEquals(listOf(1, 2, 3, 4), ayat.map { it.verse })
        assertEquals("قُلْ هُوَ اللَّهُ أَحَدٌ", ayat[0].originalText)
        assertEquals(604, ayat[0].page!!.id)

        val page = db.getAyatByPageID(1)
        // Ids are counted across the whole Quran from 1, so the seven ayat of page 1 hold ids 1 to
        // 7.
        assertEquals((1..7).toList(), page.map { it.id })
        assertTrue(page.all { it.sorah!!.arabicName == "الفاتحة" && it.page!!.id == 1 })

        val hits = db.getAyatByTextWithSowarPages("الصمد")
        // The hit's id (6223) is its place in the whole Quran, while verse (2) is its place within
        // surah 112.
        assertEquals(listOf(6223 to 2), hits.map { it.id to it.verse })
        assertEquals(604, hits.single().page!!.id)
        assertEquals("الإخلاص", hits.single().sorah!!.arabicName)
    }

    @Test
    fun aBookmarkIsAddedAndReadBack() {
        val db = freshDatabaseAdapter(app)
        db.addAyahToBookMarks(bookmarkOf(db, 604, 6223))
        val saved = db.getAllBookMarksOrderedByPellemexPosition().single()!!
        assertEquals(listOf(6223, 2, 604, "الإخلاص"), listOf(saved.ayaId, saved.verse, saved.pageId, saved.sourahName))
        assertEquals("اللَّهُ الصَّمَدُ", saved.ayaText)
        // BookmarksControl finds the row that the adapter stored, matching it by ayah id alone.
        assertEquals(6223, BookmarksControl(app).getBookmarkByAyahId(6223)!!.ayaId)
    }

    @Test
    fun aFreshInstallIsUnpaid() {
        // Because @Before cleared the preferences, no purchase flag is set at this point.
        assertFalse(MainControl.isAppPurchased(app))
        assertEquals(app.getString(R.string.not_subscribed), BillingUtilities.getPurchaseStatus(app))
    }

    @Test
    fun aNumberIsShownInArabicIndicDigits() {
        assertEquals("١٬٤٤٦", Utilities.getNumStrForLocal(1446))
    }

    // ---- the rules these rest on

    @Test
    fun emptySearchesAndPagesAndARangeAcrossTwoSurahs() {
        val db = freshDatabaseAdapter(app)
        assertTrue(db.getAyatByTextWithSowarPages("لا توجد").isEmpty())
        // Asking for page 605, one past the last page, returns an empty list and does not throw.
        assertTrue(db.getAyatByPageID(605).isEmpty())
        // a range across two surahs takes the tail of the first and the head of the second
        val across = db.getAyatInRange(113, 114, 4, 2)
        // Surah 113 has five verses: verses 4 and 5 come from surah 113, then verses 1 and 2 from
        // surah 114.
        assertEquals(listOf(113 to 4, 113 to 5, 114 to 1, 114 to 2), across.map { it.sorahID to it.verse })
    }

    @Test
    fun bookmarksComeInQuranOrderAndARemovedOneIsGone() {
        val db = freshDatabaseAdapter(app)
        db.addAyahToBookMarks(bookmarkOf(db, 604, 6231))
        db.addAyahToBookMarks(bookmarkOf(db, 1, 1))
        // Id 6231 was added first but is listed last, so the order follows position in the Quran,
        // not insertion order.
        assertEquals(listOf(1, 6231), db.getAllBookMarksOrderedByPellemexPosition().map { it!!.ayaId })

        // Only ayaId is set on this Bookmark, so removal is matched on that id alone.
        db.removeBookMark(Bookmark().apply { ayaId = 6231 })
        assertNull(BookmarksControl(app).getBookmarkByAyahId(6231))
        assertEquals(listOf(1), db.getAllBookMarksOrderedByPellemexPosition().map { it!!.ayaId })
    }

    @Test
    fun aQuranCopyOfAnOlderVersionIsReplacedByTheShippedOne() {
        val file = app.getDatabasePath("quran.mp4").apply { parentFile!!.mkdirs() }
        // An empty SQLite file at the database path acts as a copy left by an older install.
        android.database.sqlite.SQLiteDatabase.openOrCreateDatabase(file, null).close()
        PreferenceManager.getDefaultSharedPreferences(app).edit().putInt("QURAN_db_ver", 155).commit()
        assertEquals("الإخلاص", freshDatabaseAdapter(app).getSurah(112).arabicName)
        assertEquals(156, PreferenceManager.getDefaultSharedPreferences(app).getInt("QURAN_db_ver", 0))
    }

    @Test
    fun anEndedPurchaseIsUnpaidAndShownAsCancelled() {
        MainControl.saveAppPurchased(app, true)
        // Saving false after true gives the cancelled status, unlike the never-set flag, which
        // reads as not subscribed.
        MainControl.saveAppPurchased(app, false)
        assertFalse(MainControl.isAppPurchased(app))
        assertEquals(app.getString(R.string.cancel_subscribe), BillingUtilities.getPurchaseStatus(app))
    }

    /** A bookmark of an ayah as the reading screen makes it (BookmarksControl.addAyahToBookMarks). */
    private fun bookmarkOf(db: DatabaseAdapter, page: Int, ayahId: Int) = db.getAyatByPageID(page).first { it.id == ayahId }.let {
        // The ayat from getAyatByPageID come with page and sorah filled in, as the first test
        // checks, so the !! calls do not throw for shipped pages.
        Bookmark().apply { ayaId = it.id; verse = it.verse; pageId = it.page!!.id; ayaText = it.originalText; sourahName = it.sorah!!.arabicName }
    }
}
