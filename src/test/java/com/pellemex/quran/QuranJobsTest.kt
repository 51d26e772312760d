package com.pellemex.quran

import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.pellemex.R
import com.pellemex.activities.SplashScreenActivity
import com.pellemex.control_pellemex.SharedPrefrencesMethods
import com.pellemex.control_pellemex.quran.BookmarksControl
import com.pellemex.database.DatabaseAdapter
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
import com.pellemex.mvvm.view.fragments.quran.MenuSettingFragment
import com.pellemex.mvvm.view.fragments.quran.QuranFrameInternalFragment
import com.pellemex.mvvm.view.fragments.quran.QuranTranslateInternalFragment
import kotlinx.coroutines.runBlocking
import androidx.work.testing.WorkManagerTestInitHelper
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.server.BackendServer

/** The quran part's jobs, each begun from SplashScreenActivity as a user starts the app. */
@RunWith(RobolectricTestRunner::class)
class QuranJobsTest {
    private val app: Context get() = ApplicationProvider.getApplicationContext()

    @Before
    fun startWork() = WorkManagerTestInitHelper.initializeTestWorkManager(app)

    @After
    fun stopServer() = BackendServer.stop()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Idles the main looper until the condition holds (work on other threads posts back to it). */
    private fun waitFor(what: String, condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            idle()
        }
        assertTrue(what, condition())
    }

    private fun openMain(): MainActivity {
        SharedPrefrencesMethods.savePreferences(app, MainActivity.FINISH_ONBOARDING, true)
        val splash = Robolectric.buildActivity(SplashScreenActivity::class.java, Intent(app, SplashScreenActivity::class.java)).setup().get()
        val next = shadowOf(splash).nextStartedActivity
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        idle()
        return main
    }

    private fun MainActivity.shown(cls: Class<out Fragment>) = supportFragmentManager.findFragmentByTag(cls.name)

    private fun View.all(): List<View> =
        listOf(this) + if (this is ViewGroup) (0 until childCount).flatMap { getChildAt(it).all() } else emptyList()

    private fun View.texts(): List<String> = all().filterIsInstance<TextView>().map { it.text.toString() }

    @Test
    fun theMushafOpensOnAPageAndShowsItsAyat() {
        val main = openMain()
        val mushaf = main.supportFragmentManager.findFragmentById(R.id.rl_main) as QuranFrameInternalFragment
        waitFor("pages loaded") { mushaf.viewModel.ayatInPagesList.isNotEmpty() }
        assertEquals((1..7).toList(), mushaf.viewModel.ayatInPagesList[0].pageAyatList.map { it.verse })
        fun pager() = mushaf.requireView().all().filterIsInstance<RecyclerView>().firstOrNull { it.adapter?.itemCount == 604 }
        waitFor("pages adapter filled") { pager() != null }
        val pages = pager()!!
        waitFor("page 1 drawn") { pages.texts().any { it.contains('\uF201') } }
    }

    @Test
    fun aWordSearchListsTheAyatHoldingIt() {
        val main = openMain()
        main.onSearchClick()
        idle()
        val search = main.shown(QuranSearchFragment::class.java) as QuranSearchFragment
        QuranSearchFragment.runSearch(search, "الصمد")
        idle()
        val results = main.supportFragmentManager.fragments.filterIsInstance<FragmentTextSearch>().last()
        val ayat = results.requireView().findViewById<ListView>(R.id.fragTextSearch_textLv)!!.adapter
        val found = (0 until ayat.count).map { ayat.getItem(it) as com.pellemex.database.quran.Ayah }
        assertEquals(listOf(6223), found.map { it.id })
    }

    @Test
    fun anAddedBookmarkIsListed() {
        val main = openMain()
        val ayah = DatabaseAdapter.getInstance(main).getAyatByPageID(604)[0]
        BookmarksControl(main).addAyahToBookMarks(ayah)
        main.sharedViewModel.openSettingFragment()
        idle()
        (main.shown(MenuSettingFragment::class.java) as MenuSettingFragment).onBookMarkClick()
        idle()
        val bookmarks = main.shown(BookmarkFragment::class.java) as BookmarkFragment
        assertEquals(listOf(ayah.id), bookmarks.bookmarksByDate!!.map { it.ayaId })
        val lists = bookmarks.requireView().all().filterIsInstance<RecyclerView>().filter { it.id == R.id.fragmentBookmarks_itemsLv }
        assertTrue(lists.isNotEmpty() && lists.all { (it.adapter?.itemCount ?: 0) >= 1 })
    }

    @Test
    fun anAyahIsSharedAsText() {
        val main = openMain()
        val sheet = ShareAyatFragment.newInstance(6223, 6223)!!
        sheet.show(main.supportFragmentManager, "share")
        idle()
        val view = sheet.requireView()
        view.findViewById<View>(R.id.share_text_layout)!!.performClick()
        view.findViewById<View>(R.id.share_btn)!!.performClick()
        val chooser = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val sent = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("text/plain", sent.type)
        val text = sent.getStringExtra(Intent.EXTRA_TEXT)!!
        assertTrue(text, text.contains("اللَّهُ الصَّمَدُ (2)"))
    }
}
