/*
 * Opens the mushaf from the splash and checks reading across pages by swipes, the surah and juz
 * indexes, the margin mark beside a page's text, and the word search. Before each test a test
 * WorkManager is installed, and background work is settled after it. openMain waits for the view
 * model's ayat and all 604 adapter items, then turns to page 1, so each test starts from a known
 * page. The helpers read the page number from the mushaf fragment and the text and mark from the
 * view holder bound at that page, advancing the main looper's virtual clock between steps.
 */
package com.pellemex.quran

import android.content.Context
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import androidx.work.testing.WorkManagerTestInitHelper
import com.pellemex.R
import com.pellemex.all
import com.pellemex.database.quran.Ayah
import com.pellemex.databinding.MenueSettingBinding
import com.pellemex.fragments.quran.ChapterIndexFragment
import com.pellemex.fragments.quran.FragmentTextSearch
import com.pellemex.fragments.quran.QuranIndexFragment
import com.pellemex.fragments.quran.SowarIndexFragment
import com.pellemex.menu
import com.pellemex.mvvm.view.activities.mainscreen.MainActivity
import com.pellemex.mvvm.view.fragments.quran.QuranFrameInternalFragment
import com.pellemex.mvvm.view.fragments.quran.QuranFragment
import com.pellemex.openMainFromSplash
import com.pellemex.settleBackgroundWork
import com.pellemex.view.HameshView
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The mushaf's pages past the first two, read from the shipped database, from SplashScreenActivity. */
@RunWith(RobolectricTestRunner::class)
class MushafDataTest {
    private val app: Context get() = ApplicationProvider.getApplicationContext()

    @Before
    fun startWork() = WorkManagerTestInitHelper.initializeTestWorkManager(app)

    @After
    fun backgroundWorkEnds() = settleBackgroundWork()

    /**
     * Runs all main-looper tasks due within this much virtual time, one second by default.
     */
    private fun settle(ms: Long = 1000) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    private fun waitFor(what: String, condition: () -> Boolean) {
        // Wall-clock deadline: each pass sleeps 20 ms of real time for background threads, then
        // moves the looper clock 16 ms.
        val deadline = System.currentTimeMillis() + 20_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            settle(16)
        }
        // Checked once more so a condition met on the last pass passes and a timeout fails with
        // its message.
        assertTrue(what, condition())
    }

    /**
     * Unchecked casts: a different fragment in rl_main or in its pages slot throws
     * ClassCastException.
     */
    private val MainActivity.mushaf get() = (supportFragmentManager.findFragmentById(R.id.rl_main) as QuranFragment).pages as QuranFrameInternalFragment
    private val MainActivity.pages get() = findViewById<RecyclerView>(R.id.quran_pages_list)!!

    /** The main screen with its pages loaded, on page 1. */
    private fun openMain(): MainActivity {
        val main = openMainFromSplash(app)
        // Both the ayat and the 604 adapter items must be ready before goToPage, so page 1 exists
        // to turn to.
        waitFor("pages loaded") { main.mushaf.viewModel.ayatInPagesList.isNotEmpty() && main.pages.adapter?.itemCount == 604 }
        settle()
        main.mushaf.goToPage(1, false)
        settle()
        return main
    }

    /** The text of the page in view, once it is laid out. */
    private fun MainActivity.shownText(): String {
        val page = mushaf.getPageNumber()
        // getPageNumber counts from 1 and adapter positions from 0; the !! fails if that page is
        // not bound yet.
        val holder = pages.findViewHolderForAdapterPosition(page - 1)!!
        return holder.itemView.findViewById<TextView>(R.id.quran_text)!!.text.toString()
    }

    /**
     * The page in view shows its one margin mark, sized, in the margin beside the text (odd pages on the right,
     * even on the left), level with the line of [glyph], the ayah number it marks (its first line if none).
     */
    private fun MainActivity.assertMarkBeside(glyph: Char?) {
        val page = pages.findViewHolderForAdapterPosition(mushaf.getPageNumber() - 1)!!.itemView
        val text = page.findViewById<TextView>(R.id.quran_text)!!
        // single fails if no margin mark, or more than one, is shown on the page.
        val mark = page.all().single { it is HameshView && it.isShown }
        // Window coordinates put the mark, the text and the page in one frame of reference.
        fun View.at() = IntArray(2).also { getLocationInWindow(it) }
        val (mx, my) = mark.at()
        val (tx, ty) = text.at()
        // Odd pages: the mark starts at or past the text's right edge and ends within the page;
        // even pages: it ends at or before the text's left edge and starts within the page.
        val besideText = if (mushaf.getPageNumber() % 2 == 1) mx >= tx + text.width && mx + mark.width <= page.at()[0] + page.width
            else mx + mark.width <= tx && mx >= page.at()[0]
        val line = glyph?.let { text.layout.getLineForOffset(text.text.indexOf(it)) } ?: 0
        // The mark's vertical centre in the text layout's coordinates: with the mark at y 500 and
        // 40 high, the text at y 300 with top padding 20, 500 + 20 - 300 - 20 = 200, which must
        // lie between the line's top and bottom.
        val level = my + mark.height / 2 - ty - text.totalPaddingTop
        assertTrue("mark ${mark.width}x${mark.height} at $mx,$my beside the text at $tx,$ty ${text.width} px wide, level with line $line",
            mark.width > 0 && mark.height > 0 && besideText && level in text.layout.getLineTop(line)..text.layout.getLineBottom(line))
    }

    /** A finger's swipe across the pages, left to right (the next page lies on the left) or right to left. */
    private fun MainActivity.swipe(toNext: Boolean) {
        val v = pages
        // The finger moves from 10% to 90% of the width for the next page, and from 90% to 10% for
        // the previous one.
        val (from, to) = if (toNext) v.width * 0.1f to v.width * 0.9f else v.width * 0.9f to v.width * 0.1f
        val y = v.height / 2f
        val down = SystemClock.uptimeMillis()
        // Every event carries the same down time, as one gesture's events must, and is recycled
        // after dispatch.
        fun touch(action: Int, x: Float) = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x, y, 0).also { v.dispatchTouchEvent(it) }.recycle()
        touch(MotionEvent.ACTION_DOWN, from)
        // Ten moves with 16 ms of looper time between them, so the list sees a drag instead of a
        // jump.
        for (i in 1..10) { touch(MotionEvent.ACTION_MOVE, from + (to - from) * i / 10); settle(16) }
        touch(MotionEvent.ACTION_UP, to)
        // 1.5 s lets the list settle on a page before the page number is read.
        settle(1500)
    }

    @Test
    fun readingGoesFromPageToPageBothWays() {
        val main = openMain()
        for (page in 2..5) {
            main.swipe(toNext = true)
            assertEquals(page, main.mushaf.getPageNumber())
            // Checks only that some character of the text falls in this range, not which ayat are
            // shown.
            assertTrue("page $page shows its ayat", main.shownText().any { it.code in 0xF201..0xF8DA })
        }
        // With no glyph given, the mark of page 5 is checked against the text's first line.
        main.assertMarkBeside(null)
        repeat(4) { main.swipe(toNext = false) }
        assertEquals(1, main.mushaf.getPageNumber())
        // the surahs index opens an-Nasr's page, 603; a swipe turns to the last page
        openIndex(main, R.id.indexFrag_sowarLo).sowar().performItemClick(null, 109, 109L)
        waitFor("page 603") { main.mushaf.getPageNumber() == 603 }
        main.swipe(toNext = true)
        assertEquals(604, main.mushaf.getPageNumber())
        assertTrue(main.shownText().contains('\uF201'))
    }

    /** The index, opened as the menu's index row opens it, on this tab. */
    private fun openIndex(main: MainActivity, tab: Int): QuranIndexFragment {
        // The newest QuranIndexFragment is taken, since one from an earlier opening may still be
        // held by the manager.
        main.onIndexClick()
        settle()
        val index = main.supportFragmentManager.fragments.filterIsInstance<QuranIndexFragment>().last()
        // Clicking the tab shows its child list before the caller looks it up.
        index.requireView().findViewById<View>(tab)!!.performClick()
        settle()
        return index
    }

    private fun QuranIndexFragment.sowar() = childFragmentManager.fragments.filterIsInstance<SowarIndexFragment>().first()
        .requireView().findViewById<ListView>(R.id.fragSowarIndex_sowatLv)!!

    @Test
    fun theIndexOpensAlKahfAndTheFifteenthJuz() {
        val main = openMain()
        // Position 17 is the 18th row.
        openIndex(main, R.id.indexFrag_sowarLo).sowar().performItemClick(null, 17, 17L)
        waitFor("al-Kahf's page") { main.mushaf.getPageNumber() == 293 }

        val index = openIndex(main, R.id.indexFrag_chaptersLo)
        val chapters = index.childFragmentManager.fragments.filterIsInstance<ChapterIndexFragment>().first()
            .requireView().findViewById<ListView>(R.id.fragChapterIndex_itemLv)!!
        // a juz has eight quarters: the juz's first row is its first quarter's
        chapters.performItemClick(null, 14 * 8, 14 * 8L)
        waitFor("juz 15's page") { main.mushaf.getPageNumber() == 282 }
        settle()
        main.assertMarkBeside('\uF635')
    }

    @Test
    fun aWordOfAlKahfIsFoundAndOpensItsPage() {
        val main = openMain()
        // The search icon is reached through the menu view's data binding.
        DataBindingUtil.getBinding<MenueSettingBinding>(main.menu().requireView())!!.imgMenuSearch.performClick()
        settle()
        // The search field is found by id among all views of the window.
        main.window.decorView.all().filterIsInstance<EditText>().first { it.id == R.id.fragmentSearch_textNumbersSv }.setText("الكهف")
        settle()
        val results = main.supportFragmentManager.fragments.filterIsInstance<FragmentTextSearch>().last()
            .requireView().findViewById<ListView>(R.id.fragTextSearch_textLv)!!
        // Results are read from the adapter, not from the rows, so every item is checked whether
        // or not it is laid out.
        val found = (0 until results.adapter.count).map { results.adapter.getItem(it) as Ayah }
        // Exactly these four verses, in this order.
        assertEquals(listOf(9, 10, 11, 16), found.map { it.verse })
        assertTrue(found.all { it.sorah!!.arabicName == "الكهف" })
        // The first result, verse 9, is expected to open page 294.
        results.performItemClick(null, 0, 0L)
        waitFor("al-Kahf 9's page") { main.mushaf.getPageNumber() == 294 }
    }
}
