/*
 * Robolectric tests that open the main screen through the splash flow, turn the mushaf to a page,
 * and then drive the ayah options, sharing, the ayah player, the page picker, the page 604 banner
 * and the khatma stop mark with synthetic touches and clicks. Before each test, start() readies
 * WorkManager and the database and points the pellemex.server property at one local BackendServer.
 * Every test calls openMain() before page(), because page() needs the activity's pages list and
 * view model. Real threads run alongside the paused main looper, so helpers advance looper time in
 * small frames and poll conditions instead of asserting once.
 */
package com.pellemex.quran

import android.app.Application
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import androidx.work.testing.WorkManagerTestInitHelper
import com.google.android.material.card.MaterialCardView
import com.pellemex.R
import com.pellemex.all
import com.pellemex.control_pellemex.SharedPrefrencesMethods
import com.pellemex.database.DatabaseAdapter
import com.pellemex.khatma.freshDatabaseAdapter
import com.pellemex.mvvm.controls.pellemex.DownloadingCases
import com.pellemex.mvvm.controls.pellemex.PellemexTfaseerControl
import com.pellemex.mvvm.controls.pellemex.PellemexTranslationsControl
import com.pellemex.mvvm.controls.pellemex.PellemexTranslationsControl.TranslationsLanguages
import com.pellemex.mvvm.duaa.fragments.DuaaKhatmaFragment
import com.pellemex.mvvm.quran.share.ShareAyatFragment
import com.pellemex.mvvm.view.activities.mainscreen.MainActivity
import com.pellemex.mvvm.view.fragments.quran.AudioPlayerFragment
import com.pellemex.mvvm.view.fragments.quran.PellemexFeaturesBottomSheetFragment
import com.pellemex.openMainFromSplash
import com.pellemex.view.CustomAyahFeaturesView
import com.pellemex.view.QuranPageViewFatihaBaqara
import com.pellemex.view.QuranTextView
import com.pellemex.settleBackgroundWork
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
import stubs.server.BackendServer
import java.io.File
import java.time.Duration

/** The mushaf's ayah options and page controls, each begun from SplashScreenActivity. */
@RunWith(RobolectricTestRunner::class)
class AyahOptionsTest {
    /**
     * The getter reads the application context again on every access instead of holding it.
     */
    private val app: Context get() = ApplicationProvider.getApplicationContext()

    @Before
    fun start() {
        // Runs before openMain, so any work the app enqueues at start goes to the test
        // WorkManager.
        WorkManagerTestInitHelper.initializeTestWorkManager(app)
        freshDatabaseAdapter(app)
        // One server for the class: the app's audio client keeps the address it first read.
        if (BackendServer.port() <= 0) BackendServer.start(0)
        // Set before every test, with the same port each time, so the app reads this address when
        // it starts.
        System.setProperty("pellemex.server", "http://127.0.0.1:" + BackendServer.port())
    }

    /**
     * Runs after every test, whatever its result.
     */
    @After
    fun backgroundWorkEnds() = settleBackgroundWork()

    /** Lets this much of the main looper's time pass, frame by frame, while other threads post back. */
    private fun idle(ms: Long = 16) = repeat((ms / 16).toInt().coerceAtLeast(1)) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
        Thread.sleep(5)
    }

    /**
     * Polls for up to 15 s of wall time in steps of idle(50), which is 3 frames. The final
     * assertTrue checks the condition once more, so it fails with the message what. The condition
     * may run many times, including any side effects it has.
     */
    private fun waitFor(what: String, condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 15_000
        while (!condition() && System.currentTimeMillis() < deadline) idle(50)
        assertTrue(what, condition())
    }

    /** The mushaf's view of this page, turned to it. */
    private fun MainActivity.page(page: Int): View {
        // Adapter positions start at zero, so page p sits at position p - 1; page 604 is position
        // 603.
        val pages = findViewById<RecyclerView>(R.id.quran_pages_list)!!
        // A holder counts only once it is shown and its QuranTextView has a layout, because
        // longPress and tapAyahNumber read offsets from that layout.
        fun view() = pages.findViewHolderForAdapterPosition(page - 1)?.itemView
            ?.takeIf { it.isShown && it.findViewById<QuranTextView>(R.id.quran_text)?.layout != null }
        // While the view is missing, each poll asks the view model to go to the page. The let {
        // false } keeps the condition false, so the next poll checks view() again.
        waitFor("page $page shown") { view() != null || sharedViewModel.goToPage(page).let { false } }
        return view()!!
    }

    /** The main screen turned to page 1, the first start's help tapped away. */
    private fun openMain(): MainActivity {
        val main = openMainFromSplash(app)
        main.page(1)
        // Clicks R.id.parent in any fragment where it has a click listener, which taps the help
        // away. Fragments without that view are skipped.
        main.supportFragmentManager.fragments.forEach { it.view?.findViewById<View>(R.id.parent)?.takeIf { p -> p.hasOnClickListeners() }?.performClick() }
        idle(300)
        return main
    }

    /** A finger held on the page's text at this character offset, then lifted: the ayah's options. */
    private fun View.longPress(offset: Int): CustomAyahFeaturesView {
        val text = findViewById<QuranTextView>(R.id.quran_text)!!
        val layout = text.layout
        // pages 1 and 2 at the default size count the touched line from the one below (QuranTextView)
        val line = layout.getLineForOffset(offset) + if (all().any { it is QuranPageViewFatihaBaqara }) 1 else 0
        // Takes the offset's horizontal position, moves 3 px back and adds the left padding to
        // turn layout coordinates into view coordinates. y is the vertical middle of the chosen
        // line.
        val x = layout.getPrimaryHorizontal(offset) - 3 + text.paddingLeft
        val y = (layout.getLineTop(line) + layout.getLineBottom(line)) / 2f
        val down = SystemClock.uptimeMillis()
        // The finger stays down for 500 ms of looper time before it lifts, so the gesture is a
        // long press rather than a tap.
        text.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0))
        idle(500)
        text.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0))
        idle(100)
        // Fails unless exactly one options view exists.
        return all().filterIsInstance<CustomAyahFeaturesView>().single()
    }

    private fun View.tap(label: Int) {
        // Clicks the first shown TextView whose text equals the label's string, and throws if
        // there is none.
        all().filterIsInstance<TextView>().first { it.isShown && it.text == app.getString(label) }.performClick()
        idle(500)
    }

    private fun View.texts() = all().filterIsInstance<TextView>().filter { it.isShown }.map { it.text.toString() }

    /**
     * Returns the most recently added fragment of that type, or null when there is none.
     */
    private inline fun <reified T : Fragment> MainActivity.shown(): T? =
        supportFragmentManager.fragments.filterIsInstance<T>().lastOrNull()

    /**
     * Takes the next started activity off the shadow's queue and returns the intent inside its
     * EXTRA_INTENT, or null if nothing has started.
     */
    private fun MainActivity.chooser(): Intent? = shadowOf(this).nextStartedActivity?.let { it.getParcelableExtra<Intent>(Intent.EXTRA_INTENT) }

    @Test
    fun aLongPressOnAnAyahOfPage1OrPage604OpensItsOptions() {
        val main = openMain()
        // Pages 1 and 604 are the first and last positions of the list (0 and 603).
        for (page in listOf(1, 604)) {
            val options = main.page(page).longPress(20)
            val labels = listOf(R.string.aya_option_tafseer, R.string.aya_option_translate, R.string.aya_option_bookmark, R.string.aya_option_listen, R.string.share)
            // List equality, so both the order and the number of labels must match.
            assertEquals(labels.map { app.getString(it) }, options.texts())
            val sizes = options.all().filterIsInstance<TextView>().filter { it.isShown }.map { it.width to it.height }
            // Every shown option must be wider and taller than 20 px.
            assertTrue("$sizes", sizes.all { (w, h) -> w > 20 && h > 20 })
        }
    }

    @Test
    fun translationAndTafseerOpenTheAyahsPageFromTheDownloadedBooks() {
        val main = openMain()
        // Both books are downloaded from the local server before the options open, so the sheets
        // read from them.
        runBlocking {
            PellemexTranslationsControl.downloadPellemexTranslationFromDigitalOcean(main, TranslationsLanguages.GERMAN, object : DownloadingCases { override fun onDownloaded() {} })
            PellemexTfaseerControl.downloadPellemexTfseerFromDigitalOcean(main, 1, object : DownloadingCases { override fun onDownloaded() {} })
        }
        PellemexTranslationsControl.setPellemexTranslationLanguage(main, TranslationsLanguages.GERMAN)
        PellemexTfaseerControl.setSelectedTfseerId(main, 1)
        val options = main.page(1).longPress(20)
        options.tap(R.string.aya_option_translate)
        val translation = main.shown<PellemexFeaturesBottomSheetFragment>()!!
        waitFor("the German translation of 1:2 under its surah's German name") {
            translation.requireView().texts().let { "Lob sei Gott, dem Herrn der Welten, (2)" in it && it.any { t -> t.startsWith("Surah Die Eröffnung") } }
        }
        // The tafseer option is tapped only after this close, on the same options view, so a fresh
        // sheet is found.
        translation.requireView().findViewById<View>(R.id.close_iv)!!.performClick()
        idle(1000)
        options.tap(R.string.aya_option_tafseer)
        val tafseer = main.shown<PellemexFeaturesBottomSheetFragment>()!!
        waitFor("the tafseer of 1:2") {
            tafseer.requireView().texts().any { it.startsWith("Every kind of praise is due to God alone") }
        }
        tafseer.requireView().findViewById<View>(R.id.close_iv)!!.performClick()
        idle(1000)
        // After both closes, no features sheet is left.
        assertEquals(null, main.shown<PellemexFeaturesBottomSheetFragment>())
    }

    @Test
    fun theShareScreenSendsTheAyahAsTextAudioOrImage() {
        val main = openMain()
        main.page(1).longPress(20).tap(R.string.share)
        val share = main.shown<ShareAyatFragment>()!!.requireView()
        // Picks one share option, presses share and waits for the chooser. sent keeps the first
        // intent found, because chooser() consumes it and a later poll would see nothing.
        fun shareAs(option: Int): Intent? {
            share.findViewById<View>(option)!!.performClick()
            share.findViewById<View>(R.id.share_btn)!!.performClick()
            var sent: Intent? = null
            idle(200)
            waitFor("a chooser") { sent = sent ?: main.chooser(); sent != null }
            return sent
        }
        // Text sharing must include the ayah's number mark, (2).
        assertTrue(shareAs(R.id.share_text_layout)!!.getStringExtra(Intent.EXTRA_TEXT)!!.contains("(2)"))
        val audio = shareAs(R.id.share_voice_layout)!!.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        assertEquals("com.example.quran.provider", audio.authority)
        val image = shareAs(R.id.share_image_layout)!!
        assertEquals("image/png", image.type)
        assertEquals("com.pellemex.provider", image.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!.authority)
    }

    @Test
    fun listeningOpensTheAyahPlayerThatPlaysItFromTheServer() {
        val main = openMain()
        // 112:1, the first ayah of a surah that the basmala opens
        main.page(604).longPress(5).tap(R.string.aya_option_listen)
        val player = main.shown<AudioPlayerFragment>()!!
        player.mBinding.playPauseIcon.performClick()
        // verse == 2 shows playback has moved past 112:1, and both ayat must be saved under
        // filesDir in the surah's folder.
        waitFor("the basmala, then ayat 112:1 and 112:2 downloaded and playing") {
            player.mViewModel!!.isPlaying() && player.mViewModel!!.currentAyah.verse == 2 &&
                listOf("001", "002").all { File(app.filesDir, "quran/Alafasy_128kbps/112/112$it.mp3").exists() }
        }
    }

    @Test
    fun theAyahPlayersControlsShowTheirWordsOnScreen() {
        val main = openMain()
        main.page(1).longPress(20).tap(R.string.aya_option_listen)
        val player = main.shown<AudioPlayerFragment>()!!.requireView()
        val screen = main.window.decorView
        val words = listOf(R.string.sounds_play_pause, R.string.sounds_previous, R.string.sounds_next, R.string.sounds_repeat, R.string.sounds_close)
        for (word in words.map { app.getString(it) }) {
            // Each control's label must appear exactly once in the player. It must have a size and
            // fit inside the decor view's width and height.
            val label = player.all().filterIsInstance<TextView>().single { it.text == word }
            val at = IntArray(2).also { label.getLocationInWindow(it) }
            assertTrue("'$word' on screen at ${at.toList()} ${label.width}x${label.height}",
                label.isShown && label.width > 0 && label.height > 0 && at[0] >= 0 && at[0] + label.width <= screen.width && at[1] + label.height <= screen.height)
        }
    }

    @Test
    fun aTapOnThePageNumberOpensThePickerWhosePage604MovesTheMushaf() {
        val main = openMain()
        // Clicks the first shown clickable TextView on page 1.
        main.page(1).all().filterIsInstance<TextView>().first { it.isShown && it.hasOnClickListeners() }.performClick()
        idle(500)
        // The picker is the latest popup window recorded by the shadow application.
        val picker = shadowOf(app as Application).latestPopupWindow.contentView
        assertTrue(picker.texts().contains("صفحة 1"))
        val ticks = picker.findViewById<RecyclerView>(R.id.calendar_recycler_view)!!
        // Scrolling binds the holder at position 603, which is page 604.
        ticks.scrollToPosition(603)
        idle(300)
        ticks.findViewHolderForAdapterPosition(603)!!.itemView.findViewById<View>(R.id.item_page_view)!!.performClick()
        idle(500)
        assertTrue(picker.texts().contains("صفحة 604"))
        val pages = main.findViewById<RecyclerView>(R.id.quran_pages_list)!!
        // The mushaf must now show position 603 first, which is page 604.
        assertEquals(603, (pages.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition())
    }

    @Test
    fun aBannerOfPage604OpensTheKhatmDuaa() {
        val main = openMain()
        // The banner is the first shown MaterialCardView with a click listener, and it must hold
        // exactly one non-blank text.
        val banner = main.page(604).all().filterIsInstance<MaterialCardView>().first { it.isShown && it.hasOnClickListeners() }
        assertTrue(banner.texts().single().isNotBlank())
        banner.performClick()
        idle(500)
        assertNotNull(main.shown<DuaaKhatmaFragment>())
    }

    @Test
    fun anAyahMarkedAsTheKhatmaStopIsSavedAndItsUndoPutsTheMarkBack() {
        // Clearing first makes ayah 3 the first mark, so no undo bar appears for it.
        SharedPrefrencesMethods.clearKhatma(app)
        val main = openMain()
        val page = main.page(1).all().filterIsInstance<QuranPageViewFatihaBaqara>().single()
        val text = page.findViewById<QuranTextView>(R.id.quran_text)!!
        /** A tap on the number glyph that ends ayah [i] of the page. */
        fun tapAyahNumber(i: Int) {
            // Ayah i uses entry i - 1, whose startIndex is the offset of the number glyph that
            // ends it.
            val glyph = page.viewModel.ayatHeaderInPageIndices[i - 1].startIndex
            val layout = text.layout
            val x = layout.getPrimaryHorizontal(glyph) + text.paddingLeft
            // Touches 2 px below the top of the line after the glyph's line, the same one-line
            // shift that longPress applies on these pages.
            val y = layout.getLineTop(layout.getLineForOffset(glyph) + 1) + 2f
            val down = SystemClock.uptimeMillis()
            text.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0))
            idle(80)
            // The finger lifts 80 ms after it goes down: a tap, not a long press.
            text.dispatchTouchEvent(MotionEvent.obtain(down, down + 80, MotionEvent.ACTION_UP, x, y, 0))
            idle(700)
        }
        tapAyahNumber(3)
        assertEquals(3L, SharedPrefrencesMethods.getKhatma(app))
        // The database is updated off the main thread, so it is polled, while the preference is
        // checked directly.
        waitFor("the mark stored") { DatabaseAdapter.getInstance(app).khatmaDb?.ayaId == 3 }
        // a second mark, in a khatma now running, offers to put the first one back
        tapAyahNumber(5)
        assertEquals(5L, SharedPrefrencesMethods.getKhatma(app))
        val bar = shadowOf(app as Application).latestPopupWindow.contentView
        // The bar shows the ayah number 5 between the two select_ayah strings, then the undo
        // label, in that order.
        assertEquals(listOf(app.getString(R.string.select_ayah1) + 5 + app.getString(R.string.select_ayah2), app.getString(R.string.undo_stop_mark)), bar.texts())
        bar.findViewById<View>(R.id.undo_layout)!!.performClick()
        idle(300)
        // Undo must restore ayah 3 in both the preference and the database.
        assertEquals(3L, SharedPrefrencesMethods.getKhatma(app))
        waitFor("the first mark stored again") { DatabaseAdapter.getInstance(app).khatmaDb?.ayaId == 3 }
    }
}
