package com.pellemex.quran

import android.app.Application
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.WindowManagerGlobal
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import androidx.work.testing.WorkManagerTestInitHelper
import com.pellemex.Application.App
import com.pellemex.R
import com.pellemex.all
import com.pellemex.assertWholeOnScreen
import com.pellemex.constants.Constants
import com.pellemex.control_pellemex.SharedPrefrencesMethods
import com.pellemex.khatma.freshDatabaseAdapter
import com.pellemex.clickRow
import com.pellemex.menu
import com.pellemex.mvvm.controls.pellemex.DownloadingCases
import com.pellemex.mvvm.controls.pellemex.PellemexTfaseerControl
import com.pellemex.mvvm.controls.pellemex.PellemexTranslationsControl
import com.pellemex.mvvm.controls.pellemex.PellemexTranslationsControl.TranslationsLanguages
import com.pellemex.mvvm.view.activities.mainscreen.MainActivity
import com.pellemex.mvvm.view.fragments.quran.MenuSettingFragment
import com.pellemex.mvvm.view.fragments.quran.QuranFragment
import com.pellemex.mvvm.view.fragments.quran.QuranMeaningsInternalFragment
import com.pellemex.openMainFromSplash
import com.pellemex.shownPage1Text
import com.pellemex.settleBackgroundWork
import com.pellemex.startServer
import com.pellemex.view.QuranPageView
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubs.server.BackendServer
import java.time.Duration

/** The mushaf reading screen on the main screen, each job begun from SplashScreenActivity. */
@RunWith(RobolectricTestRunner::class)
class MushafScreenTest {
    private val app: Context get() = ApplicationProvider.getApplicationContext()

    @Before
    fun start() {
        WorkManagerTestInitHelper.initializeTestWorkManager(app)
        // The last page read is kept in a database that outlives a test: each starts on page 1.
        freshDatabaseAdapter(app)
    }

    @After
    fun stopServer() {
        settleBackgroundWork()
        BackendServer.stop()
    }

    private fun settle(seconds: Long = 1) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    private fun waitFor(what: String, condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 15_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertTrue(what, condition())
    }

    /** What shows, in every window (the activity, the pop-ups), the topmost window first. */
    private fun shown(): List<View> = WindowManagerGlobal.getInstance().let { g -> g.viewRootNames.mapNotNull { g.getRootView(it) } }
        .reversed().flatMap { it.all() }.filter { it.isShown }

    private fun shows(text: String) = shown().any { it is TextView && it.text.contains(text) }

    /** A finger's tap on the middle of the word shown on a control. */
    private fun tap(word: String) {
        val label = shown().first { it is TextView && it.text.toString() == word && it.width > 0 }
        val at = IntArray(2).also { label.getLocationInWindow(it) }
        val x = at[0] + label.width / 2f
        val y = at[1] + label.height / 2f
        val time = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            val event = MotionEvent.obtain(time, time, action, x, y, 0)
            label.rootView.dispatchTouchEvent(event)
            event.recycle()
        }
        settle()
    }

    private fun MainActivity.mushaf() = supportFragmentManager.findFragmentById(R.id.rl_main) as QuranFragment

    @Test
    fun theMenuOpensFromTheMainScreensMenuControl() {
        val main = openMainFromSplash(app)
        settle()
        tap(main.getString(R.string.mushaf_menu))
        assertNotNull(main.supportFragmentManager.findFragmentByTag(MenuSettingFragment::class.java.name))
    }

    @Test
    fun eachDisplayModeChosenFromTheSelectorShowsItsPages() {
        startServer()
        val main = openMainFromSplash(app)
        // A German translation and the first tafseer, as their libraries download them.
        runBlocking {
            val done = object : DownloadingCases { override fun onDownloaded() {} }
            PellemexTranslationsControl.downloadPellemexTranslationFromDigitalOcean(main, TranslationsLanguages.GERMAN, done)
            PellemexTfaseerControl.downloadPellemexTfseerFromDigitalOcean(main, 1, done)
        }
        PellemexTranslationsControl.setPellemexTranslationLanguage(main, TranslationsLanguages.GERMAN)
        assertNotNull(main.shownPage1Text())
        val (frame, translation, tafseer) = listOf(R.string.the_pellemex, R.string.the_translate, R.string.the_tafseer).map { main.getString(it) }

        tap(frame)
        tap(translation)
        waitFor("the translated page 1") { shows("Lob sei Gott, dem Herrn der Welten") }
        tap(translation)
        tap(tafseer)
        waitFor("the tafseer of page 1") { shows("Every kind of praise is due to God alone") }
        tap(tafseer)
        tap(frame)
        assertNotNull(main.shownPage1Text())

        // With word meanings on (the menu's switch), the mushaf's own pages are those with meanings.
        SharedPrefrencesMethods.savePreferences(main, Constants.isMeaningEnabled, true)
        tap(frame)
        tap(translation)
        waitFor("the translated page 1") { shows("Lob sei Gott, dem Herrn der Welten") }
        tap(translation)
        tap(frame)
        assertTrue(main.mushaf().pages is QuranMeaningsInternalFragment)
        assertNotNull(main.shownPage1Text())
    }

    @Test
    fun theMeaningsButtonOpensAllTheMeaningsOfThePageInView() {
        // word meanings off, as on a first start (the settings outlive a test)
        SharedPrefrencesMethods.savePreferences(app, Constants.isMeaningEnabled, false)
        App.isMeaningEnabled = false
        val main = openMainFromSplash(app)
        assertNotNull(main.shownPage1Text())
        val menu = main.menu()
        menu.clickRow("Meanings")
        menu.requireView().findViewById<View>(R.id.img_menu_close)!!.performClick()
        settle()
        tap(main.getString(R.string.all_meanings))
        // page 1's two word meanings, from the shipped data
        waitFor("the meanings of page 1") { shows("يوم الجزاء والحساب") && shows("الطريق الواضح الذي لا اعوجاج فيه") }
        // its Share offers them as text
        shown().first { it.id == R.id.meanings_dialog_share }.performClick()
        val chooser = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser?.action)
        val shared = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!
        assertTrue(shared, shared.contains("يوم الجزاء والحساب") && shared.contains("الطريق الواضح الذي لا اعوجاج فيه"))
        shown().first { it.id == R.id.meanings_dialog_close }.performClick()
        // on the page that the page picker turns to, its own meanings
        main.sharedViewModel.goToPage(604)
        settle()
        tap(main.getString(R.string.all_meanings))
        waitFor("the meanings of page 604") { shows("الليل إذا أظلم ودخل") && !shows("يوم الجزاء والحساب") }
    }

    /** How far down the pages have moved (in landscape they run down a list). */
    private fun MainActivity.pagesMoved() = findViewById<RecyclerView>(R.id.quran_pages_list)!!.computeVerticalScrollOffset()

    @Test
    @Config(qualifiers = "land")
    fun inLandscapeAutoScrollMovesThePagesAndItsBarPausesAndResumesIt() {
        val main = openMainFromSplash(app)
        assertNotNull(main.shownPage1Text())
        settle()
        val moved = main.pagesMoved()
        assertTrue("the pages moved down by $moved px", moved > 0)

        tap(main.getString(R.string.pause))
        // Longer than a page takes at the chosen speed.
        settle(120)
        assertEquals(moved, main.pagesMoved())

        tap(main.getString(R.string.play))
        assertTrue(main.pagesMoved() > moved)
    }

    @Test
    // words take the widths they are drawn at, which the speed bar's row has to fit
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun theMenusAutoScrollRowStartsAutoScrollItsBarPausesItAndItsSpeedBarTurnsThePage() {
        val main = openMainFromSplash(app)
        assertNotNull(main.shownPage1Text())
        val pages = main.findViewById<RecyclerView>(R.id.quran_pages_list)!!
        fun shownPosition() = (pages.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
        // started on page 1, auto-scroll turns to page 2 and then to page 3 as each page's time is up
        main.menu().clickRow("Auto scroll")
        repeat(40) { if (shownPosition() < 2) settle(5) }
        assertEquals(2, shownPosition())
        tap(main.getString(R.string.pause))
        // page 2 from the page-number picker, which leaves page 3's reading-spot strip at the foot of the screen
        pages.findViewHolderForAdapterPosition(2)!!.itemView.all().first { it is TextView && it.isShown && it.hasOnClickListeners() }.performClick()
        settle()
        val picker = shadowOf(app as Application).latestPopupWindow.contentView
        picker.findViewById<RecyclerView>(R.id.calendar_recycler_view)!!.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.item_page_view)!!.performClick()
        settle()
        picker.findViewById<View>(R.id.parent)!!.performClick()
        settle()
        tap(main.getString(R.string.play))
        main.assertAutoScrollBarWholeAndClearOfTheStrip()
        tap(main.getString(R.string.pause))
        assertTrue(shows(main.getString(R.string.play)))
        // the speed bar's Next turns to page 3
        tap(main.getString(R.string.mushaf_speed))
        main.assertAutoScrollBarWholeAndClearOfTheStrip()
        tap(main.getString(R.string.next))
        assertEquals(2, shownPosition())
        // played again, page 3's text scrolls down to its end before the page turns
        val scroll = pages.findViewHolderForAdapterPosition(2)!!.itemView.findViewById<QuranPageView>(R.id.quran_page_view)!!.myScroll!!
        var deepest = 0
        scroll.setOnScrollChangeListener(View.OnScrollChangeListener { _, _, y, _, _ -> deepest = maxOf(deepest, y) })
        tap(main.getString(R.string.play))
        repeat(40) { if (shownPosition() < 3) settle(5) }
        assertEquals(3, shownPosition())
        assertEquals(scroll.getChildAt(0).height - scroll.height, deepest)
    }

    /** Every word of the auto-scroll bar shown (its controls' and the minutes') lies whole on screen, clear of the reading-spot strip. */
    private fun MainActivity.assertAutoScrollBarWholeAndClearOfTheStrip() {
        val strip = Rect()
        assertTrue(binding.readingSpotBg.getGlobalVisibleRect(strip))
        val bar = listOf(R.id.autoscroll_large_view, R.id.autoscroll_small_view_pause, R.id.autoscroll_small_view_paused).map { findViewById<View>(it)!! }.single { it.isShown }
        for (word in bar.all().filter { it is TextView && it.isShown }) {
            word.assertWholeOnScreen("'${(word as TextView).text}'")
            val seen = Rect().also { word.getGlobalVisibleRect(it) }
            assertTrue("'${word.text}' at $seen is clear of the strip at $strip", !Rect.intersects(seen, strip))
        }
    }

    @Test
    fun aSwipeOnThePageStripTurnsToTheTickThatSettlesUnderItsDot() {
        val main = openMainFromSplash(app)
        assertNotNull(main.shownPage1Text())
        val pages = main.findViewById<RecyclerView>(R.id.quran_pages_list)!!
        pages.findViewHolderForAdapterPosition(0)!!.itemView.all().first { it is TextView && it.isShown && it.hasOnClickListeners() }.performClick()
        settle()
        val picker = shadowOf(app as Application).latestPopupWindow.contentView
        val strip = picker.findViewById<RecyclerView>(R.id.calendar_recycler_view)!!
        // A finger drags the strip some ticks along and lets go; it snaps a tick under the dot.
        val at = IntArray(2).also { strip.getLocationInWindow(it) }
        val y = at[1] + strip.height / 2f
        val down = SystemClock.uptimeMillis()
        for ((step, action) in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP).withIndex()) {
            val x = at[0] + strip.width / 2f - 25f * minOf(step, 3)
            val event = MotionEvent.obtain(down, down + 100L * step, action, x, y, 0)
            strip.rootView.dispatchTouchEvent(event)
            event.recycle()
            shadowOf(Looper.getMainLooper()).idle()
        }
        settle()
        val dot = picker.findViewById<View>(R.id.selected)!!
        val dotX = IntArray(2).also { dot.getLocationInWindow(it) }[0] + dot.width / 2
        val under = (0 until strip.childCount).map { strip.getChildAt(it) }.single { val x = IntArray(2).also { p -> it.getLocationInWindow(p) }[0]; dotX in x until x + it.width }
        val page = strip.getChildAdapterPosition(under) + 1
        assertTrue("the strip moved on from page 1", page > 1)
        assertEquals("صفحة $page", picker.findViewById<TextView>(R.id.page_tv)!!.text.toString())
        assertEquals(page - 1, (pages.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition())
    }

    @Test
    fun pageTwoLiesLeftOfPageOne() {
        val main = openMainFromSplash(app)
        assertNotNull(main.shownPage1Text())
        val pages = main.findViewById<RecyclerView>(R.id.quran_pages_list)!!
        // A finger pulls the page a little to the right, bringing in the next one.
        val time = SystemClock.uptimeMillis()
        val y = pages.height / 2f
        for ((action, x) in listOf(MotionEvent.ACTION_DOWN to 100f, MotionEvent.ACTION_MOVE to 140f, MotionEvent.ACTION_MOVE to 180f)) {
            val event = MotionEvent.obtain(time, SystemClock.uptimeMillis(), action, x, y, 0)
            pages.dispatchTouchEvent(event)
            event.recycle()
            shadowOf(Looper.getMainLooper()).idle()
        }
        val one = pages.findViewHolderForAdapterPosition(0)!!.itemView
        val two = pages.findViewHolderForAdapterPosition(1)?.itemView
        assertTrue("page 2 comes in from the left of page 1", two != null && two.right <= one.left)
    }
}
