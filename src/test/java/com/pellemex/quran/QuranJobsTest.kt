/*
 * Drives the quran part of the app through its real screens under Robolectric: each test opens the
 * main screen with openMainFromSplash and then taps views, clicks list items or calls fragment
 * hooks, and checks the fragments shown, list contents, share intents or the mushaf's page number.
 * Work on other threads only takes effect once the main looper runs what it posted, so idle,
 * settle and waitFor pump that looper between steps. Some state outlives a test in this JVM: the
 * bookmarks, the display type and the last page read. The tests reset each of these where they
 * depend on it. Tests that download call startServer first, and every test settles background work
 * and stops the stub server afterwards.
 */
package com.pellemex.quran

import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.graphics.Rect
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.ListView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.test.core.app.ApplicationProvider
import com.pellemex.R
import com.pellemex.all
import com.pellemex.clickRow
import com.pellemex.menu
import com.pellemex.openMainFromSplash
import com.pellemex.activities.SplashScreenActivity
import com.pellemex.constants.Constants
import com.pellemex.control_pellemex.SharedPrefrencesMethods
import com.pellemex.control_pellemex.quran.BookmarksControl
import com.pellemex.database.DatabaseAdapter
import com.pellemex.databinding.BookmarksListRowBinding
import com.pellemex.fragments.quran.ChapterIndexFragment
import com.pellemex.fragments.quran.FragmentTextSearch
import com.pellemex.fragments.quran.QuranIndexFragment
import com.pellemex.fragments.quran.QuranSearchFragment
import com.pellemex.fragments.quran.SowarIndexFragment
import com.pellemex.mvvm.controls.pellemex.DownloadingCases
import com.pellemex.mvvm.controls.pellemex.PellemexTranslationsControl
import com.pellemex.mvvm.controls.pellemex.PellemexTranslationsControl.TranslationsLanguages
import com.pellemex.mvvm.quran.share.ShareAyatFragment
import com.pellemex.mvvm.view.activities.mainscreen.MainActivity
import com.pellemex.mvvm.view.fragments.quran.BookmarkFragment
import com.pellemex.mvvm.view.fragments.quran.BookmarksOrderByDateFragment
import com.pellemex.mvvm.view.fragments.quran.MenuSettingFragment
import com.pellemex.mvvm.view.fragments.quran.QuranFragment
import com.pellemex.mvvm.view.fragments.quran.QuranFrameInternalFragment
import com.pellemex.mvvm.view.fragments.quran.QuranSelectLanguageFragment
import com.pellemex.mvvm.view.fragments.quran.QuranSelectTafseerFragment
import com.pellemex.mvvm.view.fragments.quran.QuranTranslateInternalFragment
import com.pellemex.settleBackgroundWork
import com.pellemex.startServer
import kotlinx.coroutines.runBlocking
import androidx.work.testing.WorkManagerTestInitHelper
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import stubs.server.BackendServer

/** The quran part's jobs, each begun from SplashScreenActivity as a user starts the app. */
@RunWith(RobolectricTestRunner::class)
class QuranJobsTest {
    /**
     * A getter, so each use fetches the current test's application context.
     */
    private val app: Context get() = ApplicationProvider.getApplicationContext()

    @Before
    fun startWork() = WorkManagerTestInitHelper.initializeTestWorkManager(app)

    @After
    fun stopServer() {
        // Pending background work is settled before the stub server stops, so work started during
        // a test is not left running against a server that is gone.
        settleBackgroundWork()
        BackendServer.stop()
    }

    /**
     * Runs only the tasks already due on the main looper without moving its clock; delayed posts
     * wait for settle.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Lets a second of the main looper's clock pass, so posted layout passes and delays run. */
    private fun settle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    /** Idles the main looper until the condition holds (work on other threads posts back to it). */
    private fun waitFor(what: String, condition: () -> Boolean) {
        // The deadline is wall-clock time, because the awaited work runs on real threads. Each
        // pass sleeps 20 ms to let those threads run, then idles the looper to run what they
        // posted.
        val deadline = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            idle()
        }
        // The condition is checked once more, so a success that lands on the deadline still
        // passes; otherwise the test fails with the message given.
        assertTrue(what, condition())
    }

    private fun openMain() = openMainFromSplash(app)

    /**
     * Finds a fragment by its class's full name used as the tag, and returns null when none was
     * added under that tag.
     */
    private fun MainActivity.shown(cls: Class<out Fragment>) = supportFragmentManager.findFragmentByTag(cls.name)

    /**
     * The mushaf on the main screen with its pages loaded, turned to page 1 (it opens on the last
     * page read, which an earlier test in this JVM may have left elsewhere).
     */
    private fun MainActivity.loadedMushaf(): QuranFrameInternalFragment {
        // The cast fails if the pages are not in the frame display type. This is why the
        // display-type test puts Constants.PELLEMEX_TYPE back afterwards.
        val mushaf = (supportFragmentManager.findFragmentById(R.id.rl_main) as QuranFragment).pages as QuranFrameInternalFragment
        // The page list must be filled before goToPage can turn to a page.
        waitFor("pages loaded") { mushaf.viewModel.ayatInPagesList.isNotEmpty() }
        settle()
        // the page read last is restored as the pages are drawn, which a busy machine may do late
        waitFor("the mushaf on page 1") { mushaf.goToPage(1, false); settle(); mushaf.getPageNumber() == 1 }
        return mushaf
    }

    /**
     * Includes hidden TextViews; callers that need only visible ones filter on isShown.
     */
    private fun View.texts(): List<String> = all().filterIsInstance<TextView>().map { it.text.toString() }

    /** Runs a word search on this search screen and returns the screen of its results. */
    private fun MainActivity.searchFor(search: QuranSearchFragment, word: String): FragmentTextSearch {
        // The search starts through the fragment's static hook, not by typing. The results screen
        // is then taken as the last FragmentTextSearch added.
        QuranSearchFragment.runSearch(search, word)
        idle()
        return supportFragmentManager.fragments.filterIsInstance<FragmentTextSearch>().last()
    }

    @Test
    fun theMushafOpensOnAPageAndShowsItsAyat() {
        val main = openMain()
        val mushaf = (main.supportFragmentManager.findFragmentById(R.id.rl_main) as QuranFragment).pages as QuranFrameInternalFragment
        waitFor("pages loaded") { mushaf.viewModel.ayatInPagesList.isNotEmpty() }
        // The first entry of ayatInPagesList is page 1; its ayat must carry the verse numbers 1 to
        // 7 in that order.
        assertEquals((1..7).toList(), mushaf.viewModel.ayatInPagesList[0].pageAyatList.map { it.verse })
        // The pager is told apart from the other RecyclerViews by its item count of 604, one item
        // per page.
        fun pager() = mushaf.requireView().all().filterIsInstance<RecyclerView>().firstOrNull { it.adapter?.itemCount == 604 }
        waitFor("pages adapter filled") { pager() != null }
        val pages = pager()!!
        waitFor("page 1 drawn") { pages.texts().any { it.contains('\uF201') } }
    }

    @Test
    fun aWordSearchListsTheAyatHoldingIt() {
        val main = openMain()
        val mushaf = main.loadedMushaf()
        main.onSearchClick()
        idle()
        val results = main.searchFor(main.shown(QuranSearchFragment::class.java) as QuranSearchFragment, "الصمد")
        val ayat = results.requireView().findViewById<ListView>(R.id.fragTextSearch_textLv)!!.adapter
        val found = (0 until ayat.count).map { ayat.getItem(it) as com.pellemex.database.quran.Ayah }
        // Exactly one ayah must match, the one with this id.
        assertEquals(listOf(6223), found.map { it.id })
        // the hit chosen opens its page
        results.requireView().findViewById<ListView>(R.id.fragTextSearch_textLv)!!.performItemClick(null, 0, 0L)
        idle()
        waitFor("the mushaf on page 604") { mushaf.getPageNumber() == 604 }
    }

    @Test
    fun anAddedBookmarkIsListed() {
        val main = openMain()
        // The first ayah of page 604 becomes the bookmark.
        val ayah = DatabaseAdapter.getInstance(main).getAyatByPageID(604)[0]
        // The settings database stays open across the tests of this JVM: start with no bookmarks.
        BookmarksControl(main).removeAllBookmarks()
        BookmarksControl(main).addAyahToBookMarks(ayah)
        main.sharedViewModel.openSettingFragment()
        idle()
        (main.shown(MenuSettingFragment::class.java) as MenuSettingFragment).onBookMarkClick()
        idle()
        val bookmarks = main.shown(BookmarkFragment::class.java) as BookmarkFragment
        // bookmarksByDate must hold exactly the one added bookmark, matched by ayah id.
        assertEquals(listOf(ayah.id), bookmarks.bookmarksByDate!!.map { it.ayaId })
        val lists = bookmarks.requireView().all().filterIsInstance<RecyclerView>().filter { it.id == R.id.fragmentBookmarks_itemsLv }
        // More than one view can carry this id. There must be at least one, and every one must
        // have a row.
        assertTrue(lists.isNotEmpty() && lists.all { (it.adapter?.itemCount ?: 0) >= 1 })
    }

    @Test
    fun anAyahIsSharedAsText() {
        val main = openMain()
        // The same id is passed as start and end, so the sheet shares a single ayah.
        val sheet = ShareAyatFragment.newInstance(6223, 6223)!!
        sheet.show(main.supportFragmentManager, "share")
        idle()
        val view = sheet.requireView()
        // The text option is picked before Share, so the chooser carries plain text.
        view.findViewById<View>(R.id.share_text_layout)!!.performClick()
        view.findViewById<View>(R.id.share_btn)!!.performClick()
        val chooser = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val sent = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("text/plain", sent.type)
        val text = sent.getStringExtra(Intent.EXTRA_TEXT)!!
        // The shared text must hold the ayah together with its number in brackets.
        assertTrue(text, text.contains("اللَّهُ الصَّمَدُ (2)"))
    }

    @Test
    fun aDownloadedTranslationIsShownUnderTheAyah() {
        startServer()
        val main = openMain()
        var downloaded = false
        // runBlocking returns only after the download call finishes, so the flag can be checked
        // straight after.
        runBlocking {
            PellemexTranslationsControl.downloadPellemexTranslationFromDigitalOcean(main, TranslationsLanguages.GERMAN, object : DownloadingCases {
                override fun onDownloaded() { downloaded = true }
            })
        }
        // Both the callback and the stored language must confirm the download.
        assertTrue(downloaded && PellemexTranslationsControl.isLanguageExist(TranslationsLanguages.GERMAN))
        PellemexTranslationsControl.setPellemexTranslationLanguage(main, TranslationsLanguages.GERMAN)

        main.addMenuScreen(QuranTranslateInternalFragment.newInstance(604, 2))
        idle()
        val sheet = main.shown(QuranTranslateInternalFragment::class.java)!!
        waitFor("translation shown") { sheet.requireView().texts().any { it.contains("Gott, der Unabhängige") } }
    }

    /** The row of this list that shows this text, scrolled into view. */
    private fun RecyclerView.row(text: String): View {
        // Each position is scrolled to the top so that its holder is bound. Positions still
        // unbound are skipped, and the first row showing exactly this text is returned.
        for (p in 0 until adapter!!.itemCount) {
            (layoutManager as LinearLayoutManager).scrollToPositionWithOffset(p, 0)
            idle()
            val row = findViewHolderForAdapterPosition(p)?.itemView ?: continue
            if (row.all().any { it is TextView && it.isShown && it.text.toString() == text }) return row
        }
        throw AssertionError("no row shows '$text'")
    }

    /** Picks the row (R.id) of this display type in the main screen's display-type menu. */
    private fun MainActivity.showPagesAs(row: Int) {
        // The tap on the type card opens a pop-up, so latestPopupWindow is that menu when the row
        // is looked up.
        findViewById<View>(R.id.pellemexTypeView)!!.findViewById<View>(R.id.pellemex_type_card)!!.tapOnScreen()
        shadowOf(app as Application).latestPopupWindow.contentView.findViewById<View>(row)!!.tapOnScreen()
    }

    @Test
    fun aLanguageOrTafseerChosenAgainAfterAnotherIsShownBackOnThePages() {
        startServer()
        val main = openMain()
        main.loadedMushaf()
        val quran = main.supportFragmentManager.findFragmentById(R.id.rl_main) as QuranFragment
        // Matches on the start of a text, so a longer paragraph beginning with the phrase counts.
        fun shows(text: String) = quran.pages!!.requireView().texts().any { it.startsWith(text) }
        // The finally block resets the display type even when an assertion fails partway through.
        try {
            // The translation's "more": German downloaded and chosen, then English chosen again, then back.
            main.showPagesAs(R.id.translate_card)
            waitFor("the English translation shown") { shows("All praise is for Allah, Lord of the worlds,") }
            quran.pages!!.requireView().all().first { it is TextView && it.text == app.getString(R.string.more_translations) }.tapOnScreen()
            val languages = main.shown(QuranSelectLanguageFragment::class.java)!!.requireView()
            val list = languages.findViewById<RecyclerView>(R.id.languages_rv)!!
            list.row("German").findViewById<View>(R.id.languageCard)!!.tapOnScreen()
            waitFor("German downloaded and shown") { shows("Lob sei Gott, dem Herrn der Welten,") }
            // English is picked again in the same list, and Back then closes the list. The pages
            // must follow the last choice, not the German download.
            list.row("English").findViewById<View>(R.id.languageCard)!!.tapOnScreen()
            languages.findViewById<View>(R.id.img_back)!!.tapOnScreen()
            waitFor("English shown again after back") { shows("All praise is for Allah, Lord of the worlds,") }

            // The same with the tafseer books of the menu: Al-Jalalayn downloaded and chosen, then Al-Muyassar again.
            main.showPagesAs(R.id.tfaseer_card)
            waitFor("Al-Muyassar's tafseer shown") { shows("Every kind of praise is due to God alone") }
            main.menu().clickRow("Tafseer")
            val books = main.shown(QuranSelectTafseerFragment::class.java)!!.requireView()
            val rows = books.findViewById<RecyclerView>(R.id.tfaseer_rv)!!
            rows.row("تفسير الجلالين").findViewById<View>(R.id.tfaseerCard)!!.tapOnScreen()
            waitFor("Al-Jalalayn downloaded and shown") { shows("All praise belongs to God, Lord of all that exists.") }
            // Al-Muyassar is picked again after Al-Jalalayn, so Back must show the earlier book
            // again.
            rows.row("التفسير الميسر").findViewById<View>(R.id.tfaseerCard)!!.tapOnScreen()
            books.findViewById<View>(R.id.img_back)!!.tapOnScreen()
            waitFor("Al-Muyassar's tafseer shown again after back") { shows("Every kind of praise is due to God alone") }
        } finally {
            // The display type chosen stays for the app's session, which the next tests in this JVM share.
            Constants.PELLEMEX_TYPE = null
        }
    }

    @Test
    fun aSurahChosenInTheIndexOpensItsPage() {
        val main = openMain()
        val mushaf = main.loadedMushaf()
        main.onIndexClick()
        idle()
        val index = main.shown(QuranIndexFragment::class.java)!!
        index.requireView().findViewById<View>(R.id.indexFrag_sowarLo)!!.performClick()
        idle()
        val sowar = index.childFragmentManager.fragments.filterIsInstance<SowarIndexFragment>().first()
        val list = sowar.requireView().findViewById<ListView>(R.id.fragSowarIndex_sowatLv)!!
        // Clicks the row at index 111 of the surah list; the mushaf must then reach page 604.
        list.performItemClick(null, 111, 111L)
        idle()
        waitFor("the mushaf on page 604") { mushaf.getPageNumber() == 604 }
    }

    @Test
    fun aChapterOrAFoundAyahChosenFromTheIndexOpensItsPage() {
        val main = openMain()
        val mushaf = main.loadedMushaf()
        main.onIndexClick()
        idle()
        var index = main.shown(QuranIndexFragment::class.java)!!
        index.requireView().findViewById<View>(R.id.indexFrag_chaptersLo)!!.performClick()
        idle()
        val chapters = index.childFragmentManager.fragments.filterIsInstance<ChapterIndexFragment>().first()
        val list = chapters.requireView().findViewById<ListView>(R.id.fragChapterIndex_itemLv)!!
        // The last row of the chapter index; its expected page comes from the chapter's own ayah,
        // not a fixed number.
        val last = list.adapter.count - 1
        val chapter = list.adapter.getItem(last) as com.pellemex.database.quran.ChapterIndex
        list.performItemClick(null, last, last.toLong())
        idle()
        waitFor("the mushaf on the chapter's page") { mushaf.getPageNumber() == chapter.ayah.page!!.id }
        // Choosing a chapter must also close the index screen.
        assertNull(main.shown(QuranIndexFragment::class.java))

        // The index's search: a found ayah chosen there opens its page too.
        main.onIndexClick()
        idle()
        index = main.shown(QuranIndexFragment::class.java)!!
        // The index's search field opens a QuranSearchFragment on the main screen's fragment
        // manager.
        index.requireView().findViewById<View>(R.id.indexFrag_searchSowarSv)!!.performClick()
        idle()
        // The last search fragment is used, since the manager may hold more than one.
        val results = main.searchFor(main.supportFragmentManager.fragments.filterIsInstance<QuranSearchFragment>().last(), "الصمد")
        results.requireView().findViewById<ListView>(R.id.fragTextSearch_textLv)!!.performItemClick(null, 0, 0L)
        idle()
        waitFor("the mushaf on page 604") { mushaf.getPageNumber() == 604 }
        assertNull(main.shown(QuranIndexFragment::class.java))
    }

    @Test
    fun aWordWithNoHitListsNoAyat() {
        val main = openMain()
        main.onSearchClick()
        idle()
        val search = main.shown(QuranSearchFragment::class.java) as QuranSearchFragment
        val results = main.searchFor(search, "حاسوب")
        // With no hits, the results layout is made INVISIBLE, not GONE, and the header shows the
        // no_result string.
        assertEquals(View.INVISIBLE, results.requireView().findViewById<View>(R.id.fragTextSearch_textLo)!!.visibility)
        assertEquals(main.getString(R.string.no_result), QuranSearchFragment.getResultTopTv(search).text.toString())
    }

    /** A finger's tap on the middle of what shows of this view, given to its window as the screen does. */
    private fun View.tapOnScreen() {
        val box = Rect()
        // Fails early if the view is hidden or wholly clipped, since getGlobalVisibleRect returns
        // false or an empty box then.
        assertTrue("$this can't be tapped: ${width}x$height", isShown && getGlobalVisibleRect(box) && !box.isEmpty)
        val time = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP))
            // The box is in window coordinates, so its centre is the point given to the root view.
            // A partly clipped view is tapped in the middle of its visible part.
            MotionEvent.obtain(time, time, action, box.exactCenterX(), box.exactCenterY(), 0).also { rootView.dispatchTouchEvent(it) }.recycle()
        // Lets posted clicks, animations and fragment changes run before the next step.
        settle()
    }

    @Test
    fun aRemovedBookmarkLeavesTheListAndATappedOneOpensItsPage() {
        val main = openMain()
        val mushaf = main.loadedMushaf()
        val db = DatabaseAdapter.getInstance(main)
        val first = db.getAyatByPageID(604)[0]
        val second = db.getAyatByPageID(2)[0]
        BookmarksControl(main).removeAllBookmarks()
        BookmarksControl(main).addAyahToBookMarks(first)
        BookmarksControl(main).addAyahToBookMarks(second)
        // Onboarding has shown what is new in bookmarks.
        SharedPrefrencesMethods.savePreferences(app, "finish_bookmark_help", true)
        main.menu().clickRow("Bookmarks")
        settle()
        val bookmarks = main.shown(BookmarkFragment::class.java) as BookmarkFragment
        val tabs = listOf(R.string.bookmarks_by_date, R.string.bookmarks_by_mushaf).map { app.getString(it) }
        // Exactly two visible, laid-out TextViews must show the by-date and by-mushaf tab labels.
        assertTrue("tabs shown: ${bookmarks.requireView().texts()}", bookmarks.requireView().all().count { it is TextView && it.isShown && it.width > 0 && it.text.toString() in tabs } == 2)
        val byDate = bookmarks.childFragmentManager.fragments.filterIsInstance<BookmarksOrderByDateFragment>().first()
        val list = byDate.requireView().findViewById<RecyclerView>(R.id.fragmentBookmarks_itemsLv)!!
        // A row is found through the data binding of its views. Its page-number text must end with
        // a space and the page id, so " 4" does not match a text ending in "604".
        fun row(pageId: Int) = list.all().mapNotNull { DataBindingUtil.getBinding<ViewDataBinding>(it) as? BookmarksListRowBinding }
            .firstOrNull { it.pageNumber.text.endsWith(" $pageId") }

        // The remove icon deletes the bookmark from the database and drops its row, leaving only
        // page 2's bookmark.
        row(604)!!.bookmarksListRowRemoveIm.tapOnScreen()
        assertEquals(listOf(second.id), db.getAllBookmarks().map { it.ayaId })
        assertNull(row(604))

        // A tap on the row itself closes the bookmarks screen and turns the mushaf to that
        // bookmark's page.
        row(2)!!.parent.tapOnScreen()
        assertNull(main.shown(BookmarkFragment::class.java))
        waitFor("the mushaf on page 2") { mushaf.getPageNumber() == 2 }
    }
}
