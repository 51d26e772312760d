/*
 * Drives the translation and tafseer libraries, the user and Medina selections, and the remotely
 * configured missing-ayah sounds and page fonts through Robolectric, starting each test from the
 * splash screen and acting only by taps on views a user could see. Before each test, start
 * installs a test WorkManager and starts the stub backend; after it, stop settles background work
 * and only then stops the server. The helpers share one pattern: real time passes in short sleeps
 * while the main looper's virtual clock is advanced, until a condition holds or 20 seconds are
 * spent. Preferences, files and static fields can outlast a test in this JVM, so tests set the
 * values they depend on before the app starts.
 */
package com.pellemex.quran

import android.app.Application
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry
import androidx.test.runner.lifecycle.Stage
import androidx.work.testing.WorkManagerTestInitHelper
import com.pellemex.R
import com.pellemex.activities.SplashScreenActivity
import com.pellemex.all
import com.pellemex.clickRow
import com.pellemex.control_pellemex.ConfigurationsControl
import com.pellemex.control_pellemex.SharedPrefrencesMethods
import com.pellemex.control_pellemex.UtilitiesKt
import com.pellemex.menu
import com.pellemex.mvvm.controls.pellemex.MissingAndShiftedAyatControl
import com.pellemex.mvvm.controls.pellemex.PellemexTranslationsControl
import com.pellemex.mvvm.controls.pellemex.PellemexTranslationsControl.TranslationsLanguages
import com.pellemex.mvvm.pellemex_selections.main.PellemexSelectionsFragment
import com.pellemex.mvvm.pellemex_selections.pellemex_madina.PellemexMadinaSelectionsFragment
import com.pellemex.mvvm.pellemex_selections.user_selections.UserSelectionsFragment
import com.pellemex.mvvm.pellemex_selections.user_selections.bottom_sheet.SowarBottomSheet
import com.pellemex.mvvm.services.pellemex.DownloadQuranService
import com.pellemex.mvvm.view.activities.QuranSoundsActivity
import com.pellemex.mvvm.view.activities.mainscreen.MainActivity
import com.pellemex.mvvm.view.fragments.quran.QuranSelectLanguageFragment
import com.pellemex.mvvm.view.fragments.quran.QuranSelectTafseerFragment
import com.pellemex.mvvm.view.fragments.quran.QuranSoundsSwarFragment
import com.pellemex.openMainFromSplash
import com.pellemex.settleBackgroundWork
import com.pellemex.startServer
import java.io.File
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stubs.server.BackendServer

/**
 * The translation and tafseer libraries, the selections, and what the
 * remote configuration brings (missing ayat, changed fonts), each run from SplashScreenActivity
 * by taps.
 */
@RunWith(RobolectricTestRunner::class)
class LibrariesTest {
    /**
     * A getter, so it is read again on each access and always returns the application context
     * Robolectric made for the running test.
     */
    private val app: Context get() = ApplicationProvider.getApplicationContext()

    @Before
    fun start() {
        // Installed before any screen opens, so work the app enqueues goes to the test WorkManager
        // instead of an uninitialised default.
        WorkManagerTestInitHelper.initializeTestWorkManager(app)
        // the chosen tafseer as a new process has it; an earlier test's choice stays in this JVM
        UtilitiesKt.SELCTED_TAFSSER_ID = 1
        // Starts the stub backend the downloads and the configuration come from; the tafseer test
        // stops it and later restarts it on the same port.
        startServer()
    }

    @After
    fun stop() {
        // Settled first, while the server is still up, so work still running at the end of a test
        // can finish against it.
        settleBackgroundWork()
        BackendServer.stop()
    }

    /** Lets the main looper's clock move with real time until the condition holds (20 s at most). */
    private fun waitFor(what: String, condition: () -> Boolean) {
        // A wall-clock deadline, because the looper clock below is virtual and would jump past any
        // limit set in it while background threads need real time.
        val deadline = System.currentTimeMillis() + 20_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            // The real sleep gives worker threads time to progress; idleFor then runs every
            // main-looper task due within the next 50 ms of virtual time, such as posted callbacks
            // and animation frames.
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        }
        // Checked once more after the loop, so a condition met on the last pass still passes and a
        // timeout fails with the given message.
        assertTrue(what, condition())
    }

    /** A tap on a view a user sees; the scale animation of some buttons runs before their action. */
    private fun tap(view: View?) {
        // Fails here with a NullPointerException when the lookup found no view, before the size
        // check could read it.
        view!!
        // performClick would run on a hidden or zero-sized view too, so the tap first demands that
        // the view be shown and laid out with a size.
        assertTrue("$view can't be tapped: ${view.width}x${view.height}", view.isShown && view.width > 0 && view.height > 0)
        view.performClick()
        // Half a second of virtual time covers the buttons' scale animation, so the click's action
        // has run before the caller checks its effects.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
    }

    private inline fun <reified F : Fragment> FragmentActivity.screen(): F {
        var found: F? = null
        // Takes the newest fragment of that type, since earlier instances may still be held by the
        // manager, and waits until its view exists so callers can use requireView.
        waitFor(F::class.java.simpleName) { found = supportFragmentManager.fragments.filterIsInstance<F>().lastOrNull(); found?.view != null }
        return found!!
    }

    /** The row of a list that shows this text, scrolled into view. */
    private fun RecyclerView.row(text: String): View {
        // Scrolls to each position in turn, because a RecyclerView binds only rows near the
        // screen; a position with no bound holder after idling is skipped.
        for (p in 0 until adapter!!.itemCount) {
            (layoutManager as LinearLayoutManager).scrollToPositionWithOffset(p, 0)
            shadowOf(Looper.getMainLooper()).idle()
            val row = findViewHolderForAdapterPosition(p)?.itemView ?: continue
            // Only a shown TextView whose whole text equals the given text matches, so a hidden
            // label or a longer title containing it does not.
            if (row.all().any { it is TextView && it.isShown && it.text.toString() == text }) return row
        }
        throw AssertionError("no row shows '$text'")
    }

    private fun MainActivity.pages(): RecyclerView? = findViewById(R.id.quran_pages_list)

    /** The page the mushaf shows, 0 while none is. */
    private fun MainActivity.shownPage(): Int = ((pages()?.layoutManager as? LinearLayoutManager)?.findFirstCompletelyVisibleItemPosition() ?: -1) + 1

    /**
     * The text of the page the mushaf shows, once drawn. The mushaf opens on the last page read,
     * which an earlier test in this JVM may have turned.
     */
    private fun MainActivity.shownPageText(): TextView {
        // shownPage counts from 1 and adapter positions from 0; with no page shown this asks for
        // position -1, which finds no holder and yields null.
        fun text() = pages()?.findViewHolderForAdapterPosition(shownPage() - 1)?.itemView?.findViewById<TextView>(R.id.quran_text)
            ?.takeIf { it.isShown && it.width > 0 && it.text.isNotEmpty() }
        // The view must be shown, have width and hold text; any of these can lag behind the page
        // being scrolled into place.
        waitFor("a page of the mushaf drawn") { text() != null }
        return text()!!
    }

    @Test
    fun theTranslationLibraryDownloadsSelectsAndRemovesTwoLanguages() {
        val main = openMainFromSplash(app)
        main.menu().clickRow("Translations")
        val library = main.screen<QuranSelectLanguageFragment>()
        assertEquals("Translations", library.requireView().findViewById<TextView>(R.id.title_tv)!!.text.toString())
        val list = library.requireView().findViewById<RecyclerView>(R.id.languages_rv)!!
        // Each tap on a card not yet downloaded downloads and chooses that language, so after the
        // loop French is chosen and German is downloaded but no longer chosen.
        for ((name, language) in listOf("German" to TranslationsLanguages.GERMAN, "French" to TranslationsLanguages.FRENCH)) {
            tap(list.row(name).findViewById<View>(R.id.languageCard))
            // Read from the control rather than the row, and polled, because the choice changes
            // only once the download has finished.
            waitFor("$name downloaded and chosen") { PellemexTranslationsControl.getPellemexTranslationLanguage(main) == language }
            assertTrue(PellemexTranslationsControl.isLanguageExist(language))
            // row is called again because scrolling in the meantime may have rebound the earlier
            // view to another position.
            assertTrue(list.row(name).findViewById<View>(R.id.selectedIv)!!.isShown)
        }
        // German, no longer chosen, can be removed; then English is chosen and French removed too.
        tap(list.row("German").findViewById<View>(R.id.removeIv))
        // English is chosen before French is removed, so French is no longer the chosen language
        // when its remove icon is tapped.
        tap(list.row("English").findViewById<View>(R.id.languageCard))
        tap(list.row("French").findViewById<View>(R.id.removeIv))
        // No waits are needed here: choosing and removing take effect within the taps' idle time.
        assertEquals(TranslationsLanguages.ENGLISH, PellemexTranslationsControl.getPellemexTranslationLanguage(main))
        assertFalse(PellemexTranslationsControl.isLanguageExist(TranslationsLanguages.GERMAN))
        assertFalse(PellemexTranslationsControl.isLanguageExist(TranslationsLanguages.FRENCH))
        // A removed language shows its download icon again.
        assertTrue(list.row("French").findViewById<View>(R.id.downloadIv)!!.isShown)
    }

    @Test
    fun theTafseerLibraryRetriesAFailedDownloadThenSelectsAndRemovesTheBook() {
        val main = openMainFromSplash(app)
        main.menu().clickRow("Tafseer")
        val library = main.screen<QuranSelectTafseerFragment>()
        assertEquals("Tafseer books", library.requireView().findViewById<TextView>(R.id.title_tv)!!.text.toString())
        val list = library.requireView().findViewById<RecyclerView>(R.id.tfaseer_rv)!!
        // The file the downloaded Al-Jalalayn book is stored in; its existence is what shows the
        // download and later the removal reached the disk.
        val book = main.getDatabasePath("tafseer_2.sqlite")

        // With the file server down the download fails: the user is told and may try again.
        val port = BackendServer.port()
        BackendServer.stop()
        tap(list.row("تفسير الجلالين").findViewById<View>(R.id.tfaseerCard))
        // Polled, because the failure is only reported once the request to the stopped server has
        // failed.
        waitFor("the failure told") { ShadowToast.getTextOfLatestToast() == app.getString(R.string.error_while_downloading) }
        // After the failure the row offers the download again rather than showing the book chosen.
        assertTrue(list.row("تفسير الجلالين").findViewById<View>(R.id.downloadIv)!!.isShown)
        BackendServer.start(port)
        // This time the download icon itself is tapped, not the card.
        tap(list.row("تفسير الجلالين").findViewById<View>(R.id.downloadIv))
        // Chosen only once the retried download has completed, hence the wait.
        waitFor("the book downloaded and chosen") { list.row("تفسير الجلالين").findViewById<View>(R.id.selectedIv)!!.isShown }
        assertTrue(book.exists())

        // The built-in book 1 is chosen, and the downloaded one removed.
        tap(list.row("التفسير الميسر").findViewById<View>(R.id.tfaseerCard))
        // Checked without waiting: choosing a book that needs no download takes effect within the
        // tap.
        assertTrue(list.row("التفسير الميسر").findViewById<View>(R.id.selectedIv)!!.isShown)
        tap(list.row("تفسير الجلالين").findViewById<View>(R.id.removeIv))
        // The database file is gone right after the remove tap.
        assertFalse(book.exists())
    }

    @Test
    fun removingABookNotChosenKeepsTheChosenBook() {
        // Ibn Kathir, downloaded at an earlier run
        File("stubs/data/files/files.content.example/tafaseer/tafseer_2.sqlite").copyTo(app.getDatabasePath("tafseer_3.sqlite"))
        val main = openMainFromSplash(app)
        main.menu().clickRow("Tafseer")
        var library = main.screen<QuranSelectTafseerFragment>()
        var list = library.requireView().findViewById<RecyclerView>(R.id.tfaseer_rv)!!
        // Al-Jalalayn is downloaded and chosen, so the chosen book differs from the Ibn Kathir
        // book copied in as tafseer_3 before the start.
        tap(list.row("تفسير الجلالين").findViewById<View>(R.id.tfaseerCard))
        waitFor("Al-Jalalayn downloaded and chosen") { list.row("تفسير الجلالين").findViewById<View>(R.id.selectedIv)!!.isShown }
        // Ibn Kathir, present on disk but not chosen, shows a remove icon.
        tap(list.row("تفسير ابن كثير").findViewById<View>(R.id.removeIv))
        // opened again, the library still shows Al-Jalalayn chosen
        tap(library.requireView().findViewById(R.id.img_back))
        main.menu().clickRow("Tafseer")
        // Both the library and its list are looked up again; the earlier references belong to the
        // closed screen.
        library = main.screen<QuranSelectTafseerFragment>()
        list = library.requireView().findViewById<RecyclerView>(R.id.tfaseer_rv)!!
        assertTrue("Al-Jalalayn shown chosen", list.row("تفسير الجلالين").findViewById<View>(R.id.selectedIv)!!.isShown)
    }

    @Test
    fun theSelectionsNewsOpensTheMedinaSelectionsWhoseRowOpensItsPage() {
        // A user of a version before the selections is told of them once, at the start (after
        // the khatmat news, seen at an earlier start).
        SharedPrefrencesMethods.savePreferences(app, "khatma_new_pop_up_appear", true)
        // The news is left unseen so its dialog appears at this start.
        val main = openMainFromSplash(app, selectionsNewsSeen = false)
        // Picks a target that is not the page already shown: if the mushaf opens on page 2 the
        // test goes to al-Fatiha on page 1, otherwise to al-Baqara on page 2, so reaching the page
        // proves the row's tap turned it; shownPageText is called first only to wait until a page
        // is drawn.
        val (title, page) = if (main.shownPageText().let { main.shownPage() } == 2) "سورة الفاتحة" to 1 else "سورة البقرة" to 2
        // The news is the newest shown dialog that has a description view; other dialogs may have
        // been shown at this start before it.
        val news = ShadowDialog.getShownDialogs().last { it.findViewById<View>(R.id.desc_TextView) != null }
        tap(news.findViewById<View>(R.id.confirm_Button))
        assertFalse(news.isShowing)
        val selections = main.screen<PellemexSelectionsFragment>()
        // The Medina list lives in a child fragment of the selections screen, not in the
        // activity's fragments.
        val medina = selections.childFragmentManager.fragments.filterIsInstance<PellemexMadinaSelectionsFragment>().first()
            .requireView().findViewById<RecyclerView>(R.id.selections_Lv)!!
        assertEquals(18, medina.adapter!!.itemCount)
        tap(medina.row(title).findViewById<View>(R.id.container))
        waitFor("the mushaf on page $page") { main.shownPage() == page }
        // Opening a selection also closes the selections screen.
        assertTrue(main.supportFragmentManager.fragments.none { it is PellemexSelectionsFragment })
    }

    @Test
    fun aSurahAddedToTheUserSelectionsIsListedAndOpensItsPage() {
        val main = openMainFromSplash(app)
        // As above, picks a surah whose page is not the one shown: al-Fatiha on page 1 if the
        // mushaf is on 604, otherwise al-Ikhlas on 604.
        val (surah, page) = if (main.shownPageText().let { main.shownPage() } == 604) "الفاتحة" to 1 else "الإخلاص" to 604
        main.menu().clickRow("Selections")
        val selections = main.screen<PellemexSelectionsFragment>()
        tap(selections.requireView().findViewById<View>(R.id.user_selections_Lo))
        val user = selections.childFragmentManager.fragments.filterIsInstance<UserSelectionsFragment>().first()
        // The tap goes to the add label's parent, the view that takes the click.
        tap(user.requireView().findViewById<View>(R.id.add_text)!!.parent as View)
        val sheet = user.childFragmentManager.fragments.filterIsInstance<SowarBottomSheet>().first()
        // Typing the name filters the sheet's list; the wait below expects exactly one match.
        sheet.requireView().findViewById<TextView>(R.id.search_textNumbersSv)!!.text = surah
        val surahs = sheet.requireView().findViewById<RecyclerView>(R.id.sowar_recycleView)!!
        waitFor("$surah found") { surahs.adapter?.itemCount == 1 }
        tap(surahs.row(surah))
        tap(sheet.requireView().findViewById<View>(R.id.confirm_Button))
        val list = user.requireView().findViewById<RecyclerView>(R.id.selections_Lv)!!
        waitFor("the selection listed") { list.adapter?.itemCount == 1 }
        // One more idle so the new row is laid out before getChildAt(0) reads it.
        shadowOf(Looper.getMainLooper()).idle()
        tap(list.getChildAt(0))
        waitFor("the mushaf on page $page") { main.shownPage() == page }
    }

    @Test
    fun theSurahsSheetOpenAsTheScreenTurnsClosesAndOpensAgain() {
        var main = openMainFromSplash(app)
        main.menu().clickRow("Selections")
        tap(main.screen<PellemexSelectionsFragment>().requireView().findViewById<View>(R.id.user_selections_Lo))
        // A function rather than a value: it captures the var main, so after recreate it finds the
        // fragments of the new activity.
        fun user() = main.screen<PellemexSelectionsFragment>().childFragmentManager.fragments.filterIsInstance<UserSelectionsFragment>().first()
        tap(user().requireView().findViewById<View>(R.id.add_text)!!.parent as View)
        assertTrue(user().childFragmentManager.fragments.any { it is SowarBottomSheet })
        // the screen turned: the activity made anew, its fragments from their saved state
        main.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        // The resumed MainActivity from the lifecycle registry is the new instance; later lookups
        // go through it.
        main = ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED).filterIsInstance<MainActivity>().last()
        // the sheet's save is not kept, so it closes, for the user to open again
        assertTrue(user().childFragmentManager.fragments.none { it is SowarBottomSheet })
        tap(user().requireView().findViewById<View>(R.id.add_text)!!.parent as View)
        // single also fails if the tap added a second sheet beside one kept from before.
        assertNotNull(user().childFragmentManager.fragments.filterIsInstance<SowarBottomSheet>().single().view)
    }

    @Test
    fun aTafseerBookOfAnOlderVersionIsDownloadedAgainAfterAnUpgrade() {
        // Creates the database directory if needed and an empty file named tafseer_2.evlavio; the
        // test passes once tafseer_2.sqlite exists and this file is gone.
        val old = app.getDatabasePath("tafseer_2.evlavio").apply { parentFile!!.mkdirs(); writeText("") }
        SharedPrefrencesMethods.savePreferences(app, "upgraded_version", "")
        openMainFromSplash(app)
        waitFor("the book downloaded again") { app.getDatabasePath("tafseer_2.sqlite").exists() && !old.exists() }
    }

    /** The configuration is fetched again at this start, as once its expiry date has passed. */
    private fun expireConfiguration() = SharedPrefrencesMethods.savePreferences(app, ConfigurationsControl.APP_CONFIGURATIONS_DATE, 0L)

    @Test
    fun aReciterMissingAyahIsFetchedFromTheMissingAyatSounds() {
        expireConfiguration()
        // Husary's notification opens his surahs through the splash, which fetches the configuration.
        val serviceIntent = Intent(app, DownloadQuranService::class.java)
        // The service is built by Robolectric and registered for binding, so a bindService call
        // for this component reaches this instance and its binder.
        val service = Robolectric.buildService(DownloadQuranService::class.java, serviceIntent).create().get()
        shadowOf(app as Application).setComponentNameAndServiceForBindService(
            ComponentName(app, DownloadQuranService::class.java), service.onBind(serviceIntent))
        SharedPrefrencesMethods.savePreferences(app, MainActivity.FINISH_ONBOARDING, true)
        val notification = Intent(app, SplashScreenActivity::class.java).putExtra("type", "telawa-reader").putExtra("reader_id", "2")
        // The splash is set up but no activity really launches; the intent it started is taken and
        // used to build QuranSoundsActivity by hand.
        val next = shadowOf(Robolectric.buildActivity(SplashScreenActivity::class.java, notification).setup().get()).nextStartedActivity
        val sounds = Robolectric.buildActivity(QuranSoundsActivity::class.java, next).setup().get()
        // Waits until the fetched configuration lists ayah 001001 as missing for this reciter,
        // before any download is started.
        waitFor("the configuration's missing ayat") { MissingAndShiftedAyatControl.isAyahMissed("001001", "Husary_128kbps") }

        val surahs = sounds.screen<QuranSoundsSwarFragment>()
        val list = surahs.requireView().findViewById<RecyclerView>(R.id.list_rv)!!
        waitFor("the surahs") { (list.adapter?.itemCount ?: 0) > 0 }
        // The download icon of al-Fatiha's row starts downloading the surah.
        tap(list.row("الفاتحة").findViewById<View>(R.id.download_remove_icon))
        val ayah = File(app.filesDir, "quran/Husary_128kbps/1/001001.mp3")
        waitFor("al-Fatiha's first ayah fetched") { ayah.exists() }
        // Byte for byte the file kept among the missing ayat sounds, which shows where the
        // downloaded ayah came from.
        assertArrayEquals(File("stubs/data/files/files.content.example/missing_ayat_sounds/001001_Husary_128kbps.mp3").readBytes(), ayah.readBytes())
    }

    @Test
    fun aChangedFontIsDownloadedAndUsedFromTheNextStart() {
        expireConfiguration()
        SharedPrefrencesMethods.savePreferences(app, "saved_Files_name_pref", "")
        openMainFromSplash(app)
        // Fonts are stored in the app's data directory beside filesDir, under fonts/ttf.
        val font = File(app.filesDir.parentFile, "fonts/ttf/QCF4_Hafs_01.ttf")
        waitFor("the changed font downloaded") { font.exists() }
        // The field is set with a null receiver, so it is static and its typefaces outlive the
        // activity; reflection reaches it although it is not accessible.
        val faces = MainActivity::class.java.getDeclaredField("faceQuranHafs").apply { isAccessible = true }
        try {
            // A new process: the page fonts are loaded again.
            faces.set(null, null)
            // A link opens page 1, whose font the configuration changed.
            val main = openMainFromSplash(app, Intent().putExtra("page_number", "1"))
            waitFor("page 1 shown") { main.shownPage() == 1 }
            val page = main.shownPageText()
            // (Robolectric names a font by its file: the downloaded one, not the asset.)
            val changed = shadowOf(Typeface.createFromFile(font)).fontDescription.familyName
            waitFor("page 1 in the changed font") { shadowOf(page.typeface).fontDescription.familyName == changed }
        } finally {
            // Cleared again whatever the outcome, so later tests in this JVM load their fonts
            // afresh rather than keep this one.
            faces.set(null, null)
        }
    }
}
